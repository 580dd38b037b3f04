package pellenia.base.offer.events

/**
 * Event used to update single item with the specified [eventId]
 */
class UpdateOfferEventItem(val eventId: String)
