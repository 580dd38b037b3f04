/*
 * Pairs a read-only integer bank id with a read-only bank name.
 */
package pellenia.base.payment.event.account

class GetBankNameResponse(
    val bankId: Int,
    val bankName: String
)
