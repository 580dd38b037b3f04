/*
 * Fieldless event that EmptyCategoryInfoItem posts on the bus when its button is clicked.
 */
package pellenia.base.eventdetail.events

class ShowActiveInfoClickEvent
