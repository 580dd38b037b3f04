// Stand-in for a ticket the operator keeps after the bet slip is done with: a placed bet (ticket
// history, buy-back, cancel) or a stored ticket (saved bet slip with a code and PIN). It keeps a
// copy of the selections with the rates at the time, the stake, total odds and possible win.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class PlacedTicket {

    /** A selection as it was when the ticket was placed or stored. */
    public static final class Line {
        public final long oddId;
        public final BigDecimal rate;
        /** Result of the selection: null while open, then WIN, LOSS, VOID. */
        public String result;

        public Line(long oddId, BigDecimal rate) {
            this.oddId = oddId;
            this.rate = rate;
        }
    }

    public final String code;
    /** Login of the client who placed it; null for a stored ticket of an anonymous device. */
    public final String login;
    public final String deviceId;
    public final String flag;
    public final String type;
    public final List<Line> lines = new ArrayList<>();
    public final BigDecimal stake;
    public final BigDecimal overallRate;
    public final BigDecimal potentialWin;
    public final LocalDateTime created;
    /** History status (history.model.TicketStatus key): pending, approved, won, lost, canceled, ... */
    public String status;
    public String pin;
    public boolean isPublic;
    public BigDecimal buyBackValue;

    public PlacedTicket(String code, String login, String deviceId, String flag, String type, BigDecimal stake,
                        BigDecimal overallRate, BigDecimal potentialWin, LocalDateTime created, String status) {
        this.code = code;
        this.login = login;
        this.deviceId = deviceId;
        this.flag = flag;
        this.type = type;
        this.stake = stake;
        this.overallRate = overallRate;
        this.potentialWin = potentialWin;
        this.created = created;
        this.status = status;
    }

    /** Copies the ticket's selections with their current rates. */
    public static PlacedTicket of(CentralTicketState t, Offer offer, String code, String login, LocalDateTime now, String status) {
        PlacedTicket p = new PlacedTicket(code, login, t.deviceId, t.flag, t.type, t.stake,
                t.overallRate(offer), t.potentialWin(offer), now, status);
        for (CentralTicketState.Selection s : t.selections) {
            Offer.Odd odd = offer.odd(s.oddId);
            p.lines.add(new Line(s.oddId, odd == null ? s.rateAdded : odd.rate));
        }
        return p;
    }
}
