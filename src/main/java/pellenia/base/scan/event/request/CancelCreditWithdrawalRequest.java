/*
 * Bus event asking to cancel a credit withdrawal, identified by its guid.
 */
package pellenia.base.scan.event.request;

public class CancelCreditWithdrawalRequest {

    private final String guid;

    public CancelCreditWithdrawalRequest(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }
}
