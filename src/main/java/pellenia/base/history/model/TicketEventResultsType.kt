/*
 * Parses event result keys; only an exact "results" match gives RESULTS, and anything else gives
 * OFFER.
 */
package pellenia.base.history.model

enum class TicketEventResultsType(val key: String) {
    RESULTS("results"),
    OFFER("offer");

    companion object {
        fun parse(key: String): TicketEventResultsType = if (key == RESULTS.key) {
            RESULTS
        } else {
            OFFER
        }
    }
}
