/*
 * Names the three bank account forms, one handler each.
 */
package pellenia.base.fragments.payment.resolver;

public enum BankAccountType {
    DOMESTIC,
    FOREIGN,
    NIGERIA
}
