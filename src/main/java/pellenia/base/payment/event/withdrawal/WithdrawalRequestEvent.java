/*
 * Immutable event bundling a withdrawal's type, password, bank account id, amount and fee; boxed
 * fields may be null and none are validated here.
 */
package pellenia.base.payment.event.withdrawal;

public class WithdrawalRequestEvent {

    private final String type;
    private final String password;
    private final Long bankAccountId;
    private final Double amount;
    private final Double feeAmount;

    /**
     * Password comes first and type last; both are Strings, so swapping them still compiles.
     */
    public WithdrawalRequestEvent(String password, Long bankAccountId, Double amount, Double feeAmount, String type) {
        this.password = password;
        this.bankAccountId = bankAccountId;
        this.amount = amount;
        this.feeAmount = feeAmount;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getBankAccountId() {
        return bankAccountId;
    }

    public String getPassword() {
        return password;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    @Override
    public String toString() {
        // A null password prints as null and any other as a fixed mask, so logs show whether one
        // was given but never its text.
        String maskedPassword;
        if (password != null) {
            maskedPassword = "***MASKED***";
        } else {
            maskedPassword = null;
        }
        return "WithdrawalRequestEvent{" +
                "type='" + type + '\'' +
                ", amount=" + amount +
                ", feeAmount=" + feeAmount +
                ", bankAccountId=" + bankAccountId +
                ", password='" + maskedPassword + '\'' +
                '}';
    }
}
