/*
 * Kinds of transaction history entries, declared as four lowercase constants.
 */
package pellenia.base.fragments.payment.enums;

public enum TransactionHistoryType {
    all,
    deposit,
    withdrawal,
    bonuses
}
