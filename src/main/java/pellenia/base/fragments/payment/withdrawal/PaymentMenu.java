/*
 * Menu codes that fragments compare against in enableMenu.
 */
package pellenia.base.fragments.payment.withdrawal;

public enum PaymentMenu {
    bank_account, pament_history;
}
