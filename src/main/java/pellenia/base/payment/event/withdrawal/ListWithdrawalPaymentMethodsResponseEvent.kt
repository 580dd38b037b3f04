/*
 * Immutable event carrying a list of payment methods; equality compares list contents.
 */
package pellenia.base.payment.event.withdrawal

import pellenia.base.api.dto.payment.base.ApiPaymentMethod

data class ListWithdrawalPaymentMethodsResponseEvent(val methods: List<ApiPaymentMethod>)
