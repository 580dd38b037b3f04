/*
 * Data class holding a card number string, so equal numbers make equal instances.
 */
package pellenia.base.payment.event.deposit

data class UnregisterComfortPayCardRequest(
    val cardNumber: String
)
