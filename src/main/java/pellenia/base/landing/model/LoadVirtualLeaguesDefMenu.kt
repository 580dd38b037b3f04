/*
 * Requests the region-league-cup menu for virtual games from the menu service, using default live,
 * date and sport-event parameters and SK language, and parses the JSONP reply into MenuData. On a
 * thrown error it logs and returns an empty MenuData instead of propagating.
 */
package pellenia.base.landing.model

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.enums.DataType
import pellenia.base.service.actual.builders.ParamsBuilder
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.service.actual.enums.LanguageParam
import pellenia.base.service.actual.enums.LiveParam
import pellenia.base.service.actual.enums.SportEventParam
import pellenia.base.service.actual.enums.SportParam
import timber.log.Timber

internal class LoadVirtualLeaguesDefMenu(private val model: LandingViewModel) {


    fun run() : MenuData {
        return try {
            // The language is fixed to SK here rather than read from the app language setting.
            val params = ParamsBuilder().withLive(LiveParam.DEFAULT)
                    .withDate(DateParam.DEFAULT)
                    .withSportEvent(SportEventParam.DEFAULT)
                    .withSport(SportParam.VIRTUAL_GAMES)
                    .withLanguage(LanguageParam.SK)
                    .build()
            val req = model.menuService.prepareRegionLeagueCupMenu(params)
            model.menuService.getData(req, DataType.JSONP, MenuData::class.java)
        } catch (t: Throwable) {
            Timber.e(t)
            MenuData()
        }
    }
}
