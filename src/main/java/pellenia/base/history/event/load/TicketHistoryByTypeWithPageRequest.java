/*
 * Immutable request for one page of ticket history of a single HistoryTicketType. It carries a
 * filter flag and from/to bounds, all kept as strings exactly as given.
 */
package pellenia.base.history.event.load;

import pellenia.base.history.enums.HistoryTicketType;

public class TicketHistoryByTypeWithPageRequest {

    /**
     * Page used by the four-argument constructor, so requests built without an explicit page start
     * at page 0.
     */
    public static final Integer DEFAULT = 0;

    private final HistoryTicketType type;
    private final String isFilter;
    private final Integer page;
    private final String from;
    private final String to;

    public TicketHistoryByTypeWithPageRequest(
            HistoryTicketType type,
            String isFilter,
            Integer page,
            String from,
            String to
    ) {
        this.type = type;
        this.isFilter = isFilter;
        this.page = page;
        this.from = from;
        this.to = to;
    }

    public TicketHistoryByTypeWithPageRequest(HistoryTicketType type, String isFilter, String from, String to) {
        // Delegates with DEFAULT as the page. For example, a call with (type, filter, from, to)
        // gives getPage() == 0.
        this(type, isFilter, DEFAULT,from, to);
    }

    public HistoryTicketType getType() {
        return type;
    }

    public String getIsFilter() {
        return isFilter;
    }

    public Integer getPage() {
        return page;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
