/*
 * Builds the virtual-game player URL from the configured base URL, adding the league ID, the
 * language and a fixed android platform parameter. It returns null when no base URL is configured
 * or either argument is null or empty.
 */
package pellenia.base.virtualgames

import pellenia.base.config.GlobalConfigRepo

import kotlin.jvm.JvmStatic

class VirtualGamesPlayerHelper
{
    companion object
    {
        @JvmStatic
        fun getUrlForVirtualGame(
            configRepo: GlobalConfigRepo,
            leagueId: String?,
            language: String?
        ): String?
        {
            configRepo.globalConfig?.virtualGames?.playerURL?.let { playerURLBase ->

                if (leagueId.isNullOrEmpty().not() && language.isNullOrEmpty().not())
                {
                    return "$playerURLBase?leagueID=$leagueId&language=$language&platform=android"
                }
            }

            return null
        }
    }
}
