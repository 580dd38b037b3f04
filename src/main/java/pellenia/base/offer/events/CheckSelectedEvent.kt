package pellenia.base.offer.events

/**
 * Event to check selected items state.
 */
class CheckSelectedEvent()
