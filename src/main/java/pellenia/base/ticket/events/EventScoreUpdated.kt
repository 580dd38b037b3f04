/*
 * Immutable event message carrying one odd id string, compared by value.
 */
package pellenia.base.ticket.events

data class EventScoreUpdated(val oddId: String)
