/*
 * Lists known push notification types with the string key each one arrives as, and maps incoming
 * keys back to constants, falling back to UNKNOWN.
 */
package pellenia.base.fcm

enum class PushNotificationActionType(val key: String) {
    TICKET("ticket"),
    BONUS_FREEBET("freebet"),
    BONUS_NO_RISK("noRiskBonus"),
    BONUS_COMPENSATION("compensationBonus"),
    FORUM_COMMENT("Forum"),
    TODAY_OFFER("todayOffer"),
    MAINTENANCE_INFORMATION("maintanceInformation"),
    BONUS_CASINO("bonus_casino"),
    JACKPOT("jackpot"),
    MARKETING("marketing"),
    CODE_BONUS("codeBonus"),
    UNKNOWN("");

    companion object {
        /**
         * Matching is exact and case-sensitive: "Forum" gives FORUM_COMMENT, but "forum" or null
         * gives UNKNOWN. A new constant also needs a branch here, or parse never returns it.
         */
        fun parse(key: String?) = when (key) {
            TICKET.key -> TICKET
            BONUS_FREEBET.key -> BONUS_FREEBET
            BONUS_NO_RISK.key -> BONUS_NO_RISK
            BONUS_COMPENSATION.key -> BONUS_COMPENSATION
            FORUM_COMMENT.key -> FORUM_COMMENT
            TODAY_OFFER.key -> TODAY_OFFER
            MAINTENANCE_INFORMATION.key -> MAINTENANCE_INFORMATION
            BONUS_CASINO.key -> BONUS_CASINO
            JACKPOT.key -> JACKPOT
            MARKETING.key -> MARKETING
            CODE_BONUS.key -> CODE_BONUS
            else -> UNKNOWN
        }
    }
}
