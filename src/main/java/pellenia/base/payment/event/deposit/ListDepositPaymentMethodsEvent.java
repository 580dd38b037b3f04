/*
 * Field-less event; subscribers react to its type, not to any payload.
 */
package pellenia.base.payment.event.deposit;

public class ListDepositPaymentMethodsEvent {

    public ListDepositPaymentMethodsEvent() {
    }
}
