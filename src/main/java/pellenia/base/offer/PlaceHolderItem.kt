/*
 * A value-compared pair of a league id and an integer position.
 */
package pellenia.base.offer

data class PlaceHolderItem(
    val leagueId: String,
    val position: Int
)
