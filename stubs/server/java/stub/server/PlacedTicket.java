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
    /** Net stake (without the handling fee) and the fee; stake is the gross amount paid. */
    public BigDecimal netStake;
    public BigDecimal fee = BigDecimal.ZERO;
    /** Free bet used (bonus id) or null. */
    public String freebetId;
    /** Group letter of each line on a system ticket (same order as lines); empty for JT. */
    public final List<String> groups = new ArrayList<>();
    /** Systems played on an SRT ticket: "k/n" -> gross stake. */
    public final java.util.Map<String, BigDecimal> systems = new java.util.LinkedHashMap<>();
    /** history.model.TicketWinningStatus key once closed: winning or nonwinning. */
    public String winningStatus;
    /** Amount paid out (win or buy-back). */
    public BigDecimal amountWon = BigDecimal.ZERO;
    /** Settled by a buy-back (cash out). */
    public boolean boughtBack;
    public LocalDateTime settled;
    /** Earlier versions of an edited ticket (TicketEditVersion). */
    public final List<java.util.Map<String, Object>> editations = new ArrayList<>();
    /** For an earlier version of an edited ticket (kept under a code of its own): the code of the ticket now. */
    public String replacedBy;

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

    /** This version as it is, under another code (an edited ticket's earlier version). */
    public PlacedTicket copyAs(String newCode) {
        PlacedTicket p = new PlacedTicket(newCode, login, deviceId, flag, type, stake, overallRate, potentialWin, created, status);
        p.lines.addAll(lines);
        p.netStake = netStake;
        p.fee = fee;
        p.freebetId = freebetId;
        p.groups.addAll(groups);
        p.systems.putAll(systems);
        return p;
    }

    /** Copies the ticket's selections with their current rates, its stake, fee and systems. */
    public static PlacedTicket of(CentralTicketState t, Offer offer, String code, String login, LocalDateTime now, String status) {
        PlacedTicket p = new PlacedTicket(code, login, t.deviceId, t.flag, t.type, t.grossStake(),
                t.overallRate(offer), t.potentialWin(offer), now, status);
        p.netStake = t.net(t.grossStake());
        p.fee = t.grossStake().subtract(p.netStake);
        p.freebetId = t.activeFreebet;
        for (CentralTicketState.Selection s : t.selections) {
            p.lines.add(new Line(s.oddId, t.rate(offer, s)));
            if (t.edited && t.boughtBackOdds.contains(s.oddId)) {
                // bought back while the ticket was edited: settled at its buy-back rate
                p.lines.get(p.lines.size() - 1).result = "WIN";
            }
            if (t.isSystem()) {
                p.groups.add(t.groupOf(s));
            }
        }
        if (t.isSystem()) {
            int n = t.units(offer).size();
            for (CentralTicketState.SystemCombi c : t.systems.values()) {
                if (c.on) {
                    p.systems.put(c.k + "/" + n, c.stake);
                }
            }
        }
        return p;
    }
}
