/*
 * Event posted after a credit withdrawal cancellation reply, carrying a message string.
 */
package pellenia.base.scan.event.response;

public class CancelCreditWithdrawalResponse {

    private final String message;

    public CancelCreditWithdrawalResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
