/*
 * Implements the offer-service contract for results, but only the whole-menu and offer-list calls
 * reach the network, through a ResultsApi built once from the injected Retrofit. Each of those two
 * calls first checks connectivity with the application context. It then sends the request and
 * returns the body only when the HTTP status is successful, and null otherwise. The other methods
 * return null, or a pair of nulls, without making any request, so callers must read null as "no
 * data". The live and onlyStreams arguments are accepted but never forwarded.
 */
package pellenia.base.results.service

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.dto.offer.OfferCategorizationData
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.StreamsData
import pellenia.base.api.dto.statistics.AnalyseData
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.offer.dto.BetGeniusStreamRequestDto
import pellenia.base.offer.dto.BetGeniusStreamResponseDto
import pellenia.base.offer.dto.BetRadarStreamResponseDto
import pellenia.base.offer.dto.IMGArenaStreamRequestDto
import pellenia.base.offer.dto.IpAddressDto
import pellenia.base.offer.dto.QuickbetTokenDto
import pellenia.base.offer.dto.StatsPerformStreamResponseDto
import javax.inject.Inject
import retrofit2.Retrofit

class ResultsServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    retrofit: Retrofit
) : ResultsService {

    /**
     * Retrofit builds the implementation from the interface annotations, once per instance of this
     * class.
     */
    private val resultsApi: ResultsApi =
        retrofit.create(ResultsApi::class.java)
    private val objectMapper = ObjectMapper()

    /**
     * Returns null whatever the arguments, as do getLeagueData and getRegionData below.
     */
    override suspend fun getSportList(
        live: String,
        date: String,
        timeZone: String,
        languageId: String
    ): MenuData? {
        return null
    }

    override suspend fun getLeagueData(
        sportEventId: String,
        sportId: String,
        regionId: String,
        live: String,
        date: String,
        timeZone: String,
        languageId: String
    ): MenuData? {
        return null
    }

    override suspend fun getRegionData(
        sportEventId: String,
        sportId: String,
        live: String,
        date: String,
        timeZone: String,
        languageId: String
    ): MenuData? {
        return null
    }

    /**
     * Of the seven arguments, only five go to the API; live and onlyStreams are dropped. The
     * result is null when offline, on a non-2xx status, or when the body itself is null.
     */
    override suspend fun getWholeMenu(
        sportEventId: String,
        sportId: String,
        live: String,
        date: String,
        timeZone: String,
        languageId: String,
        onlyStreams: Boolean
    ): MenuData? {
        // Only the offline case is screened here. Exceptions thrown by the request itself, such as
        // an IOException, are not caught and reach the caller.
        if (!NetworkUtil.isOnline(context)) {
            return null
        }
        val response = resultsApi.getWholeMenu(
            sportEventId = sportEventId,
            sportId = sportId,
            date = date,
            timeZone = timeZone,
            languageId = languageId
        )
        // isSuccessful covers codes 200–299. For example, a 404 gives null, and a 204 also gives
        // null because it has no body.
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * Forwards the six filters plus time zone and language. live and onlyStreams are ignored, as
     * in getWholeMenu.
     */
    override suspend fun getOfferList(
        sportEventId: String,
        sportId: String,
        regionId: String,
        leagueCupId: String,
        live: String,
        date: String,
        top: String,
        timeZone: String,
        languageId: String,
        onlyStreams: Boolean
    ): OfferData? {
        if (!NetworkUtil.isOnline(context)) {
            return null
        }
        val response = resultsApi.getOfferList(
            sportEventId = sportEventId,
            sportId = sportId,
            regionId = regionId,
            leagueCupId = leagueCupId,
            date = date,
            top = top,
            timeZone = timeZone,
            languageId = languageId
        )
        // Same rule as getWholeMenu: any status outside 200–299 gives null.
        return if (response.isSuccessful) response.body() else null
    }


    // region Unsupported

    override suspend fun getOfferDetail(
        eventId: String,
        timeZone: String,
        languageId: String
    ): OfferDetailData? {
        // Offer detail is not served by results, so this always returns null with no request made.
        return null
    }

    override suspend fun getBetBuilderToken(): Pair<String?, String?> {
        // Returns a Pair holding two nulls rather than a null Pair, so callers that destructure it
        // get two null values.
        return Pair(null, null)
    }

    override suspend fun getStreamList(timeZone: String, languageId: String): StreamsData? {
        return null
    }

    override suspend fun categorization(
        sportName: String,
        regionName: String?,
        leagueName: String?,
        languageId: String
    ): OfferCategorizationData? {
        return null
    }

    override suspend fun getAnalyse(eventId: String, languageId: String): AnalyseData? {
        return null
    }

    override suspend fun getQuickbetToken(): QuickbetTokenDto? {
        return null
    }

    override suspend fun getDevicePublicIpAddress(): IpAddressDto? {
        return null
    }

    override suspend fun requestStatsPerformStreamAccess(streamId: String): StatsPerformStreamResponseDto? {
        return null
    }

    override suspend fun requestIMGArenaStreamAccess(streamId: String): IMGArenaStreamRequestDto? {
        return null
    }

    override suspend fun requestBetRadarStreamAccess(
        publicIp: String?,
        streamId: String
    ): BetRadarStreamResponseDto? {
        return null
    }

    override suspend fun requestBetGeniusStream(url: BetGeniusStreamRequestDto): BetGeniusStreamResponseDto? {
        return null
    }

    //endregion
}
