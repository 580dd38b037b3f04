// Stand-in for a retail credit of the operator's branches: a slip with a code (printed as a
// barcode) worth an amount, which a client can transfer to the online account once (credit check
// and credit deposit of the scan screen). It expires at a date; the branch may charge a fee in
// percent for the transfer.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public final class RetailCredit {

    public final String code;
    public final BigDecimal amount;
    public final String currency;
    public final LocalDateTime expires;
    /** Fee in percent of the amount charged for the transfer to the online account. */
    public int transferFeePercent;
    /** Login of the client it was transferred to; null while unused. */
    public String usedBy;
    public LocalDateTime used;

    public RetailCredit(String code, BigDecimal amount, String currency, LocalDateTime expires) {
        this.code = code;
        this.amount = amount;
        this.currency = currency;
        this.expires = expires;
    }

    public boolean expired(LocalDateTime now) {
        return expires != null && now.isAfter(expires);
    }

    /** What the client's balance rises by: the amount less the fee. */
    public BigDecimal transferValue() {
        return amount.multiply(BigDecimal.valueOf(100 - transferFeePercent)).divide(BigDecimal.valueOf(100));
    }
}
