package pellenia.base.payment.event.account

/**
 * A class with no fields, so instances can differ only by type.
 */
class ListNigeriaBankAccountRequestEvent
