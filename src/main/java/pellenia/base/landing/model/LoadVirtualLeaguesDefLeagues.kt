/*
 * Builds the list of virtual-game leagues enabled by the global config. It returns an empty list
 * unless virtual games are allowed and sports are configured. It then pairs each allowed sport's
 * id with the id of each of that sport's allowed leagues. A thrown error is logged and the leagues
 * collected so far are returned.
 */
package pellenia.base.landing.model

import timber.log.Timber

internal class LoadVirtualLeaguesDefLeagues(private val model: LandingViewModel) {

    fun run() : ArrayList<VGLeague> {
        val res = ArrayList<VGLeague>()
        try {
            val virtualGamesConfig = model.configRepo.getGlobalConfig()?.virtualGames
            if (virtualGamesConfig?.allowed != true) return res

            val sportsConfig = virtualGamesConfig.sports
            if (sportsConfig?.isNotEmpty() != true) return res
            for (sportDto in sportsConfig) {
                if (!sportDto.allowed) continue
                val leaguesConfig = sportDto.leagues
                if (leaguesConfig?.isNotEmpty() != true) continue
                for (leagueDto in leaguesConfig) {
                    if (!leagueDto.allowed) continue
                    // regionId is filled with the sport's id, and leagueId with the league's id.
                    res.add(VGLeague(
                        regionId = sportDto.id,
                        leagueId = leagueDto.id
                    ))
                }
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
        return res
    }
}
