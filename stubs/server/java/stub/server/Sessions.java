// Stand-in for the operator's session handling: opens a session and sets its JSESSIONID cookie
// when a call needs one (ticket switch, login), and answers calls that need a logged-in client the
// way the native API does when nobody is logged in: HTTP 409 (HttpCodes.HTTP_NOT_LOGGED_IN) with
// an ApiObject whose errors.api.codes holds 4010, the code ExceptionCodeHepler turns into the
// login screen.
package stub.server;

public final class Sessions {

    public static final int NOT_LOGGED_IN_CODE = 4010;

    private Sessions() {
    }

    /** The request's session, or a new one whose cookie is set on the answer. */
    public static Session open(Exchange ex, StubState s) {
        if (ex.session == null) {
            ex.session = s.newSession();
            setCookie(ex);
        }
        return ex.session;
    }

    /** Sets the session cookie on the answer again (login does, so the app stores it anew). */
    public static void setCookie(Exchange ex) {
        ex.header("Set-Cookie", Session.COOKIE + "=" + ex.session.id + "; Path=/; HttpOnly");
    }

    /** The logged-in client, or null after answering 409 / 4010. */
    public static Client requireClient(Exchange ex) {
        if (ex.session != null && ex.session.client != null) {
            return ex.session.client;
        }
        ex.json(409, Json.apiCodes(NOT_LOGGED_IN_CODE));
        return null;
    }

    /** The logged-in client or null, answering nothing. */
    public static Client client(Exchange ex) {
        return ex.session == null ? null : ex.session.client;
    }
}
