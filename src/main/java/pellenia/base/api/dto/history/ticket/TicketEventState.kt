/*
 * Maps two ticket event states to the lowercase strings they stand for.
 */
package pellenia.base.api.dto.history.ticket

enum class TicketEventState(val value: String) {
    Results("results"),
    Offer("offer")
}
