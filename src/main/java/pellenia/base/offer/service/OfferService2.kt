/*
 * Service-level contract covering the same calls as OfferAPI but returning unwrapped, nullable
 * results instead of Retrofit Response objects, so each implementation decides which outcomes
 * become null. Most filter parameters default to "-1", so callers set only the filters they use,
 * while timeZone and languageId have no default. onlyStreams is a Boolean here, but the API takes
 * an Int query value, so implementations convert it. getBetBuilderToken takes no URL here and
 * yields two nullable strings, while the API call needs a URL and returns no body.
 */
package pellenia.base.offer.service

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.dto.offer.OfferCategorizationData
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.StreamsData
import pellenia.base.api.dto.statistics.AnalyseData
import pellenia.base.offer.dto.BetGeniusStreamRequestDto
import pellenia.base.offer.dto.BetGeniusStreamResponseDto
import pellenia.base.offer.dto.BetRadarStreamResponseDto
import pellenia.base.offer.dto.IMGArenaStreamRequestDto
import pellenia.base.offer.dto.IpAddressDto
import pellenia.base.offer.dto.QuickbetTokenDto
import pellenia.base.offer.dto.StatsPerformStreamResponseDto
import kotlin.Pair

/**
 * categorization accepts null region and league names, but the matching OfferAPI path parameters
 * are non-null, so an implementation has to supply some string before calling.
 */
interface OfferService2 {
    /**
     * Because defaulted parameters come before the required timeZone and languageId, callers that
     * skip any of them must pass timeZone and languageId as named arguments.
     */
    suspend fun getOfferList(sportEventId: String = "-1", sportId: String = "-1", regionId: String = "-1", leagueCupId: String = "-1", live: String = "-1", date : String = "-1", top: String = "-1", timeZone: String, languageId: String, onlyStreams: Boolean = false) : OfferData?

    suspend fun getWholeMenu(sportEventId: String = "-1", sportId: String = "-1", live: String = "-1", date : String = "-1", timeZone: String, languageId: String, onlyStreams: Boolean = false) : MenuData?

    suspend fun getLeagueData(sportEventId: String = "-1", sportId: String = "-1", regionId: String = "-1", live: String = "-1", date : String = "-1", timeZone: String, languageId: String) : MenuData?

    suspend fun getRegionData(sportEventId: String = "-1", sportId: String = "-1", live: String = "-1", date : String = "-1", timeZone: String, languageId: String) : MenuData?

    suspend fun getSportList(live: String = "-1", date : String = "-1", timeZone: String, languageId: String) : MenuData?

    suspend fun getOfferDetail(eventId: String, timeZone: String, languageId: String) : OfferDetailData?

    suspend fun getStreamList(timeZone: String, languageId: String) : StreamsData?

    suspend fun categorization(sportName: String, regionName: String?, leagueName: String?, languageId: String) : OfferCategorizationData?

    suspend fun requestStatsPerformStreamAccess(streamId: String) : StatsPerformStreamResponseDto?
    suspend fun requestBetRadarStreamAccess(publicIp: String?, streamId: String) : BetRadarStreamResponseDto?
    suspend fun requestIMGArenaStreamAccess(streamId: String) : IMGArenaStreamRequestDto?
    suspend fun requestBetGeniusStream(url : BetGeniusStreamRequestDto) : BetGeniusStreamResponseDto?

    suspend fun getDevicePublicIpAddress() : IpAddressDto?

    suspend fun getAnalyse(eventId: String, languageId: String) : AnalyseData?

    suspend fun getBetBuilderToken() : Pair<String?, String?>

    /**
     * This returns null rather than a Response, so the caller cannot tell an HTTP failure from an
     * empty body.
     */
    suspend fun getQuickbetToken() : QuickbetTokenDto?
}
