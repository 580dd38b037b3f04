package pellenia.base.payment.event.account

/**
 * Declares a bodiless class whose instances hold no data at all.
 */
class GetVerifiedRequestEvent
