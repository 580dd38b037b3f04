package pellenia.base.scan.event.response;

import pellenia.base.api.dto.enums.Status;

/**
 * Posted on the bus after a credit deposit call completes: the action status and its first
 * message.
 */
public class CreateCreditDepositResponse {

    private final Status status;
    private final String message;

    public CreateCreditDepositResponse(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
