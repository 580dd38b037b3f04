/*
 * Pairs a region with a league; display names may be filled later.
 */
package pellenia.base.landing.model

data class VGLeague(
    val regionId: String?,
    var regionName: String? = null,
    val leagueId: String?,
    var leagueName: String? = null
)
