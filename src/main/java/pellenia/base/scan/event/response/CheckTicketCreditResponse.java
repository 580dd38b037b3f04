/*
 * Event pairing the credit check for a ticket with that ticket's history entry.
 * CheckTicketHandlerImpl fills ticket with the first history ticket when there is one and with
 * null otherwise, so listeners must handle a null ticket.
 */
package pellenia.base.scan.event.response;

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.api.dto.payment.credit.ApiCreditCheck;

public class CheckTicketCreditResponse {

    private final ApiCreditCheck creditCheck;
    private final ApiHistoryTicket ticket;

    public CheckTicketCreditResponse(ApiCreditCheck creditCheck, ApiHistoryTicket ticket) {
        this.creditCheck = creditCheck;
        this.ticket = ticket;
    }

    public ApiCreditCheck getCreditCheck() {
        return creditCheck;
    }

    public ApiHistoryTicket getTicket() {
        return ticket;
    }
}
