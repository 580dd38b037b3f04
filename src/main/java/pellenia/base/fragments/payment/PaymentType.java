/*
 * Two payment directions, deposit and withdrawal, as lowercase enum constants.
 */
package pellenia.base.fragments.payment;

public enum PaymentType {
    deposit,
    withdrawal
}
