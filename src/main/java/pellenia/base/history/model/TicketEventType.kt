/*
 * Parses event type keys case-sensitively, so "HeadToHead" must keep its capitals; unknown keys
 * become DEFAULT.
 */
package pellenia.base.history.model

enum class TicketEventType(val key: String) {
    DEFAULT("default"),
    SPECIAL("special"),
    HEAD_TO_HEAD("HeadToHead");

    companion object {
        fun parse(key: String): TicketEventType = when (key) {
            SPECIAL.key -> SPECIAL
            HEAD_TO_HEAD.key -> HEAD_TO_HEAD
            else -> DEFAULT
        }
    }
}
