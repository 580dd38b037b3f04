/*
 * Fieldless event that EmptyAllInfoItem posts when its no-odds text is clicked.
 */
package pellenia.base.eventdetail.events

class ShowLockedInfoClickEvent
