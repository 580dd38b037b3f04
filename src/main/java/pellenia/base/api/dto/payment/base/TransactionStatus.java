/*
 * Lists transaction states by lowercase constant names, which Enum.valueOf matches
 * case-sensitively.
 */
package pellenia.base.api.dto.payment.base;

public enum TransactionStatus {
    approved,
    canceled,
    paid,
    storno,
    waiting
}
