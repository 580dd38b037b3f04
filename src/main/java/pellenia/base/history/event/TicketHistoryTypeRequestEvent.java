package pellenia.base.history.event;

import pellenia.base.history.enums.HistoryTicketType;

/**
 * Asks for one page of the client's tickets of a type, optionally filtered by a date range;
 * answered by a TicketHistoryTypeResponseEvent.
 */
public class TicketHistoryTypeRequestEvent {

    private final HistoryTicketType type;
    private final String isFilter;
    private final Integer page;
    private final Integer size;
    private final String from;
    private final String to;

    public TicketHistoryTypeRequestEvent(HistoryTicketType type, String isFilter, Integer page, Integer size, String from, String to) {
        this.type = type;
        this.isFilter = isFilter;
        this.page = page;
        this.size = size;
        this.from = from;
        this.to = to;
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

    public Integer getSize() {
        return size;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
