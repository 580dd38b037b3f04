/*
 * Contract for sportsbook bonus lookups: both welcome bonus calls are blocking, while the bonus
 * list and competition bonus calls suspend and need a coroutine.
 */
package pellenia.base.spbonus.dto.service

import pellenia.base.bonuses.dto.APIWelcomeBonusData
import pellenia.base.bonuses.dto.SbBonusesData
import pellenia.base.bonuses.dto.WelcomeBonusData

interface SbBonusService {
  fun getWelcomeBonus(): WelcomeBonusData?

  fun getWelcomeBonusJSON(): APIWelcomeBonusData

  suspend fun getBonuses(countryId: String?): SbBonusesData

  suspend fun getCompetitionBonusData(competitionID: String?, playerID: String?): String?
}
