/*
 * Data class holding one frame string, with generated equals, hashCode and copy.
 */
package pellenia.base.payment.event.deposit

data class DepositResponseEvent(
    val frame: String,
)
