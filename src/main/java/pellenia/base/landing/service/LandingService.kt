/*
 * Declares the suspend operations that fetch landing-screen data: banners, winners of the day,
 * bonuses, ticket detail, drop-out info, analyses, top leagues and events, and actuality. Every
 * method is a suspend function, so callers must invoke it from a coroutine. All but
 * getAvailableBonuses carry @Throws(IOException), which only declares the checked exception to
 * Java callers. The nested enums turn fixed choices into the values passed to getTopEvents.
 */
package pellenia.base.landing.service

import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.statistics.AnalyseListData
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.landing.dto.ActualityApiData
import pellenia.base.landing.dto.AvailableBonusesData
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.landing.dto.CasinoWinnerOfDayData
import pellenia.base.landing.winnerotd.TicketDetail
import pellenia.base.service.actual.enums.TopParam

import java.io.IOException

interface LandingService {

    /**
     * Limits how many top events are asked for; count holds the number, 5 or 10.
     */
    enum class TopEventsMaxCount(val count: Int) {
        Top5(5),
        Top10(10)
    }

    /**
     * Each constant carries a fixed apiValue string; for example, Overall carries "-1" and Live
     * carries "Live".
     */
    enum class TopEventsDate(val apiValue: String) {
        Today("TD"),
        Live("Live"),
        Overall("-1")
    }

    @Throws(IOException::class)
    suspend fun getLandingBannerData(category: String): List<CarouselSlideData>

    @Throws(IOException::class)
    suspend fun getBettingWinnerOfDay(): BettingWinnerOfDayData

    /**
     * Overload that takes a ticket code, unlike the no-argument version above.
     */
    @Throws(IOException::class)
    suspend fun getBettingWinnerOfDay(ticketCode: String): BettingWinnerOfDayData

    @Throws(IOException::class)
    suspend fun getWinnersHistory(order: Int): List<BettingWinnerOfDayData>

    suspend fun getAvailableBonuses(): AvailableBonusesData?

    @Throws(IOException::class)
    suspend fun getTicketDetail(ticketCode: String): TicketDetail
    @Throws(IOException::class)
    suspend fun getCasinoWinnerOfDay(): CasinoWinnerOfDayData

    @Throws(IOException::class)
    suspend fun getDropOutInfo(): DropOutInfoDto

    /**
     * Variant taking a date plus itemIndex and pageSize paging arguments; the overload below takes
     * an onlyNewer flag instead.
     */
    @Throws(IOException::class)
    suspend fun getAnalysis(
        languageId: String,
        sendStats: Boolean,
        date: String,
        itemIndex: Int,
        pageSize: Int
    ): AnalyseListData

    @Throws(IOException::class)
    suspend fun getAnalysis(
        languageId: String,
        sendStats: Boolean,
        onlyNewer: Boolean
    ): AnalyseListData

    /**
     * Returns a concrete java.util.ArrayList rather than a read-only List, so callers receive a
     * mutable type.
     */
    @Throws(IOException::class)
    suspend fun getTopLeagues(
        topParam: TopParam,
        siteId: String,
        languageId: String
    ): java.util.ArrayList<LeagueCup>

    /**
     * Takes the enums above to choose how many events and which date filter.
     */
    @Throws(IOException::class)
    suspend fun getTopEvents(
        topEventsMaxCount: TopEventsMaxCount,
        siteId: String,
        languageId: String,
        timeZone: String,
        topEventsDate: TopEventsDate
    ): List<EventChanceType>

    /**
     * Nullable result, so callers must allow for no OfferDetailData.
     */
    @Throws(IOException::class)
    suspend fun getMasterChanceTypeForEvent(
        eventId: String,
        timeZoneId: String,
        languageId: String
    ): OfferDetailData?

    @Throws(IOException::class)
    suspend fun getActuality(category: String, languageId: String): ActualityApiData
}
