package pellenia.base.scan.event.request;

/**
 * Asks for the transfer of a retail credit, found by its code, to the online account; the code is
 * sent to the server as the SPORT_BOX_GUID parameter.
 */
public class CreateCreditDepositRequest {

    private final String code;

    public CreateCreditDepositRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
