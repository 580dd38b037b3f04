/*
 * Delivers ApiPaymentMethod entries; the field is public as well as exposed by getMethods, and the
 * list is kept by reference, not copied.
 */
package pellenia.base.payment.event.deposit;

import pellenia.base.api.dto.payment.base.ApiPaymentMethod;

import java.util.List;

public class ListDepositPaymentMethodsResponseEvent {

    public final List<ApiPaymentMethod> methods;

    public ListDepositPaymentMethodsResponseEvent(List<ApiPaymentMethod> methods) {
        this.methods = methods;
    }

    public List<ApiPaymentMethod> getMethods() {
        return methods;
    }
}
