/*
 * Immutable holder of one message string, set at construction and read back unchanged.
 */
package pellenia.base.payment.event.account;

public class AddBankAccountResponse {

    private final String message;

    public AddBankAccountResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
