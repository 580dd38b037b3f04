// Stand-in for the operator's central ticket service under /native/android/centralticket: the
// switch of the device's current ticket (start-up: POST {PHONE_ID}/switch/current) and the switch
// to another ticket flag. The switch binds the session to the device, so the later ticket calls
// (oddadd, settotalbet, placebet, ... added by the bet slip part), which name no device, work on
// that device's ticket. Answers are the bare CentralTicket JSON (see CentralTicketState).
package stub.server;

import java.util.Set;

final class TicketRoutes {

    static final String P = "/native/android/centralticket";
    static final Set<String> FLAGS = Set.of("TC1", "TVG1");

    private TicketRoutes() {
    }

    static void register(Router r, StubState s) {
        r.post(P + "/{PHONE_ID}/switch/current", ex -> switchCurrent(ex, s));
        r.post(P + "/{PHONE_ID}/switch/{TICKET_FLAG}", ex -> switchTo(ex, s));
    }

    private static void switchCurrent(Exchange ex, StubState s) {
        Session session = Sessions.open(ex, s);
        session.deviceId = ex.param("PHONE_ID");
        send(ex, s, s.currentTicket(session.deviceId));
    }

    private static void switchTo(Exchange ex, StubState s) {
        String flag = ex.param("TICKET_FLAG");
        if (!FLAGS.contains(flag)) {
            ex.json(409, Json.obj("errors", Json.obj("label", "TICKET_FLAG_NOT_FOUND",
                    "centralTicket", Json.obj("ticket", Json.list(Json.obj("label", "TICKET_FLAG_NOT_FOUND", "id", Json.list(flag)))))));
            return;
        }
        Session session = Sessions.open(ex, s);
        session.deviceId = ex.param("PHONE_ID");
        send(ex, s, s.switchTicket(session.deviceId, flag));
    }

    /** The current ticket of the device bound to this request's session (one is bound on first use). */
    static CentralTicketState sessionTicket(Exchange ex, StubState s) {
        Session session = Sessions.open(ex, s);
        if (session.deviceId == null) {
            session.deviceId = "session-" + session.id;
        }
        return s.currentTicket(session.deviceId);
    }

    static void send(Exchange ex, StubState s, CentralTicketState ticket) {
        ex.ok(ticket.toJson(s.offer, Sessions.client(ex)));
    }
}
