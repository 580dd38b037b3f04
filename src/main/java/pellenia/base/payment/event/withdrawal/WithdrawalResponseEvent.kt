/*
 * Event wrapping one withdrawal response, which may be null for receivers.
 */
package pellenia.base.payment.event.withdrawal

import pellenia.base.api.dto.payment.withdrawal.ApiWithdrawalResponse

data class WithdrawalResponseEvent(val response: ApiWithdrawalResponse?)
