/*
 * Lists gate parameter names, each flagged as required or not; only IV and Key are optional.
 */
package pellenia.base.payment.constants;

public enum GateParameters {

    IV(false),
    Key(false),
    GateURL,
    MerchantId,
    MerchantTransactionId,
    Amount,
    Currency,
    Email,
    FirstName,
    FamilyName,
    Sign,
    Country,
    Language,
    IsMobile
    ;

    private final boolean required;
    GateParameters(boolean required){
        this.required = required;
    }

    /**
     * Constants declared without arguments take this path and become required.
     */
    GateParameters() {
        this(true);
    }

    public boolean isRequired() {
        return required;
    }
}
