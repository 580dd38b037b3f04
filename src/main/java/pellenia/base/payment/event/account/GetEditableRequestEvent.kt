package pellenia.base.payment.event.account

/**
 * An empty class whose instances carry no data, only their type.
 */
class GetEditableRequestEvent
