/*
 * Maps status keys to bet status constants.
 */
package pellenia.base.history.model

enum class TicketBetStatus(val key: String) {
    ACTIVE("ACT"),
    SUSPENDED("SUS"),
    EXPIRED("EXP");

    companion object {
        /**
         * Exact, case-sensitive match; any other key, even an empty one, yields EXPIRED.
         */
        fun parse(key: String): TicketBetStatus = when (key) {
            ACTIVE.key -> ACTIVE
            SUSPENDED.key -> SUSPENDED
            else -> EXPIRED
        }
    }
}
