/*
 * Fieldless event that BetBuilderInfoItem posts on the bus when clicked.
 */
package pellenia.base.eventdetail.events

class BetBuilderInfoClickEvent
