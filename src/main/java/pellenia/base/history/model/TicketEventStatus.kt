/*
 * Parses event status keys; only an exact "active" yields ACTIVE, and every other key yields
 * ENDED.
 */
package pellenia.base.history.model

enum class TicketEventStatus(val key: String) {
    ACTIVE("active"),
    ENDED("ended");

    companion object {
        fun parse(key: String): TicketEventStatus = when (key) {
            ACTIVE.key -> ACTIVE
            else -> ENDED
        }
    }
}
