/*
 * Groups the parts of one history response that Jackson binds from JSON: ticket, credit, casino
 * and transaction history, a client action and a credit record. Each public field is tied to its
 * JSON key by @JsonProperty and also has a getter and setter. A key missing from the payload
 * leaves its field null, so callers must null-check whichever part they read.
 */
package pellenia.base.api.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.client.ApiClientAction;
import pellenia.base.api.dto.history.casino.ApiClientCasinoHistory;
import pellenia.base.api.dto.history.credit.ApiClientCreditHistory;
import pellenia.base.api.dto.history.ticket.ApiClientTicketHistory;
import pellenia.base.api.dto.history.transaction.ApiHistoryTransaction;
import pellenia.base.api.dto.ticket.credit.CentralTicketCredit;
import pellenia.base.api.json.JsonData;

public class ApiHistoryObject implements JsonData {

    @JsonProperty("ticketHistory")
    public ApiClientTicketHistory ticketHistory;

    @JsonProperty("creditHistory")
    public ApiClientCreditHistory creditHistory;

    @JsonProperty("casinoHistory")
    public ApiClientCasinoHistory casinoHistory;

    /**
     * Bound to the JSON key "history", not "transactionHistory"; renaming the field or getter does
     * not change the key.
     */
    @JsonProperty("history")
    public ApiHistoryTransaction transactionHistory;

    /**
     * Bound to the JSON key "action"; the field name differs from the key.
     */
    @JsonProperty("action")
    public ApiClientAction apiAction;

    @JsonProperty("credit")
    public CentralTicketCredit credit;

    public ApiClientTicketHistory getTicketHistory() {
        return ticketHistory;
    }

    public void setTicketHistory(ApiClientTicketHistory ticketHistory) {
        this.ticketHistory = ticketHistory;
    }

    public ApiClientCreditHistory getCreditHistory() {
        return creditHistory;
    }

    public void setCreditHistory(ApiClientCreditHistory creditHistory) {
        this.creditHistory = creditHistory;
    }

    public ApiClientCasinoHistory getCasinoHistory() {
        return casinoHistory;
    }

    public void setCasinoHistory(ApiClientCasinoHistory casinoHistory) {
        this.casinoHistory = casinoHistory;
    }

    public ApiHistoryTransaction getTransactionHistory() {
        return transactionHistory;
    }

    public void setTransactionHistory(ApiHistoryTransaction transactionHistory) {
        this.transactionHistory = transactionHistory;
    }

    public ApiClientAction getApiAction() {
        return apiAction;
    }

    public void setApiAction(ApiClientAction apiAction) {
        this.apiAction = apiAction;
    }

    public CentralTicketCredit getCredit() {
        return credit;
    }

    public void setCredit(CentralTicketCredit credit) {
        this.credit = credit;
    }
}
