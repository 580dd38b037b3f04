package pellenia.base.payment.event.account

/**
 * Holds one read-only Boolean named message and no other state.
 */
class GetEditableResponseEvent(
    val message: Boolean
)
