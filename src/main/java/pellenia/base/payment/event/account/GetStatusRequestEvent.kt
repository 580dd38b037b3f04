package pellenia.base.payment.event.account

/**
 * A class with an empty body whose instances carry only their type.
 */
class GetStatusRequestEvent {}
