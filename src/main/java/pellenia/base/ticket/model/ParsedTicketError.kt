/*
 * Pairs an optional error message with an optional bet value string.
 */
package pellenia.base.ticket.model

data class ParsedTicketError(
        val message: String?,
        val setBetToValue: String?
)
