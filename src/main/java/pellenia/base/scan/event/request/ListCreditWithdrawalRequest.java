/*
 * Field-less bus event that asks for the list of credit withdrawals.
 */
package pellenia.base.scan.event.request;

public class ListCreditWithdrawalRequest {

    public ListCreditWithdrawalRequest() {
    }
}
