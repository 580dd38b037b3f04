/*
 * Event carrying the ApiCredit taken from the server reply after a credit withdrawal is created.
 */
package pellenia.base.scan.event.response;

import pellenia.base.api.dto.payment.credit.ApiCredit;

public class CreateCreditWithdrawalResponse {

    private final ApiCredit result;

    public CreateCreditWithdrawalResponse(ApiCredit result) {
        this.result = result;
    }

    public ApiCredit getResult() {
        return result;
    }
}
