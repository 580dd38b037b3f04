/*
 * Pairs a read-only ApiBankAccount list with a settable banks list that stays null until assigned.
 */
package pellenia.base.payment.event.account

import pellenia.base.api.dto.payment.base.ApiBankAccount

class ListNigeriaBankAccountResponseEvent(
    @JvmField val accounts: List<ApiBankAccount>
) {
    var banks: List<String>? = null
}
