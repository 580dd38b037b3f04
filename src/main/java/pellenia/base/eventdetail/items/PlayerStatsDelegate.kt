/*
 * Callback to open player stats; either id may be null.
 */
package pellenia.base.eventdetail.items

interface PlayerStatsDelegate {
    fun openPlayerStats(playerID: String?, competitorID: String?)
}
