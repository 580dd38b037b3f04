package pellenia.base.offer.events

/**
 * Event notifying that offer items must be updated
 */
class UpdateOfferItemsEvent()
