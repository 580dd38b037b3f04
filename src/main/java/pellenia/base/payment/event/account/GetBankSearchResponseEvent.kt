/*
 * Wraps an ApiBankSearchResponse array in a read-only reference exposed as a Java field.
 */
package pellenia.base.payment.event.account

import pellenia.base.api.dto.payment.bank.ApiBankSearchResponse

class GetBankSearchResponseEvent(
    @JvmField val banks: Array<ApiBankSearchResponse>
)
