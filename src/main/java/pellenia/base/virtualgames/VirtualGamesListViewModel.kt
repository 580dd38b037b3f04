/*
 * Backs the virtual games screen: it publishes the config section, the region menu, the league
 * menu and the offer list as LiveData wrapped in DataResource states, and runs the three network
 * loads on the IO dispatcher inside viewModelScope. setupAdapter turns a loaded OfferData into
 * rounds and hands them, with odds grouped per event chance type, to offerAdapter, then refreshes
 * headerAdapter. Betradar chunks passed to setBetradarChunks relabel those rounds through
 * updateRoundNames. The class also keeps one View for the ViewStore calls and starts or stops
 * header video as the screen's visibility changes.
 */
package pellenia.base.virtualgames

import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.fragments.adapters.calbacks.EventsAdapterCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Multimaps
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.virtualgames.BetradarDataChunk
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.config.dto.VirtualGamesDto
import pellenia.base.config.dto.VirtualGamesLeagueDto
import pellenia.base.config.dto.VirtualGamesSportDto
import pellenia.base.fragments.base.BaseOfferFragment
import pellenia.base.helpers.enums.ChanceTypeStatus
import pellenia.base.helpers.enums.GamePart
import pellenia.base.helpers.enums.LiveBettingView
import pellenia.base.offer.service.OfferService2
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import pellenia.base.utils.ThrottlingUtils
import pellenia.base.virtualgames.model.VirtualGamesRoundData
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All collaborators come in through Hilt injection; the application context is used for string
 * resources.
 */
class VirtualGamesListViewModel @Inject constructor(
        @ApplicationContext val context: Context,
        val offerService:OfferService2,
        val configRepo: GlobalConfigRepo,
        val shareUtils:ShareUtils,
        val localeUtils : LocaleUtils,
        val offerSettings: OfferSettings
        ) :ViewModel(), AdapterDelegate,ViewStore {
    public var wrapedAdapter : RecyclerView.Adapter<*>? = null
    /**
     * Each private MutableLiveData is exposed through a read-only LiveData below it, so only this
     * class can change the state.
     */
    private val _virtualGamesData: MutableLiveData<DataResource<VirtualGamesDto>> = MutableLiveData()
    public val virtualGamesDto: LiveData<DataResource<VirtualGamesDto>> = _virtualGamesData;
    private val _regionData: MutableLiveData<DataResource<MenuData>> = MutableLiveData()
    public val regionData: LiveData<DataResource<MenuData>> = _regionData;
    private val _leagueData: MutableLiveData<DataResource<MenuData>> = MutableLiveData()
    public val leagueData: LiveData<DataResource<MenuData>> = _leagueData;
    private val _offerData: MutableLiveData<DataResource<OfferData>> = MutableLiveData()
    public val offerData: LiveData<DataResource<OfferData>> = _offerData;
    /**
     * Copied into headerAdapter.leagueWebUrl on every setupAdapter run.
     */
    public var leagueUrl: String? = null
    /**
     * Set by filterUnlockedEventChances from the earliest not-started chance that has a date; null
     * when there is none or its date fails to parse.
     */
    public var nextEventTime: Date? = null
    public var nextEventId: String? = null
    /**
     * Result of the latest setupAdapter run, shared with offerAdapter; updateRoundNames changes
     * its labels while holding lock.
     */
    public var rounds : List<VirtualGamesRoundData>? = null;
    /**
     * When true, the next setupAdapter attaches headerAdapter to the RecyclerView and then clears
     * this flag.
     */
    public var resetAdapter:Boolean = false;
    public var expMgr : RecyclerViewExpandableItemManager? = null;
    public var selectedRegion: VirtualGamesSportDto? = null
    public var selectedLeague: VirtualGamesLeagueDto? = null
    /**
     * Assigned from outside; every use is null-safe, so the header steps do nothing while it is
     * unset.
     */
    public var headerAdapter: VirtualGamesHeaderAdapter? = null;
    /**
     * Read by getRoundDetails; stays null until setBetradarChunks is called.
     */
    private var betradarChunks : List<BetradarDataChunk?>? = null;
    private var storedView : View? = null;

    /**
     * Fixed region and league ids for callers; nothing inside this class reads them.
     */
    companion object {
        public const val VTI_REGION_ID = "1237"
        public const val VTI_LEAGUE_ID = "598830"
    }

    /**
     * Releases any Rx subscriptions held in compositeDisposable when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }


    /**
     * Reads the config synchronously. postValue lets any thread call it. A missing config or a
     * missing virtualGames section both give an error state with no data.
     */
    public fun loadVirtualGamesData(){
        val globalConfig = configRepo.globalConfig;
        if (globalConfig?.virtualGames != null) {
            _virtualGamesData.postValue(DataResource.success(globalConfig.virtualGames!!));
        } else {
            _virtualGamesData.postValue(DataResource.error(context.getString(R.string.error_server),null));
        }
    }

    /**
     * Skips the call while a load is running. Otherwise it sets LOADING and keeps the previous
     * data so the UI can still show it. It then fetches on IO and posts success for a non-null
     * result. A null result or an exception falls through to an error state that carries the last
     * known data.
     */
    public fun loadRegionMenu() {
        viewModelScope.launch {
            val currentStatus = this@VirtualGamesListViewModel._regionData.value;
            // viewModelScope starts on the main thread, so this check and the setValue below run
            // with no suspension between them, and a second call cannot slip in.
            if (currentStatus?.status == DataResource.Status.LOADING) {
                return@launch;
            }
            try {
                this@VirtualGamesListViewModel._regionData
                        .setValue(DataResource.loading(this@VirtualGamesListViewModel._regionData?.value?.data));
                    val menuData = withContext(Dispatchers.IO) { offerService.getRegionData(
                        sportId = SportParam.VIRTUAL_GAMES.`val`,
                        timeZone = App.get().timeZone.timezoneId,
                        languageId = shareUtils.getAppLanguage()
                    ) }

                    // A null result is treated as a failure and falls through to the error step
                    // below.
                    if (menuData != null) {
                        this@VirtualGamesListViewModel._regionData.postValue(DataResource.success(menuData));
                        return@launch;
                    }
                } catch (e: Throwable) {
                    Timber.e(e);
                }
                // Reached after a null result or an exception; value at this point is the LOADING
                // state, so its data is the data from before the load.
                try {
                    this@VirtualGamesListViewModel._regionData
                            .postValue(DataResource.error(context.getString(R.string.error_server),
                                    this@VirtualGamesListViewModel._regionData?.value?.data));
                } catch (e: Throwable) {
                    Timber.e(e);
                }
        }
    }
    /**
     * Same load, guard and error flow as loadRegionMenu, but for the leagues under regionId.
     */
    public fun loadLeagueMenu(regionId:String) {
        viewModelScope.launch {
            val currentStatus = this@VirtualGamesListViewModel._leagueData.value;
            if (currentStatus?.status == DataResource.Status.LOADING) {
                return@launch;
            }
            try {
                this@VirtualGamesListViewModel._leagueData
                        .setValue(DataResource.loading(this@VirtualGamesListViewModel._leagueData?.value?.data));
                val menuData = withContext(Dispatchers.IO) { offerService.getLeagueData(
                        sportId = SportParam.VIRTUAL_GAMES.`val`,
                        regionId = regionId,
                        timeZone = App.get().timeZone.timezoneId,
                        languageId = shareUtils.getAppLanguage()
                ) }

                if (menuData != null) {
                    this@VirtualGamesListViewModel._leagueData.postValue(DataResource.success(menuData));
                    return@launch;
                }
            } catch (e: Throwable) {
                Timber.e(e);
            }
            try {
                this@VirtualGamesListViewModel._leagueData
                        .postValue(DataResource.error(context.getString(R.string.error_server),
                                this@VirtualGamesListViewModel._leagueData?.value?.data));
            } catch (e: Throwable) {
                Timber.e(e);
            }
        }
    }

    /**
     * With showLoadIndication false the state is never set to LOADING. The guard therefore blocks
     * only calls that arrive while a visible load is running, and silent refreshes can overlap.
     */
    public fun loadOfferData(regionId:String,leagueId:String,showLoadIndication:Boolean) {
        Timber.v("offer update request REAL")
        viewModelScope.launch {
            val currentStatus = this@VirtualGamesListViewModel._offerData.value;
            if (currentStatus?.status == DataResource.Status.LOADING) {
                return@launch;
            }
            try {
                if (showLoadIndication) {
                    this@VirtualGamesListViewModel._offerData
                        .setValue(DataResource.loading(this@VirtualGamesListViewModel._offerData?.value?.data));
                }
                val offerData = withContext(Dispatchers.IO) { offerService.getOfferList(
                        sportId = SportParam.VIRTUAL_GAMES.`val`,
                        regionId = regionId,
                        leagueCupId = leagueId,
                        timeZone = App.get().timeZone.timezoneId,
                        languageId = shareUtils.getAppLanguage()
                ) }

                if (offerData != null) {
                    this@VirtualGamesListViewModel._offerData.postValue(DataResource.success(offerData));
                    return@launch;
                }
            } catch (e: Throwable) {
                Timber.e(e);
            }
            try {
                this@VirtualGamesListViewModel._offerData
                        .postValue(DataResource.error(context.getString(R.string.error_server),
                                this@VirtualGamesListViewModel._offerData?.value?.data));
            } catch (e: Throwable) {
                Timber.e(e);
            }
        }
    }

    /**
     * Parses betradarId as a Long and scans the chunks in order. It returns the competition and
     * event set numbers, as strings, of the first chunk whose eventIds holds that id. Example: id
     * "123" with a chunk whose eventIds are [5, 123], competitionNr 7 and eventSetNr 2 gives ["7",
     * "2"]. It returns null when there are no chunks or no match, or when the id is null or not
     * numeric; in those two id cases the exception is logged.
     */
    private fun getRoundDetails(betradarId: String?): List<String>? {
        if(getBetradarChunks() == null) {
            return null;
        }
        try {
            val bradarId = betradarId!!.toLong();
            getBetradarChunks()?.forEach { chunk ->
                if(chunk != null) {
                    chunk?.eventIds?.forEach { id ->
                        if (id != null && id == bradarId) {
                            // forEach is inline, so this return leaves getRoundDetails itself, not
                            // just the lambda.
                            return listOf<String>("${chunk?.competitionNr}","${chunk?.eventSetNr}")
                        }
                    }
                }
            }
        } catch (e:Throwable) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * A chance is shown only when it has no status or an active one, its live betting view is
     * VISIBLE, and its game part is NOTSTARTED.
     */
    fun displayedEvent(evcht: EventChanceType): Boolean {
        return 	(evcht.eventChanceTypeStatus == null
                || ChanceTypeStatus.active.toString().equals(evcht.eventChanceTypeStatus))
                && LiveBettingView.VISIBLE.equal(evcht.liveBettingView)
                && (GamePart.NOTSTARTED.equal(evcht.actualGamePartID));
    }

    /**
     * Builds two lists. chances holds the displayable entries and becomes the rounds.
     * chancesUnlocked holds every not-started entry with a date, whatever its status or
     * visibility, and is used only to find the next event. The method returns null when the offer
     * has no eventChanceTypes.
     */
    private fun filterUnlockedEventChances(data: OfferData): List<VirtualGamesRoundData>? {
        if (data.eventChanceTypes == null) {
            return null;
        }
        val chancesUnlocked = java.util.ArrayList<EventChanceType?>();
        val chances = java.util.ArrayList<EventChanceType>();
        data.eventChanceTypes?.forEach { evcht ->

                Timber.d("game part %s, BW: %s, status: %s",
                    evcht?.actualGamePartID,
                    evcht?.liveBettingView,
                    evcht?.eventChanceTypeStatus
                );
                if (displayedEvent(evcht)) {
                    Timber.d("status: %s", evcht?.eventChanceTypeStatus)
                    Timber.d("bettingView %s", evcht?.liveBettingView)
                    Timber.d("game part %s", evcht?.actualGamePartID)
                    chances.add(evcht);
                }
                if (GamePart.NOTSTARTED.equal(evcht.actualGamePartID) && evcht.eventDate != null) {
                    chancesUnlocked.add(evcht);
                }
        }
        Timber.d("unlocked %d",chances.size);
        // Sorts by the raw eventDate strings, so the order is lexicographic; entries here always
        // have a non-null date, because the add above checks for it.
        chancesUnlocked.sortWith(Comparator { o1, o2 -> o1?.eventDate!!.compareTo(o2?.eventDate!!) });
        if(chancesUnlocked.count() > 0) {
            try {
                // After the sort, the first entry is the earliest by that string order.
                val firstevent = chancesUnlocked.get(0);
                nextEventId = firstevent?.eventID;
                nextEventTime =
                    DateFormatConstant.DT_FORMATER_YMDTHM_ZEROS
                        .parse(firstevent?.eventDate);
            } catch (e: Throwable) {
                // A date the formatter cannot parse clears both fields rather than leaving values
                // from an earlier offer.
                Timber.e(e)
                nextEventTime = null;
                nextEventId = null;
            }
        } else {
            nextEventTime = null;
            nextEventId = null;
        }
        val rounds =  ArrayList<VirtualGamesRoundData>();
        // Each chance is keyed by a VirtualGamesRoundData built from its date string, label and
        // parsed date. Chances share a round only when those keys are equal under that class's
        // equals. Any failure yields a null key, and filterKeys then drops those chances.
        val grouped = chances
            .groupBy { evcht ->
                try {
                    // The T separator is replaced with a space so the year-month-day
                    // hour-minute-second formatter can parse the date.
                    val ds = evcht?.eventDate?.replace("T"," ")!!;
                    var ls = getRoundDetails(evcht?.liveFeedReference);
                    var date = DateFormatConstant.DT_FORMATER_YMDHMS.parse(ds);
                    // Without betradar details the label is the next-round text plus the time.
                    // With details, the time, competition number and event set number fill the
                    // resource; for example, 14:30 with ["7", "2"] fills it with "14:30", "7" and
                    // "2".
                    var label = if(ls == null) "${context.getString(R.string.app_virtual_games_next_round)} ${DateFormatConstant.DT_FORMATER_HM.format(date)}"
                    else context.getString(R.string.vg_next_round_time_with_info,DateFormatConstant.DT_FORMATER_HM.format(date),ls!![0],ls!![1]);
                    VirtualGamesRoundData(evcht.eventDate!!,label,date);
                } catch (e: Throwable
                ) {
                    Timber.e(e);
                    null;
                }
            }.filterKeys { it != null }
        // groupBy keeps keys in first-seen order, so rounds are numbered 1, 2, 3 in the order
        // their first displayable chance appears, and each key's events list receives its group.
        grouped.keys.forEachIndexed { index, it ->

                it?.events?.addAll(grouped.getValue(it))
                it?.groupId = (index + 1).toLong();
                rounds.add(it!!)
            }


        return rounds;
    }
    /**
     * Indexes odds synchronously, then on the main scope rebuilds the rounds, pushes rounds, odds,
     * labels and fragment callbacks into offerAdapter, and refreshes headerAdapter.
     * listener.onComplete runs only when every step succeeds; an exception is logged and the
     * listener is not called.
     */
    fun setupAdapter(data:OfferData,fragment:BaseOfferFragment?,zoomFactor: Int?,recyclerView :RecyclerView,listener:SetupAdapterListener?) {
        // Guava's index builds an immutable multimap, which rejects null keys, so an odd with no
        // eventChanceTypeID throws here, outside the coroutine's try.
        val odds = Multimaps.index(data.odds.values) { it?.eventChanceTypeID };

        viewModelScope.launch {
            try {
            val filetered = filterUnlockedEventChances(data);
            rounds = filetered;

            offerAdapter.rounds = rounds;
            offerAdapter.odds = odds.asMap() as Map<String, Collection<Odd>>
            offerAdapter.labels = data.labels
            // Each callback is null when the fragment does not implement that interface.
            offerAdapter.eventsAdapterCallback = fragment as? EventsAdapterCallback
            offerAdapter.viewCallback = fragment as? ViewCallback
            offerAdapter.notifyDataSetChanged()
            headerAdapter?.delegate = this@VirtualGamesListViewModel;
            headerAdapter?.leagueWebUrl = leagueUrl;
            headerAdapter?.zoomFactor = zoomFactor;
            // headerAdapter is attached to the RecyclerView only on a run flagged by resetAdapter;
            // other runs only refresh it.
            if (resetAdapter) {
                headerAdapter?.zoomFactor = zoomFactor;
                recyclerView?.setAdapter(headerAdapter);
                resetAdapter = false;
            }
            headerAdapter?.notifyDataSetChanged();

            listener?.onComplete()
        } catch(e: Throwable) {
            Timber.e(e);
        }
        }
    }

    /**
     * Does nothing when no rounds exist yet. Otherwise it rebuilds each round's label from its
     * events using the current betradar chunks, then refreshes offerAdapter. It runs as a
     * coroutine, so the relabel happens after the caller returns.
     */
    public fun updateRoundNames() {
        if(rounds == null) {
            return;
        }
        viewModelScope.launch {
            try {
                // Holds lock while the labels change; ReentrantLock lets code that already owns it
                // call in again.
                lock.withLock {
                    rounds!!.forEach { round ->
                    round.events.forEach {
                        val bradarId = it.liveFeedReference;
                        val details = getRoundDetails(bradarId);
                        var label = if(details == null) "${context.getString(R.string.app_virtual_games_next_round)} ${DateFormatConstant.DT_FORMATER_HM.format(round.date)}"
                        else context.getString(R.string.vg_next_round_time_with_info,DateFormatConstant.DT_FORMATER_HM.format(round.date),details[0],details[1]);
                        // The label is reassigned once per event, so the round keeps the label
                        // from its last event.
                        round.roundLabel = label;
                    } }
                }
                offerAdapter.notifyDataSetChanged();
            } catch (e:Throwable) {
                Timber.e(e)
            }
        }
    }
    /**
     * Built when the ViewModel is constructed and reused across setupAdapter runs, which only swap
     * its data.
     */
    public var offerAdapter = VirtualGamesOfferAdapter(PelleniaApplication.getInstance().context,configRepo,localeUtils,offerSettings);
    private val compositeDisposable = CompositeDisposable();

    /**
     * Public so that other code touching rounds can use the same lock.
     */
    public val lock = ReentrantLock();
    /**
     * Bundles the three loadOfferData arguments into the single value that the debounced function
     * takes.
     */
    data class OfferLoadOpts(val regionId:String,val leagueId:String,val showLoadIndication:Boolean) {}
    /**
     * Wraps loadOfferData with ThrottlingUtils.debounce, using a 1000 ms window on viewModelScope.
     */
    val debounceLoadOfferMenu: (OfferLoadOpts)->Unit = ThrottlingUtils.debounce<OfferLoadOpts>(1000L,viewModelScope,{
        Timber.v("offer udate request debounced")
        loadOfferData(it.regionId,it.leagueId,it.showLoadIndication);
    }) ;
    /**
     * Starts header video when the screen becomes visible and stops it when hidden; this is a
     * no-op while headerAdapter is null.
     */
    fun visibilityChanged(isVisible:Boolean) {
        if(isVisible) {
            headerAdapter?.startVideo();
        }else {
            headerAdapter?.stopVideo();
        }
    }
    /**
     * Called by setupAdapter only after the adapters have been updated without error.
     */
    interface SetupAdapterListener {
        fun onComplete()
    }

    /**
     * Keeps a single View reference; each call replaces the previous one until clearViewStore
     * drops it.
     */
    override fun storeView(view: View) {
        storedView = view;
    }

    override fun clearViewStore() {
        storedView = null;
    }

    override fun getStoredView(): View? {
        return storedView;
    }

    override fun getBetradarChunks(): List<BetradarDataChunk?>? {
        return betradarChunks;
    }

    /**
     * Replacing the chunks immediately relabels any existing rounds through updateRoundNames.
     */
    override fun setBetradarChunks(chunks: List<BetradarDataChunk>?) {
        betradarChunks = chunks;
        updateRoundNames();
    }

}
