package pellenia.base.scan.event.request;

/**
 * Asks for the check of a scanned or typed code (ticket or retail credit); the code is sent to the
 * server as the SPORT_BOX_GUID parameter.
 */
public class CheckTicketCreditRequest {

    private final String code;

    public CheckTicketCreditRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
