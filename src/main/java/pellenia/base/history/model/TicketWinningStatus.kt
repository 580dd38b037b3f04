/*
 * Turns a winning-status text into one of two values: only the exact, case-sensitive "winning"
 * yields WINNING, while null or anything else yields NON_WINNING.
 */
package pellenia.base.history.model

enum class TicketWinningStatus(val key: String) {
    WINNING("winning"), NON_WINNING("nonwinning");

    companion object {
        fun parse(key: String?) = key.let { value ->
            when (value) {
                WINNING.key -> WINNING
                else -> NON_WINNING
            }
        }
    }
}
