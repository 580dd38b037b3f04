package pellenia.base.payment.event.account

/**
 * The server's message for the request, as the payment handler received it.
 */
class AddAccountBvnResponseEvent(
    val message: String?
)
