/*
 * Bus event asking to create a credit withdrawal for the given credit amount.
 */
package pellenia.base.scan.event.request;

public class CreateCreditWithdrawalRequest {

    private final Double credit;

    public CreateCreditWithdrawalRequest(Double credit) {
        this.credit = credit;
    }

    public Double getCredit() {
        return credit;
    }
}
