package pellenia.base.payment.event.account

/**
 * Declares a class with no fields, members or constructor parameters.
 */
class GetBvnRequestEvent
