/*
 * Maps a push type string to a known kind, falling back to UNKNOWN.
 */
package pellenia.base.fragments.notification.model

enum class NotificationType(val key: String) {

    TICKET("ticket"),
    MARKETING("marketing"),
    UNKNOWN("");

    companion object {
        /**
         * Null, empty or unmatched keys, including keys that differ only in case, all give
         * UNKNOWN.
         */
        fun parse(key: String?): NotificationType {
            return when(key) {
                TICKET.key -> TICKET
                MARKETING.key -> MARKETING
                else -> UNKNOWN
            }
        }
    }

}
