package pellenia.base.history.adapter;

import pellenia.base.history.enums.HistoryTicketType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One entry of the ticket-history counts: a ticket type and how many tickets the client has of it.
 */
public class HistoryCountDto {

    private final HistoryTicketType type;
    private final Integer count;

    public HistoryCountDto(HistoryTicketType type, Integer count) {
        this.type = type;
        this.count = count;
    }

    public HistoryTicketType getType() {
        return type;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Turns the "counts" map of the history answer (type name -> count) into entries, in the map's
     * order. A name that is no HistoryTicketType becomes Not_used; a null count becomes 0.
     */
    public static List<HistoryCountDto> map(Map<String, Integer> counts) {
        List<HistoryCountDto> list = new ArrayList<>();
        if (counts == null) {
            return list;
        }
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            HistoryTicketType type = HistoryTicketType.Not_used;
            for (HistoryTicketType t : HistoryTicketType.values()) {
                if (t.name().equals(entry.getKey())) {
                    type = t;
                }
            }
            list.add(new HistoryCountDto(type, entry.getValue() == null ? 0 : entry.getValue()));
        }
        return list;
    }

    @Override
    public String toString() {
        return type + "=" + count;
    }
}
