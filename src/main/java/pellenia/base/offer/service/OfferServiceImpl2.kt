/*
 * Fetches sports menus, offer lists, event detail, analysis, categorization and stream-access data
 * through a Retrofit-generated OfferAPI, and returns the parsed response body, or null when the
 * device is offline or the HTTP response is unsuccessful. Most methods follow the same path: check
 * NetworkUtil.isOnline, make one OfferAPI call, and map an unsuccessful response to null.
 * requestBetGeniusStream and getQuickbetToken skip the connectivity check and log the raw response
 * first. getStreamList reorders the returned events by date, and getBetBuilderToken reads a
 * response header and a session cookie instead of the body. The only state the methods share is
 * the OfferAPI proxy created from the injected Retrofit.
 */
package pellenia.base.offer.service

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.dto.offer.OfferCategorizationData
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.StreamsData
import pellenia.base.api.dto.statistics.AnalyseData
import pellenia.base.app.config.App
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.offer.dto.BetGeniusStreamRequestDto
import pellenia.base.offer.dto.BetGeniusStreamResponseDto
import pellenia.base.offer.dto.BetRadarStreamResponseDto
import pellenia.base.offer.dto.IMGArenaStreamRequestDto
import pellenia.base.offer.dto.IpAddressDto
import pellenia.base.offer.dto.QuickbetTokenDto
import pellenia.base.offer.dto.StatsPerformStreamResponseDto

import java.net.HttpCookie

import javax.inject.Inject

import retrofit2.Retrofit

import timber.log.Timber

internal class OfferServiceImpl2 @Inject constructor(
    @ApplicationContext private val context: Context,
    retrofit: Retrofit,
) : OfferService2 {
    /**
     * The proxy is created once per service instance, and every request method below goes through
     * it.
     */
    private val offerAPI: OfferAPI = retrofit.create(OfferAPI::class.java)

    private val objectMapper = ObjectMapper()

    override suspend fun getWholeMenu(sportEventId: String, sportId: String, live: String, date: String, timeZone: String, languageId: String, onlyStreams: Boolean): MenuData? {
        // When offline, this returns null without sending a request, so callers see the same null
        // for offline, an HTTP error and an empty body.
        if (!NetworkUtil.isOnline(context)) return null

        // The API takes onlyStreams as a number, so true is sent as 1 and false as 0.
        val response = offerAPI.getWholeMenu(sportEventId, sportId, live, date, timeZone, languageId, if(onlyStreams) 1 else 0)

        // Even when the response is successful, body() can be null if the server sent no content,
        // so the nullable return type covers that case as well.
        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getSportList(live: String, date: String, timeZone: String, languageId: String): MenuData? {
        if (!NetworkUtil.isOnline(context)) return null

        val response = offerAPI.getMainMenu(live, date, timeZone, languageId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getRegionData(sportEventId: String, sportId: String, live: String, date: String, timeZone: String, languageId: String): MenuData? {
        if (!NetworkUtil.isOnline(context)) return null

        val response = offerAPI.getRegionMenu(sportEventId, sportId, live, date, timeZone, languageId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getLeagueData(sportEventId: String, sportId: String, regionId: String, live: String, date: String, timeZone: String, languageId: String): MenuData? {
        if (!NetworkUtil.isOnline(context)) return null

        val response = offerAPI.getLeagueCupMenu(sportEventId, sportId, regionId, live, date, timeZone, languageId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getOfferList(sportEventId: String, sportId: String, regionId: String, leagueCupId: String, live: String, date: String, top: String, timeZone: String, languageId: String, onlyStreams: Boolean): OfferData? {
        if (!NetworkUtil.isOnline(context)) return null

        val response = offerAPI.getOfferList(sportEventId, sportId, regionId, leagueCupId, live, date, top, timeZone, languageId, if(onlyStreams) 1 else 0)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getOfferDetail(eventId: String, timeZone: String, languageId: String): OfferDetailData? {
        if (!NetworkUtil.isOnline(context)) return null

        val response = offerAPI.getOfferDetail(eventId, timeZone, languageId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getAnalyse(eventId: String, languageId: String): AnalyseData? {
        if (!NetworkUtil.isOnline(context)) return null

        val response = offerAPI.getAnalyse(eventId, languageId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun categorization(sportName: String, regionName: String?, leagueName: String?, languageId: String): OfferCategorizationData? {
        if (!NetworkUtil.isOnline(context)) return null

        // A missing region or league is sent as the literal "-1", so the request always carries
        // all four values. For example, categorization("x", null, null, lang) sends "-1" for both
        // region and league.
        val region = regionName ?: "-1"

        val league = leagueName ?: "-1"

        val response = offerAPI.getCategorization(sportName, region, league, languageId)

        return when (response.isSuccessful) {
            true -> response.body()

            false -> null
        }
    }

    override suspend fun getStreamList(timeZone: String, languageId: String): StreamsData? {

        if (!NetworkUtil.isOnline(context))
            return null

        val response = offerAPI.getStreamList(timeZone, languageId)

        // If the body is null, the let block is skipped and control falls through to return null,
        // exactly as it does for an unsuccessful response.
        if (response.isSuccessful) {
            val streamsData = response.body()

            streamsData?.let {
                // This builds a new StreamsData whose events are sorted ascending by eventDate. A
                // null events list stays null, and labels are passed through unchanged.
                return StreamsData(
                    events = streamsData.events?.sortedBy { it.eventDate },
                    labels = streamsData.labels
                )
            }
        }

        return null
    }

    override suspend fun requestBetRadarStreamAccess(publicIp: String?, streamId: String): BetRadarStreamResponseDto? {
        if (!NetworkUtil.isOnline(context))
            return null

        // Without a known public IP, the single-argument overload is used. Otherwise the IP is
        // sent along with the stream id.
        val response =
            if (publicIp == null)
                offerAPI.getBatRadarStreamAccess(streamId)
            else
                offerAPI.getBatRadarStreamAccess(publicIp, streamId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun requestStatsPerformStreamAccess(streamId: String): StatsPerformStreamResponseDto? {
        if (!NetworkUtil.isOnline(context))
            return null

        val response = offerAPI.getStatsPerformStreamAccess(streamId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun requestIMGArenaStreamAccess(streamId: String): IMGArenaStreamRequestDto? {
        if (!NetworkUtil.isOnline(context))
            return null

        val response = offerAPI.getIMGArenaStreamAccess(streamId)

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getDevicePublicIpAddress(): IpAddressDto? {

        if (!NetworkUtil.isOnline(context))
            return null

        val response = offerAPI.getDevicePublicAddress()

        return when (response.isSuccessful) {
            true -> response.body()
            false -> null
        }
    }

    override suspend fun getBetBuilderToken(): Pair<String?, String?> {
        if (!NetworkUtil.isOnline(context))
            return Pair(null, null)

        // The token URL is read from App configuration on every call, so a change there takes
        // effect on the next request.
        val tokenUrl = App.get().betBuilderTokenUrl

        val response = offerAPI.getBetBuilderToken(tokenUrl)

        // Both the offline case and the HTTP-failure case return a pair of nulls, so callers
        // cannot tell the two apart.
        if (!response.isSuccessful)
            return Pair(null, null)

        // The token comes from a response header rather than the body, so it can be null even when
        // the response is successful.
        val token = response.headers()["token"]

        // The session id is taken from the first SESSION cookie only
        var session: String? = null
        // Header names are compared case-insensitively, but the "SESSION=" prefix match is
        // case-sensitive. HttpCookie.parse reads the Set-Cookie value, so "SESSION=abc; Path=/"
        // yields "abc". The loop stops at the first matching header.
        for (header in response.headers()) {
            if ("set-cookie".equals(header.first, true)) {
                if (header.second.startsWith("SESSION=")) {
                    Timber.v("bet builder domain session cookie received")
                    session = HttpCookie.parse(header.second).firstOrNull()?.value
                    break
                }
            }
        }

        // The first element is the token and the second is the session. Either one can be null
        // independently of the other.
        return Pair(token, session)
    }

    /**
     * There is no connectivity check here, so when offline the request is attempted anyway, and
     * any exception it throws reaches the caller.
     */
    override suspend fun requestBetGeniusStream(url: BetGeniusStreamRequestDto): BetGeniusStreamResponseDto? {
        val response = offerAPI.getBetGeniusStreamAccess(url)

        // The response's string form is logged at debug level before success is checked, so failed
        // calls are logged too.
        Timber.d("betGenius %s", response.toString())

        if (response.isSuccessful)
             return response.body()

        return null
    }

    /**
     * This follows the same pattern as requestBetGeniusStream: no online check, log the response,
     * then return the body only on success.
     */
    override suspend fun getQuickbetToken(): QuickbetTokenDto? {

        val response = offerAPI.getQuickbetToken()

        Timber.d("quickBetToken %s", response.toString())

        if (response.isSuccessful)
            return response.body()

        return null
    }
}
