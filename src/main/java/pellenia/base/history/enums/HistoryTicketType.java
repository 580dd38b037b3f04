/*
 * Pairs each ticket history type with a drawable id and a string resource id, and resolves those
 * ids from a type's name. A static map from name to constant is filled once when the enum is
 * initialised. getIcon and getName look names up in that map and fall back to Not_used when a name
 * is absent. An unknown name therefore yields image 0 and the not-implemented label.
 */
package pellenia.base.history.enums;

import pellenia.base.R;

import java.util.HashMap;
import java.util.Map;

public enum HistoryTicketType {

    /**
     * last and pend share the same approved icon but have different labels.
     */
    last        (R.drawable.ic_history_approved, R.string.ticketHistory_last_label),
    won         (R.drawable.ic_history_winning, R.string.ticketHistory_won_label),
    lost         (R.drawable.ic_history_losing, R.string.ticketHistory_lost_label),
    await       (R.drawable.ic_history_handed, R.string.ticketHistory_await_label),
    refused     (R.drawable.ic_refused, R.string.ticketHistory_refused_label),
    pend        (R.drawable.ic_history_approved, R.string.ticketHistory_pend_label),
    canceled    (R.drawable.ic_history_cancelled, R.string.ticketHistory_canceled_label),

    Not_used    (0, R.string.ticket_history_type_nop_impl);

    /**
     * Keys are the exact constant names, so lookups are case sensitive: "won" matches, while "Won"
     * falls back to Not_used.
     */
    private static final Map<String, HistoryTicketType> MAP = new HashMap<>();

    static {
        for (HistoryTicketType itt : values()) {
            MAP.put(itt.name(), itt);
        }
    }

    private int image;
    private int name;

    HistoryTicketType(int image, int name) {
        this.image = image;
        this.name = name;
    }

    public int getImageResource() {
        return image;
    }
    public int getNameResource() {
        return name;
    }

    public static int getIcon(String val) {
        HistoryTicketType t = MAP.get(val);
        if (t == null) {
            return HistoryTicketType.Not_used.getImageResource();
        } else {
            return t.getImageResource();
        }
    }

    public static int getName(String val) {
        HistoryTicketType t = MAP.get(val);
        if (t == null) {
            return HistoryTicketType.Not_used.getNameResource();
        } else {
            return t.getNameResource();
        }
    }
}
