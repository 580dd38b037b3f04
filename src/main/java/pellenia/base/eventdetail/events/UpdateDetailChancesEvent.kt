/*
 * Event with one flag, hardUpdate, which stays false unless the sender sets it.
 */
package pellenia.base.eventdetail.events

class UpdateDetailChancesEvent(val hardUpdate: Boolean = false)
