/*
 * Contract for loading a user's ticket history. The three fetch methods return an
 * ApiClientTicketHistory: counts, tickets of one type, or a ticket's odds combinations. The three
 * listeners take request events and are expected to trigger the matching fetch.
 */
package pellenia.base.history.handler;

import pellenia.base.api.dto.history.ticket.ApiClientTicketHistory;
import pellenia.base.history.enums.HistoryTicketType;
import pellenia.base.history.event.TicketHistoryCountRequestEvent;
import pellenia.base.history.event.TicketHistoryOddsCombiRequestEvent;
import pellenia.base.history.event.TicketHistoryTypeRequestEvent;

public interface HistoryHandler {
    public ApiClientTicketHistory listTicketHistoryCount();

    /**
     * The caller chooses both page and size, and isFilter selects between a filtered and an
     * unfiltered query.
     */
    public ApiClientTicketHistory listTicketByType(HistoryTicketType type,String isFilter,Integer page, Integer size,String from,String to);

    public ApiClientTicketHistory ticketDetailOddsCombi(String ticketCode);

    /**
     * There is no size argument; the implementation always uses its fixed page size.
     */
    public ApiClientTicketHistory listTicketByTypeWithPages(HistoryTicketType type,String isFilter,Integer page,String from,String to);

    public void historyTicketTypeListener(TicketHistoryTypeRequestEvent requestEvent);

    public void historyTicketCountListener(TicketHistoryCountRequestEvent requestEvent);

    public void historyTicketOddsCombiListener(TicketHistoryOddsCombiRequestEvent requestEvent);

}
