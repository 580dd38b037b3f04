/*
 * Field-less event whose type alone asks for withdrawal payment methods.
 */
package pellenia.base.payment.event.withdrawal;

public class ListWithdrawalPaymentMethodsEvent {
    public ListWithdrawalPaymentMethodsEvent() {
    }
}
