/*
 * Declares the suspending operations for bonus lists and details, bonus status, promo codes, free
 * bets, and scout summary, profit and code generation or sending. Every result is nullable, so
 * callers must handle null. sendScoutCode takes its channel as the SendType enum nested in
 * AvailableBonusesServiceImpl.
 */
package pellenia.base.bonuses.service

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.api.dto.client.bonus.type.ApiFreeBet
import pellenia.base.api.dto.scout.ApiScout
import pellenia.base.bonuses.dto.BonusDetailData
import pellenia.base.bonuses.dto.ClientBonusOverviewDto

interface AvailableBonusesService {
    suspend fun getBonusList(languageId: String, isForMarketingSite: Boolean): List<BonusData>?
    suspend fun getBonusDetail(bonusName: String, languageId: String): BonusDetailData?
    suspend fun getBonusesStatus(languageId: String): ClientBonusOverviewDto?
    suspend fun postPromoCode(promoCode: String): ApiObject?
    suspend fun getFreeBetList(): List<ApiFreeBet>?
    suspend fun getScoutSummary(languageId: String): ApiScout?
    suspend fun getScoutProfit(languageId: String): ApiScout?
    suspend fun generateScoutCode(languageId: String): ApiObject?
    suspend fun sendScoutCode(languageId: String, type: AvailableBonusesServiceImpl.SendType): ApiObject?
}
