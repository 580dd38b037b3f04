/*
 * Field-less bus event that asks for the list of credit deposits.
 */
package pellenia.base.scan.event.request;

public class ListCreditDepositRequest {

    public ListCreditDepositRequest() {
    }
}
