/*
 * Data class pairing a type string with a Double amount and comparing by value.
 */
package pellenia.base.payment.event.deposit

data class DepositRequestEvent(
    val type: String,
    val amount: Double,
)
