package pellenia.base.payment.event.account

/**
 * Wraps a single read-only Boolean called message, with no other members.
 */
class GetStatusResponseEvent(
    val message: Boolean
)
