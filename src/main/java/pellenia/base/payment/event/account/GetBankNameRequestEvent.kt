/*
 * Carries a single read-only bankName string as a plain Java field.
 */
package pellenia.base.payment.event.account

class GetBankNameRequestEvent(@JvmField val bankName: String)
