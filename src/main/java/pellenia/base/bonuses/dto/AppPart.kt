package pellenia.base.bonuses.dto

/**
 * Enum for app parts
 */
enum class AppPart {

    /**
     * valueOf matches these names case-sensitively, so "casino" will not match.
     */
    Betting, Casino;


}
