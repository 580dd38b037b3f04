/*
 * Immutable event message holding one odds id string, compared by value.
 */
package pellenia.base.ticket.events

data class TicketOddsRatesUpdates(val oddsID: String)
