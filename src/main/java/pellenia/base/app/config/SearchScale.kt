/*
 * Mutable holder of region, sport and league-cup IDs, each defaulting empty.
 */
package pellenia.base.app.config

data class SearchScale(var regionID: String = "",
                       var sportID: String = "",
                       var leagueCupID: String = "")
