// Stand-in for the operator's HTTP session: identified by the JSESSIONID cookie that both of the
// app's HTTP stacks carry (one shared java.net.CookieManager). It binds the device whose central
// ticket the ticket calls work on (set by .../centralticket/{PHONE_ID}/switch/...) and, after a
// login, the client.
package stub.server;

public final class Session {

    public static final String COOKIE = "JSESSIONID";

    public final String id;
    /** Device UUID whose central ticket this session works on; null until a switch or login names it. */
    public String deviceId;
    /** Logged-in client; null when nobody is logged in. */
    public Client client;

    public Session(String id) {
        this.id = id;
    }

    public boolean loggedIn() {
        return client != null;
    }
}
