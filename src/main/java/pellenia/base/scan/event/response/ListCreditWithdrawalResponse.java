/*
 * Event carrying the credit withdrawal history taken from the server reply; the list is stored and
 * returned as given, with no copy.
 */
package pellenia.base.scan.event.response;

import pellenia.base.api.dto.history.credit.ApiHistoryCredit;

import java.util.List;

public class ListCreditWithdrawalResponse {

    private final List<ApiHistoryCredit> data;

    public ListCreditWithdrawalResponse(List<ApiHistoryCredit> data) {
        this.data = data;
    }

    public List<ApiHistoryCredit> getData() {
        return data;
    }
}
