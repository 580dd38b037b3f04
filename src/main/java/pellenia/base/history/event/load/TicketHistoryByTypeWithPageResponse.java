/*
 * Immutable response holding one page of ApiHistoryTicket results, the number of that page, a
 * count, and a flag for whether more can be loaded.
 */
package pellenia.base.history.event.load;

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;

import java.util.List;

public class TicketHistoryByTypeWithPageResponse {

    private final List<ApiHistoryTicket> tickets;
    private final Integer page;
    private final Integer count;
    /**
     * A primitive boolean, so unlike page and count it can never be null.
     */
    private final boolean loadMore;

    public TicketHistoryByTypeWithPageResponse(
            List<ApiHistoryTicket> tickets,
            Integer page,
            Integer count,
            boolean loadMore
    ) {
        this.tickets = tickets;
        this.page = page;
        this.count = count;
        this.loadMore = loadMore;
    }

    public List<ApiHistoryTicket> getTickets() {
        return tickets;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getCount() {
        return count;
    }

    public boolean isLoadMore() {
        return loadMore;
    }
}
