package pellenia.base.offer.events

/**
 * Event used to update single item with the specified [evchtId]
 */
class UpdateOfferEvchtItem(val evchtId: String)
