/*
 * Payment method types; the deposit screen maps server strings to these by exact constant name.
 */
package pellenia.base.fragments.payment.enums;

public enum PaymentMethodType {
    CreditCard,

	internetbanking, bankingtransfer, cash, internetwallet, mobilepayment, mobilepayment_africa,

	dxp_interswitch_withdrawal;
}
