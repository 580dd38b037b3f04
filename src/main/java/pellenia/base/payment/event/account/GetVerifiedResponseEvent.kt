package pellenia.base.payment.event.account

/**
 * Holds one immutable Boolean message value and nothing else besides it.
 */
class GetVerifiedResponseEvent(
    val message: Boolean
)
