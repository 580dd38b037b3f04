/*
 * Value record for one user's entry; the win amount is null unless it is supplied.
 */
package pellenia.base.bonuses.model

data class BonusOpeningItem(
    val userId: String,
    val nick: String,
    val order: Int,
    val points: Int,
    val win: Double? = null,
)
