/*
 * Carries one read-only bankName string as a public Java field.
 */
package pellenia.base.payment.event.account

class GetBankSearchRequestEvent(
    @JvmField val bankName: String
)
