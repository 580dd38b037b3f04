/*
 * Caches the list of streamable events and answers whether any event, sport, league or single
 * event has a live stream. loadStreamList fetches the list on an IO coroutine. It keeps only
 * events dated within the next 24 hours, sorts them with compareEvents, stores them and posts
 * UpdateOfferItemsEvent on the bus. clearStreamList drops the cache and posts the same event,
 * while deltaUpdate patches a cached event in place.
 */
package pellenia.base.offer.model

import com.google.firebase.crashlytics.FirebaseCrashlytics
import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.offer.StreamsData
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.offer.events.UpdateOfferItemsEvent
import pellenia.base.offer.service.OfferService2
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.utils.ShareUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class StreamsRepository @Inject constructor(private val shareUtils: ShareUtils) {

    /**
     * Null until a load succeeds or after clearStreamList; every query then returns false or 0.
     */
    var streamsData: StreamsData? = null
    /**
     * Field-injected, so it must be set before loadStreamList runs; otherwise the access throws
     * inside the coroutine's try and is only logged.
     */
    @Inject
    lateinit var offerService: OfferService2

    private fun existsAnyStream(): Boolean {
        // True only for a non-null, non-empty events list.
        return streamsData?.events != null && streamsData?.events?.isNotEmpty() == true
    }

    fun existsLiveStream(): Boolean {
        if (existsAnyStream()) {
            streamsData?.events?.forEach { event ->
                if (event.isLive)
                    return true
            }
        }
        return false
    }

    fun getLiveStreamCount(): Int {
        return streamsData?.events?.filter { it.isLive }?.size ?: 0
    }

    fun hasSportLiveStream(sportId: String): Boolean {
        if (existsAnyStream()) {
            streamsData?.events?.forEach { event ->
                if (event.sportID == sportId && event.isLive)
                    return true
            }
        }
        return false
    }

    fun hasLeagueLiveStream(leagueId: String): Boolean {

        if (existsAnyStream()) {
            streamsData?.events?.forEach { event ->
                Timber.v("%s %s", event.leagueCupID, leagueId)
                if (event.leagueCupID == leagueId && event.isLive)
                    return true
            }
        }
        return false
    }

    fun hasEventLiveStream(event: Event): Boolean {

        // An event carrying its own stream from provider "MTX" counts without the cache. Otherwise
        // its eventID must be in the cache, and the passed event's own isLive flag decides, not
        // the cached copy's.
        return (event.stream != null && event.streamProvider == "MTX") ||
                (existsAnyStream() && streamsData?.events?.any {
                    return@any it.eventID == event.eventID && event.isLive
                } ?: false)

    }

    fun deltaUpdate(eventDelta: DeltaEventEvent): Boolean {
        // Returns false when no cached event has this id, so callers know nothing was patched.
        val oldEvent = streamsData?.events?.firstOrNull {
            it.eventID == eventDelta.eventID
        } ?: return false

        val event = eventDelta

        // Only these five fields are copied onto the cached object; every other field keeps its
        // last loaded value.
        oldEvent.actualGamePartID = event.actualGamePartID
        oldEvent.actualGamePartTime = event.actualGamePartTime
        oldEvent.score = event.score
        oldEvent.liveBettingView = event.liveBettingView
        oldEvent.eventDate = event.eventDate
        return true

    }

    /**
     * Kept across loads; a null argument to loadStreamList leaves the previous map in use.
     */
    private var sports: HashMap<String, MenuDataItem>? = null

    fun loadStreamList(sports: HashMap<String, MenuDataItem>?) {

        GlobalScope.launch(Dispatchers.IO) {
            try {
                sports?.let { this@StreamsRepository.sports = it }
                val streams = offerService.getStreamList(App.get().timeZone.timezoneId, shareUtils.appLanguage)
                val instance = Calendar.getInstance()
                val filteredList = streams?.events?.filter {
                    // keep events that start within the next 24 hours or have already started
                    try {
                        // Events without a date are kept.
                        val date = DateFormatConstant.DT_FORMATER_YMDTHM_ZEROS.parse(it.eventDate ?: return@filter true)
                        instance.time = Date()
                        // The cutoff is now plus 24 hours. At 10:00, an event at 09:00 tomorrow
                        // passes and one at 11:00 tomorrow is dropped; past dates always pass.
                        instance.add(Calendar.HOUR, 24)
                        date!!.before(instance.time)
                    } catch (e: ParseException) {
                        // Events whose date cannot be parsed are kept rather than dropped.
                        true
                    }
                }?.sortedWith { event, event2 -> compareEvents(event, event2) }
                streamsData = streams
                streamsData?.events = filteredList
                filteredList?.forEach {
                    if (it.streamProvider == "BETGENIUS") {
                        Timber.tag("MKKM").d("name: %s, provider %s", it.eventName, it.streamProvider)
                    }
                }

                // Posted after the data is stored, so subscribers read the new list.
                BusProvider.getInstance().post(UpdateOfferItemsEvent())

            } catch (e: Throwable) {
                // A failure before the assignment leaves the previous streamsData in place.
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e(e)
            }
        }

    }

    fun clearStreamList() {
        // Posts only when there was something to clear.
        if (streamsData != null) {
            streamsData = null
            BusProvider.getInstance().post(UpdateOfferItemsEvent())
        }
    }

    // live events first, ordered by sport order; the rest by event date
    private fun compareEvents(event: Event, event2: Event): Int {
        // Live events sort before non-live ones. Two live events compare by sport order, with a
        // missing sport counting as 0; for orders 3 and 1 the result is 2, so the second event
        // comes first.
        return if (event.isLive) {
            if (event2.isLive) {
                val sport1Order = sports?.get(event.sportID)?.order ?: 0
                val sport2Order = sports?.get(event2.sportID)?.order ?: 0
                return sport1Order - sport2Order
            } else -1
        } else {
            // Non-live events compare their date strings; a null first date gives -1, and a null
            // second date compares as an empty string.
            if (event2.isLive) 1
            else event.eventDate?.compareTo(event2.eventDate ?: "") ?: -1
        }
    }


    private suspend fun loadStreamsWholeMenu(date: String, live: String) {
    }

}
