/*
 * Shows the prematch or live betting offer as a RecyclerView of grouped cards with sticky headers,
 * with a horizontal strip of sport icons and a date or stream filter icon above it. Loading starts
 * in fetchMenu, which fetches menu data and the first offer page in parallel into OfferViewModel.
 * The observed menu LiveData then rebuilds the sport strip and retargets the SignalR view. Push
 * deltas and @Subscribe bus events are handed on to the model. Every list rebuild goes through the
 * model's updateChannel: updateItems sends a hard/soft flag, and runUpdateProcessor renders items
 * off the main thread and then applies either a DiffUtil diff or a full render. The preview type
 * and the chosen date filter live in the fragment arguments and are read again on each use, so
 * newInstance must have put them there.
 */
package pellenia.base.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.MainActivity
import pellenia.base.QuickbetActivity
import pellenia.base.R
import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.action.UiRefreshContentEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.FadingGradientTextView
import pellenia.base.components.LiveNoEventsComponent
import pellenia.base.components.StickyHeaderItemDecoration
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.constants.SportIcon
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.exception.ApiException
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.EventsAdapterCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.list.EventsListListener
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.model.MainActivityViewModel
import pellenia.base.offer.events.CheckSelectedEvent
import pellenia.base.offer.events.UpdateOfferEvchtItem
import pellenia.base.offer.events.UpdateOfferEventItem
import pellenia.base.offer.events.UpdateOfferItemsEvent
import pellenia.base.offer.model.OfferSearchByIdData
import pellenia.base.offer.ui.EventsFilterDialogFragment
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.service.actual.enums.LiveParam
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.service.signalr.action.DeltaRefreshViewEvent
import pellenia.base.service.signalr.builders.SignalRViewBuilder
import pellenia.base.ticket.model.TicketFlag
import pellenia.base.utils.AppLabels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.EnumMap

/**
 * Fragment for list of offer.
 */
@AndroidEntryPoint
class OfferListFragment : Hilt_OfferListFragment(), ViewCallback, EventsAdapterCallback {

    /**
     * Scoped to this fragment, so filter, expansion and loadFirst50 state live as long as the
     * fragment, not just its view.
     */
    internal val offerModel: OfferViewModel by viewModels()

    /**
     * Scoped to the activity and shared with it; here it is used only to switch the background
     * blur around the info dialog in blurView.
     */
    private val mainActModel: MainActivityViewModel by activityViewModels()

    /** Indicate that offer list is empty by clients filters. We want to show info for client for this case.  */
    private var filterActive = false
    /** Last visible item position as returned by findLastVisibleItemPosition, -1 if it is not available. */
    private var actualScrollPosition: Int = 0

    /**
     * The local CardGroupDecorator in onViewCreated is also named decorator, so this field is
     * assigned through this.decorator.
     */
    private var decorator: StickyHeaderItemDecoration? = null

    /** Flag indicate that streaming filter is activated.  */
    private var streamFilterActive = false

    /**
     * A repeating loop that calls notifyPausedEvents once per second. It is cancelled in onPause
     * and onDestroyView, and onResume starts it again only when it is null or cancelled, so only
     * one loop runs.
     */
    private var pauseJob: Job? = null

    /** indicate that whole update should be done - false means diffing update only  */
    private var hardUpdate: Boolean = false

    /**
     * Makes resetExpandedLeagues run once per menu load. Every path that calls fetchMenu first
     * sets it to false, so the next successful menu again resets league expansion.
     */
    private var autoExpandedLeaguesSet = false

    /** All sport list including sports where events are available.  */
    private var allSportList: List<MenuDataItem>? = null

    /** Sport list where only sports with events are available.  */
    private var sportList: List<MenuDataItem>? = null

    /**
     * Created in onViewCreated. checkScrollPosition dereferences it inside a try, so a call before
     * creation yields position -1.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * Built in onViewCreated. runUpdateProcessor and the bus handlers read and notify it, and they
     * do nothing while it is null.
     */
    var adapter: OfferListAdapter? = null

    // region extra
    private var mIconFilterResId: Int = 0
    /**
     * Icon and label that setDateFilterIcon computes and updateFilterIcon shows in prematch mode.
     * An empty label hides the text view.
     */
    private var mIconFilterText: String = ""
    /**
     * Filled by createDateFilter with one label per fixed date range. DATEFORMAT has no entry, so
     * setDateFilterIcon formats the date itself for that case.
     */
    private val mDateFilterAliases: MutableMap<DateParam, String> = EnumMap(DateParam::class.java)
    // endregion

    override fun blurView(blurry: Boolean, text: String) {

        // Blur is switched on before the dialog opens and switched off only from the OK button
        // handler.
        mainActModel.setBlur(blurry)

        val dialog = DialogComponent(context, DialogComponent.DialogType.INFORMATION)

        // The title falls back to an empty string when the fragment has no context.
        dialog.setTitle(context?.resources?.getString(R.string.dialog_additional_info) ?: "")
                .setMessage(text)
                .build()
        dialog.setPositiveButton(R.string.btn_ok) { _ ->
            mainActModel.setBlur(false)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layoutInflater = inflater
        return inflater.inflate(R.layout.fragment_offer_list, container, false)
    }

    /**
     * Sets up the list, decorations, observers, the filter icon and the update processor. Data
     * loading itself is started from onResume through onRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, so the PREMATCH fallback only applies when arguments
        // is null. The stored ordinal must be valid for PreviewType.values().
        val previewType = PreviewType.values()[arguments?.getInt("PreviewType", PreviewType.PREMATCH.ordinal) ?: PreviewType.PREMATCH.ordinal]

        // Only LIVE maps to LiveParam.NOW; every other preview type uses DEFAULT.
        offerModel.liveParam = if (previewType == PreviewType.LIVE) LiveParam.NOW else LiveParam.DEFAULT

        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        adapter = OfferListAdapter(
            requireContext(),
            offerModel, offerModel, previewType, shareUtils,
            this, this,
            offerModel.configRepo,
            localeUtils,
            offerModel.offerSettings
        )
        // Change animations are turned off so notifyItemChanged from odds and event deltas rebinds
        // rows in place without a cross-fade. The cast requires the RecyclerView's animator to be
        // a SimpleItemAnimator.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).getItemAnimator()?.setChangeDuration(0);
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter is also the decorator's delegate, so OfferListAdapter must implement
        // CardGroupDecoratorDelegate or this cast throws.
        val decorator = CardGroupDecorator(
            requireContext(),
            adapter as CardGroupDecorator.CardGroupDecoratorDelegate
        )
        decorator.leftMargin = 10
        decorator.rightMargin = 10
        decorator.topMargin = 10
        decorator.bottomMargin = 10
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decorator)

        // The adapter decides which positions are sticky headers, and clicks on a drawn header go
        // to adapter.headerClick. With a null adapter no position counts as a header.
        this.decorator = StickyHeaderItemDecoration(requireView().findViewById(R.id.recyclerView), false,  { pos: Int ->
            adapter?.isStickyHeader(pos) ?: false
        }, onHeaderClicked = { pos: Int ->
            adapter?.headerClick(pos)
        })
        // Added after the card decoration, so RecyclerView runs its draw callbacks after the card
        // decoration's.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(this.decorator!!)

        // Each scroll refreshes actualScrollPosition and can trigger loading of the full list once
        // the user passes loadAllIndex.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkScrollPosition()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Every emission stops the pull-to-refresh spinner, including null and non-success ones.
        // Only SUCCESS copies the sport lists and redraws the icons, and setupSignalRService runs
        // at the end of every emission.
        offerModel.menu.observe(viewLifecycleOwner) { it ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            if (it != null) {
                Timber.d("offer menu received: %s", it)
                if (it.status == DataResource.Status.SUCCESS) {
                    // filtered sport list
                    offerModel.sportList?.let { p ->
                        sportList = p
                    }
                    // list of all sports including empty ones
                    offerModel.allSportList?.let { p ->
                        allSportList = p

                        // announce deeplink sport
                        if (offerModel.preselectedSportId != null) {
                            // The deep-link sport is looked up in allSportList, so it matches even
                            // a sport with no events. The id is cleared afterwards whether or not
                            // it matched, so later menu loads keep the user's own choice.
                            allSportList?.find { it.id == offerModel.preselectedSportId }?.let { p ->
                                // set preselected sport as filtered
                                offerModel.filteredSport = p
                            }
                            offerModel.preselectedSportId = null
                        }
                        // only in case of success
                        renderSportIcons(p)

                        if (!autoExpandedLeaguesSet) {
                            autoExpandedLeaguesSet = true
                            offerModel.resetExpandedLeagues()
                        }
                    }
                }
            }
            setupSignalRService()
        }

        // Reacts only in LIVE mode and only when the value differs from the cached field. Repeated
        // posts of the same value, and the false that prematch updateFilterIcon posts, do not
        // refetch.
        offerModel.streamFilterActive.observe(viewLifecycleOwner) { p ->
            if (PreviewType.LIVE == previewType && p != streamFilterActive) {
                streamFilterActive = p
                updateFilterIcon()

                autoExpandedLeaguesSet = false

                // Clearing model data and league expansion first makes the stream-filtered list
                // build from scratch instead of diffing against the old list.
                offerModel.clear()
                offerModel.expandedLeagues.clear()
                Timber.d("fetchMenu by filter switch")
                fetchMenu()
                updateItems()
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            onRefresh()
        }

        // Resets model data each time a view is created, before the first fetch.
        offerModel.clear()

        // In LIVE mode the click only flips the stream filter LiveData, and the streamFilterActive
        // observer does the refetch. In prematch mode it opens the date dialog.
        requireView().findViewById<View>(R.id.filter_icon)?.setOnClickListener {
            if (PreviewType.LIVE == previewType) {
                offerModel.streamFilterActive.postValue( !( offerModel.streamFilterActive.value ?: false ) )
            } else {
                showDateFilterDlg()
            }
        }

        // A ticket change sets hardUpdate, so the next updateItems sends true and
        // runUpdateProcessor does a full render instead of a DiffUtil update.
        ticketManager.centralTicket.observe(viewLifecycleOwner) {
            Timber.d("receiveCentralTicket, ticket: %s", it)
            hardUpdate = true
            updateItems()
            (activity as? MainActivity)?.updateTicketFloatingInfo()
        }

        // Must run before the first setDateFilterIcon that relies on aliases. It fills
        // mDateFilterAliases and then derives the icon.
        createDateFilter()

        // Runs in the view lifecycle scope, so the channel loop stops when the view is destroyed
        // and each new view starts its own consumer.
        viewLifecycleOwner.lifecycleScope.launch {
            runUpdateProcessor()
        }

        // Observed with the view as owner. The token is reset after handling so the same value
        // is not acted on twice.
        offerModel.quickbetToken.observe(viewLifecycleOwner) {
            // Null values are skipped, and resetQuickbetToken at the end runs after every non-null
            // value.
            it ?: return@observe

            val curLang = offerModel.shareUtils.getAppLanguage()
            val languages = offerModel.configRepo.getGlobalConfig()?.quickbet?.languages
            // Uses the app language when the quickbet config lists it, otherwise the first listed
            // language.
            val lang = selectLanguage(curLang, languages)

            try {
                // SUCCESS adds the session token to the configured quickbet url, ERROR opens it
                // without one, and any other status builds an empty string so nothing opens.
                // Example: an ERROR status with lang en gives the url followed by
                // ?language=en&platform=android.
                val params = if (it.status == DataResource.Status.SUCCESS) {
                    "${offerModel.configRepo.getGlobalConfig()?.quickbet?.url}?language=$lang&sessionToken=${it.data?.token}&platform=android"
                } else if (it.status == DataResource.Status.ERROR) {
                    "${offerModel.configRepo.getGlobalConfig()?.quickbet?.url}?language=$lang&platform=android"
                } else {
                    ""
                }
                if (params.isNotEmpty()) {
                    // the url may carry the session token, so it is not logged
                    Timber.d("open quickbet")
                    openQuickbet(params)
                }
            } catch (t: Throwable) {
                // A failure while building or starting is only logged, so the token is still reset
                // below.
                Timber.e(t)
            }

            // Done after handling so the same token value is not opened again.
            offerModel.resetQuickbetToken()
        }
    }

    private fun openQuickbet(url: String) {
        // Built from the view model's context. Besides the url it carries the quickbet_header
        // label as title and a fixed quickbet extra.
        val intent = Intent(offerModel.context , QuickbetActivity::class.java)
        intent.putExtra("title", AppLabels.getLabel("quickbet_header"))
        intent.putExtra("quickbet", "quickbet")
        intent.putExtra("url", url)
        requireActivity().startActivity(intent)
    }

    /**
     * Switches from the first partial page to the full list once the last visible row reaches
     * loadAllIndex. Example: loadAllIndex 40 and last visible row 42 clear loadFirst50 and fetch
     * the whole list, and only once, because the flag stays false.
     */
    fun checkScrollPosition() {
        try {
            // A null layoutManager or any failure gives -1, which is below any non-negative
            // loadAllIndex, so no full load starts.
            actualScrollPosition = layoutManager!!.findLastVisibleItemPosition()
        } catch (t: Throwable) {
            actualScrollPosition = -1
        }
        val loadAllIndex = offerModel.loadAllIndex
        if (offerModel.loadFirst50 && loadAllIndex != null) {
            if (actualScrollPosition >= loadAllIndex) {
                offerModel.loadFirst50 = false
                // loading all
                val dateParam = DateParam.values()[arguments?.getInt("FilterDateTime") ?: DateParam.TODAY.ordinal]
                // getInt returns 0 for a missing FilterDateTime, so TODAY is used only when
                // arguments is null.
                offerModel.fetchOfferList(dateParam.value, lifecycleScope)
            }
        }
    }

    override fun onResume() {
        Timber.v("onResume")
        super.onResume()

        // These flags make the resume refresh reset league expansion and do a full render instead
        // of a diff.
        autoExpandedLeaguesSet = false

        hardUpdate = true

        // The offer list works on the TC1 ticket, so resuming switches to it when another ticket
        // is current.
        if (ticketManager.centralTicket.value?.ticketFlag != TicketFlag.TC1.name) {
            ticketManager.switchTicket(TicketFlag.TC1)
        }

        setDateFilterIcon()

        arguments?.let {
            // The flag is removed once handled, so it applies once per request.
            // UpdateOfferItemsEvent reaches onUpdateOfferItem, which queues an update through
            // updateItems.
            if (it.getBoolean(KEY_RESET_OFFER_STATE, false)) {
                Timber.d("reset list")
                it.remove(KEY_RESET_OFFER_STATE)
                offerModel.expandedLeagues.clear()
                offerModel.collapsedHeaders.clear()
                offerModel.clear()
                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                BusProvider.getInstance().post(UpdateOfferItemsEvent())
            }
            // Also consumed once. The scroll back to the top is posted with a 500 ms delay on the
            // RecyclerView.
            if (it.getBoolean(KEY_RESET_OFFER_POSITION, false)) {
                Timber.d("reset position")
                it.remove(KEY_RESET_OFFER_POSITION)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).postDelayed({
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }, 500)
            }
        }

        // The first tick comes after one second. The loop waits on Dispatchers.Default and calls
        // notifyPausedEvents on Main, because that call touches the UI.
        if (pauseJob == null || pauseJob!!.isCancelled) {
            pauseJob = lifecycleScope.launch(Dispatchers.Default) {
                delay(1000L)
                while (true) {
                    withContext(Dispatchers.Main) {
                        this@OfferListFragment.notifyPausedEvents()
                    }
                    delay(1000L)
                }
            }
        }
        // Order matters: checkArguments sets preselectedSportId before onRefresh computes
        // loadFirst50 (a preselected sport forces the full list) and before the menu observer
        // resolves it. setupSignalRService then uses the current filteredSport.
        checkArguments()
        BusProvider.getInstance().post(UiRefreshContentEvent())
        onRefresh()
        setupSignalRService()
        Timber.tag("AAAAA").d("Resume END")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The host activity must implement EventsListListener; otherwise attaching fails with
            // a ClassCastException that names the activity.
            mEventsCallback = requireActivity() as EventsListListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement EventsListListener")
        }

    }

    /**
     * Used by pull-to-refresh and onResume. It waits until the fragment is resumed before
     * fetching.
     */
    fun onRefresh() {
        lifecycleScope.launchWhenResumed {
            Timber.tag("AAAAA").d("fetchMenu from refresh")
            // A partial first page is requested only with no preselected sport and a scroll
            // position before loadAllIndex. Example: position 5 with loadAllIndex 40 gives true,
            // and a null loadAllIndex compares against Int.MAX_VALUE, so it also gives true.
            offerModel.loadFirst50 = offerModel.preselectedSportId == null &&
                    actualScrollPosition < (offerModel.loadAllIndex ?: Int.MAX_VALUE)
            autoExpandedLeaguesSet = false
            fetchMenu()
        }
    }

    /**
     * Stopping the paused-events loop here means it ticks only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        cancelJob()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelJob()
    }

    /**
     * SelectedSportId is taken once and removed. Search-by-id data stays in the arguments, so its
     * sport is applied again on every resume. Either way filteredSport is cleared, so the menu
     * observer can replace it with the preselected sport.
     */
    private fun checkArguments() {
        arguments?.let {
            if (it.get("SelectedSportId") != null) {
                // A value that is not a String becomes null, and then filteredSport is left
                // unchanged.
                offerModel.preselectedSportId = it.get("SelectedSportId") as? String
                if (offerModel.preselectedSportId != null) {
                    offerModel.filteredSport = null
                }
                it.remove("SelectedSportId")
            }
        }
        (arguments?.get(OFFER_SEARCH_BY_ID) as? OfferSearchByIdData)?.let { searchOfferById ->
            searchOfferById.sportID?.let {
                offerModel.preselectedSportId = searchOfferById.sportID
                if (offerModel.preselectedSportId != null) {
                    offerModel.filteredSport = null
                }
            }
        }
    }

    fun fetchMenu() {
        Timber.d("fetchMenu")

        // As elsewhere, getInt yields 0 for missing keys, so the fallbacks here only apply when
        // arguments is null.
        val previewType = PreviewType.values()[arguments?.getInt("PreviewType") ?: PreviewType.PREMATCH.ordinal]

        val liveParam = if (previewType == PreviewType.LIVE) LiveParam.NOW else LiveParam.DEFAULT

        val dateParam = DateParam.values()[arguments?.getInt("FilterDateTime") ?: DateParam.TODAY.ordinal]

        // Menu and first offer page load concurrently on Dispatchers.Default. The menu is
        // processed first, so processOfferData runs with the new menu state.
        lifecycleScope.launch(Dispatchers.Default) {
            // Read once here, so both requests and processWholeMenuData use the same stream-filter
            // value.
            val onlyStreams = offerModel.streamFilterActive.value == true

            val menuLoadingResult = async { offerModel.fetchMenuData(dateParam, onlyStreams) }
            val firstOfferLoadingResult = async { offerModel.fetchOfferData(dateParam) }

            val menuData = menuLoadingResult.await()
            menuData?.let {
                offerModel.processWholeMenuData(it, onlyStreams)
            } ?: run {
                // A null menu result cancels the pending offer request and ends the load, so offer
                // data is never processed without a menu.
                firstOfferLoadingResult.cancel("whole menu loading failed")
                return@launch
            }

            // A null offer result is ignored and leaves the model's offer data unchanged.
            firstOfferLoadingResult.await()?.let {
                offerModel.processOfferData(it, null)
            }
        }
    }

    /**
     * Queues one render request for runUpdateProcessor. The current hardUpdate is sent as the
     * force flag and then cleared, so only the first update after a ticket change or resume is
     * forced.
     */
    fun updateItems() {
        Timber.tag("AAAAA").v("fragment update items")
        lifecycleScope.launch {
            offerModel.updateChannel.send(hardUpdate)
            hardUpdate = false
        }
    }

    /**
     * Rebuilds the sport icon strip from scratch and switches between the list and the empty-state
     * views. Each icon's click handler toggles the sport filter and reloads the offer.
     */
    private fun renderSportIcons(aData: List<MenuDataItem>) {

        Timber.d("renderSportIcons, data size: %s", aData.size)

        // Unlike other readers, this falls back to ordinal 0 when arguments is null.
        val previewType = PreviewType.values()[arguments?.getInt("PreviewType") ?: 0]

        val live = PreviewType.LIVE == previewType

        val iconsLayout = requireView().findViewById<LinearLayout>(R.id.linear_icons)
        if (iconsLayout.childCount > 0) iconsLayout.removeAllViews()

        // An empty list shows the live no-events component in LIVE mode. In prematch it hides the
        // list, loader and filter icon and shows either the no-filtered-events container (when a
        // date filter is active) or the empty-offer text.
        if (aData.isEmpty()) {

            if (live) {
                showNoEventsComponent()
            } else {
                iconsLayout.removeAllViews()
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                val loadingBar = requireView().findViewById<ProgressBar>(R.id.loading_bar)
                if (loadingBar.isShown) {
                    loadingBar.visibility = View.GONE
                }
                requireView().findViewById<View>(R.id.filter_icon).visibility = View.GONE

                if (filterActive) {
                    requireView().findViewById<View>(R.id.no_filtered_events_container).visibility = View.VISIBLE
                } else {
                    val txtInfo = requireView().findViewById<TextView>(R.id.loading_info_text)

                    txtInfo.setText(getString(R.string.vg_empty_offer))
                    txtInfo.visibility = View.VISIBLE
                }
            }

        } else {

            // A non-empty list reverses the empty state and refreshes the filter icon.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

            if (!live) {
                requireView().findViewById<TextView>(R.id.loading_info_text).visibility = View.GONE
                requireView().findViewById<View>(R.id.no_filtered_events_container).visibility = View.GONE
            } else {
                hideNoEventsComponent()
            }
            updateFilterIcon()
        }

        val selectedSportId = offerModel.filteredSport?.id

        aData.forEach {
            val view = layoutInflater.inflate(R.layout.incl_sport_icon, iconsLayout, false)
            val sportIcon = view.findViewById<ImageView>(R.id.sport_icon)
            view.findViewById<TextView>(R.id.sport_name).text = it.name
            // Each icon view keeps its MenuDataItem in its tag, and the click handler reads the
            // tags back.
            SportIcon.setImage(SportIcon.Type.NORMAL, appContext, sportIcon, it, sportIcon.drawable)
            view.tag = it
            // Clicking the highlighted sport clears the filter, and clicking another one selects
            // it. The offer list is then refetched, re-rendered, the SignalR view retargeted and
            // the list scrolled to the top.
            view.setOnClickListener { vw ->

                resetScrollPosition()

                // Every icon is unhighlighted first, so at most the newly chosen one ends up
                // highlighted.
                val childCount = requireView().findViewById<LinearLayout>(R.id.linear_icons).childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childView = requireView().findViewById<LinearLayout>(R.id.linear_icons).getChildAt(i)
                        val item = childView.tag as MenuDataItem
                        unhighlightSportIcon(appContext, childView, item)
                    }
                }
                val selectedSport = vw.tag as MenuDataItem
                val isClickedTheSame = offerModel.filteredSport?.id == selectedSport.id
                if (isClickedTheSame) {
                    offerModel.filteredSport = null
                } else {
                    highlightSportIcon(context, view, selectedSport)
                    offerModel.filteredSport = selectedSport
                    // A sport missing from sportList has no events under the current filter, so
                    // the model is asked to show its bypass info.
                    if (sportList?.contains(selectedSport) != true) {
                        offerModel.showFilterBypassInfo()
                    }
                }
                // Unlike onRefresh, this does not check preselectedSportId.
                offerModel.loadFirst50 = actualScrollPosition < (offerModel.loadAllIndex ?: Int.MAX_VALUE)
                val dateParam = DateParam.values()[arguments?.getInt("FilterDateTime") ?: DateParam.TODAY.ordinal]
                offerModel.fetchOfferList(dateParam.value, lifecycleScope)
                updateItems()
                setupSignalRService()
                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            }
            // On redraw, the currently filtered sport is highlighted again and the strip is
            // scrolled to it.
            if (it.id == selectedSportId) {
                highlightSportIcon(appContext, view, it)
                scrollToSportIcon(it, view)
            }
            requireView().findViewById<LinearLayout>(R.id.linear_icons).addView(view)
        }
    }

    /**
     * Replaces the whole live list area, loader and sport strip with the no-events component,
     * whose button is forwarded as onOfferPrematchButtonClick.
     */
    private fun showNoEventsComponent() {
        requireView().findViewById<LiveNoEventsComponent>(R.id.live_no_events_component).setListener {
            mEventsCallback.onOfferPrematchButtonClick()
        }
        requireView().findViewById<LiveNoEventsComponent>(R.id.live_no_events_component).visibility = View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.loading_bar).visibility = View.GONE
        requireView().findViewById<HorizontalScrollView>(R.id.hscroll_icons).visibility = View.GONE
        view?.setBackgroundColor(ContextCompat.getColor(PelleniaApplication.instance.context, R.color.md_grey_100))
    }

    /**
     * Undoes showNoEventsComponent except for the loading bar, which stays as it was.
     */
    private fun hideNoEventsComponent() {
        requireView().findViewById<LiveNoEventsComponent>(R.id.live_no_events_component).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
        requireView().findViewById<HorizontalScrollView>(R.id.hscroll_icons).visibility = View.VISIBLE
        view?.setBackgroundColor(ContextCompat.getColor(PelleniaApplication.instance.context, R.color.colorLiveOfferBg))
    }

    /**
     * In LIVE mode the filter icon is the stream toggle: a TV icon that is red while the stream
     * filter is on and visible only when video streams are allowed and streamCount is above 0. In
     * prematch it shows the date filter computed by setDateFilterIcon.
     */
    private fun updateFilterIcon() {
        val previewType = PreviewType.values()[arguments?.getInt("PreviewType") ?: 0]
        if (PreviewType.LIVE == previewType) {
            // The date filter never applies to the live list, so filterActive is forced off.
            filterActive = false

            requireView().findViewById<ImageView>(R.id.sport_icon)?.setImageResource( if ( offerModel.streamFilterActive.value == true ) R.drawable.ic_tv_white else R.drawable.ic_tv_white0_3)
            requireView().findViewById<View>(R.id.filter_icon)?.setBackgroundColor( if (offerModel.streamFilterActive.value == true) ContextCompat.getColor(requireContext(), R.color.colorRed) else ContextCompat.getColor(requireContext(), R.color.colorText))
            requireView().findViewById<FadingGradientTextView>(R.id.sport_name)?.text = getString(R.string.live_offer_streams)
            requireView().findViewById<FadingGradientTextView>(R.id.sport_name)?.visibility = View.VISIBLE

            requireView().findViewById<View>(R.id.filter_icon)?.visibility = if (!offerModel.isVideoStreamAllowed || offerModel.streamCount <= 0) View.GONE else View.VISIBLE
        } else {
            // Prematch always posts false. The streamFilterActive observer ignores it outside LIVE
            // mode.
            offerModel.streamFilterActive.postValue( false )
            requireView().findViewById<View>(R.id.filter_icon)?.setBackgroundColor( if (filterActive) ContextCompat.getColor(requireContext(), R.color.colorRed) else ContextCompat.getColor(requireContext(), R.color.colorText))
            requireView().findViewById<View>(R.id.filter_icon)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.sport_icon)?.setImageResource(mIconFilterResId)
            requireView().findViewById<FadingGradientTextView>(R.id.sport_name)?.text = mIconFilterText
            // An empty label hides the text, leaving only the icon.
            requireView().findViewById<FadingGradientTextView>(R.id.sport_name)?.visibility = if (mIconFilterText.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Opens the date filter dialog with the current FilterDateTime preselected.
     */
    private fun showDateFilterDlg() {
        val dialog = EventsFilterDialogFragment()
        dialog.filter = DateParam.values()[arguments?.getInt("FilterDateTime") ?: 0]
        dialog.delegate = object : EventsFilterDialogFragment.FilterDelegate {

            override fun setFilter(dateParam: DateParam) {
                // The choice is written back into the arguments, which every other reader uses as
                // the date filter.
                arguments?.putInt("FilterDateTime", dateParam.ordinal)
                setDateFilterIcon()
                offerModel.clear()
                Timber.d("fetchMenu from filter")
                // A new date always starts again from the partial first page, with league
                // expansion reset and the list at the top.
                offerModel.loadFirst50 = true
                autoExpandedLeaguesSet = false
                fetchMenu()
                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            }
        }
        dialog.show(childFragmentManager, "FilterDialog")
    }

    /**
     * Applies the padding to the offer RecyclerView through the superclass helper.
     */
    override fun setPaddingBottom(aPadding: Int) {
        super.setPaddingBottom(aPadding, requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    /**
     * Set date filter icon.
     */
    private fun setDateFilterIcon() {
        // Starts from the "all" icon and universal label, so any case that does not match below
        // keeps these defaults.
        mIconFilterResId = R.mipmap.filter_match_all
        mIconFilterText = PelleniaApplication.instance.context.getString(R.string.universal_filter_label)

        // prematch
        val timeParam: DateParam = DateParam.values()[arguments?.getInt("FilterDateTime") ?: 0]
        // DEFAULT is excluded even though it has an alias. Example: TODAY shows the active icon
        // with its alias text, and filterActive is true when that text is non-empty.
        if (timeParam != DateParam.DEFAULT && mDateFilterAliases.containsKey(timeParam)) {
            mIconFilterResId = R.mipmap.filter_match_active
            mIconFilterText = mDateFilterAliases[timeParam] ?: ""
            filterActive = mIconFilterText.isNotEmpty()
        } else if (DateParam.DATEFORMAT == timeParam) {
            try {
                // DATEFORMAT carries its own date in value, which is parsed with
                // DT_FORMATER_YYYYMMDD and shown with DT_FORMATER_DM. On a parse failure the
                // defaults stay and filterActive keeps its previous value.
                val date = DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(timeParam.value)
                mIconFilterResId = R.mipmap.filter_match_active
                mIconFilterText = if (date != null) DateFormatConstant.DT_FORMATER_DM.format(date) else ""
                filterActive = true
            } catch (e: Throwable) {
                Timber.e(e)
            }
        } else {
            // DEFAULT and any range without an alias count as no active filter.
            filterActive = false
        }
        updateFilterIcon()
    }

    /**
     * Scrolls the sport icons strip to the given sport icon.
     *
     * @param selectedItem  selected sport item.
     * @param view          view of the sport icon.
     */
    private fun scrollToSportIcon(selectedItem: MenuDataItem, view: View) {
        // The strip is scrolled only for sports other than the four SportParam values listed
        // below; for those four it is left where it is.
        val sportId = selectedItem.id

        if (sportId != SportParam.SOCCER.getVal()
            && sportId != SportParam.ICE_HOCKEY.getVal()
            && sportId != SportParam.TENNIS.getVal()
            && sportId != SportParam.BASKETBALL.getVal()
        ) {
            val hScroll = requireView().findViewById<HorizontalScrollView>(R.id.hscroll_icons)
            // Posted because the icon view is added to the strip only after this call, so its left
            // edge is known only after layout.
            hScroll?.post {
                hScroll?.scrollTo(view.left, 0)
            }
        }
    }

    /**
     * Runs the superclass refresh, then derives the filter icon again from the current arguments.
     */
    override fun refresh() {
        super.refresh()
        setDateFilterIcon()
    }

    /**
     * Create date filter.
     */
    private fun createDateFilter() {
        // Every fixed range gets an alias; DATEFORMAT is handled separately in setDateFilterIcon.
        mDateFilterAliases[DateParam.DEFAULT] = getString(R.string.analyses_filter_all)
        mDateFilterAliases[DateParam.TODAY] = getString(R.string.analyses_filter_today)
        mDateFilterAliases[DateParam.TOMORROW] = getString(R.string.analyses_filter_tomorow)
        mDateFilterAliases[DateParam.LAST3HOURS] = getString(R.string.date_time_in_3_hours)
        mDateFilterAliases[DateParam.LAST6HOURS] = getString(R.string.date_time_in_6_hours)
        mDateFilterAliases[DateParam.LAST12HOURS] = getString(R.string.date_time_in_12_hours)
        setDateFilterIcon()
    }

    /**
     * Points the SignalR subscription at the visible content. A filtered sport with an id gives a
     * sport-specific view: a sport-event view for live items of type SE, a live sport view for
     * other live items, or a prematch sport view. Without such a sport it uses the plain live
     * view, or a builder with no options in prematch.
     */
    private fun setupSignalRService() {
        val previewType = PreviewType.values()[arguments?.getInt("PreviewType") ?: PreviewType.PREMATCH.ordinal]

        offerModel.filteredSport?.let { sport ->
            val sportId = sport.id
            val sportType = sport.typ
            if (sportId != null) {
                if (PreviewType.LIVE == previewType) {
                    if (MenuDataItem.Type.SE.toString() == sportType) {
                        signalRService.changeView(SignalRViewBuilder()
                            .withLive()
                            .withSportEvent(sportId)
                            .buildView())
                    } else {
                        signalRService.changeView(SignalRViewBuilder()
                            .withLive()
                            .withSport(sportId)
                            .buildView())
                    }
                } else {
                    signalRService.changeView(SignalRViewBuilder()
                        .withPreMatch()
                        .withSport(sportId)
                        .buildView())
                }
                // Returning here keeps the unfiltered views below from replacing the sport view.
                return
            }
        }

        if (PreviewType.LIVE == previewType) {
            signalRService.changeView(SignalRViewBuilder().withLive().buildView())
        } else {
            signalRService.changeView(SignalRViewBuilder().buildView())
        }
    }

    /**
     * Reads the preselected sport, league and region (eg on searching event) from arguments and loads that selection.
     */
    internal fun checkSelected() {
        // Does nothing until sportList has loaded and is non-empty. Search-by-id data takes
        // precedence over the separate SelectedSportId, SelectedLeagueId and RegionId arguments.
        Timber.v("check selected")

        sportList?.let { itSportList ->
            if (itSportList.isEmpty()) return

            val searchById = (arguments?.getParcelable(OFFER_SEARCH_BY_ID) as OfferSearchByIdData?)
            val selectedSportId: String? = searchById?.sportID ?: arguments?.getString("SelectedSportId", null)
            val selectedLeagueId: String? = searchById?.leagueCupID ?: arguments?.getString("SelectedLeagueId", null)
            val selectedRegionId: String? = searchById?.regionID ?: arguments?.getString("RegionId", null)

            // The selection check runs on Dispatchers.IO, with the three ids read here on the
            // calling thread.
            lifecycleScope.launch(Dispatchers.IO) {
                checkSelectedTask(selectedSportId = selectedSportId, selectedRegionId = selectedRegionId, selectedLeagueId = selectedLeagueId)
            }
        }
    }

    /**
     * Event row clicks go straight to the host activity listener attached in onAttach.
     */
    override fun onEventCallback(
        evcht: EventChanceType?,
        labels: Map<String, Label>?,
        options: EventDetailOptions?,
        aHasOdds: Boolean
    ) {
        mEventsCallback.onEventClick(evcht, labels, aHasOdds, options)
    }

    override fun onEventCallback(eventId: String, options: EventDetailOptions) {
        mEventsCallback.onEventClick(eventId, options)
    }

    /**
     * Odd clicks are ignored while a pull-to-refresh is running and unless the global config sets
     * betslip allowed to true.
     */
    override fun onOddCallback(odd: Odd, view: View?) {
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing) {

            if (offerModel.configRepo.getGlobalConfig()?.betslip?.allowed != true) return

            Timber.d("onOddCallback odd: %s", odd)
            mEventsCallback.onOddClick(odd, view)
        }
    }

    override fun   onStatsTableCallback(leagueCup: LeagueCup) {
        Timber.d("onStatsTableShow leagueCup: %s", leagueCup)
        mEventsCallback.onStatsTableShow(leagueCup)
    }

    override fun onStatsTableCallback(seasonID: String) {
        mEventsCallback.onStatsTableShow(seasonID)
    }

    /**
     * These colorRate overloads, and animateRate below, only forward to the superclass versions.
     */
    override fun colorRate(rateView: TextView?, odd: Odd?) {
        super.colorRate(rateView, odd)
    }

    override fun colorRate(aRateIndicator: ImageView?, aRateView: TextView?, aOdd: Odd?) {
        super.colorRate(aRateIndicator, aRateView, aOdd)
    }

    override fun colorRate(aBoxView: View?, aRateIndicator: ImageView?, aRateView: TextView?, aOdd: Odd?) {
        super.colorRate(aBoxView, aRateIndicator, aRateView, aOdd)
    }

    override fun colorRate(aBoxView: View?, aRateIndicator: ImageView?, aRateView: TextView?, aOdd: Odd?, aCallback: CheckOddBgCallback?) {
        super.colorRate(aBoxView, aRateIndicator, aRateView, aOdd, aCallback)
    }

    /**
     * Forwards only when evcht is non-null; the odd argument is not passed on.
     */
    override fun colorText(
        rateView: TextView?,
        nameView: TextView?,
        event: Event?,
        evcht: EventChanceType?,
        odd: Odd?
    ) {
        if (evcht != null) {
            super.colorText(rateView, nameView, event, evcht)
        }
    }

    override fun animateRate(view: TextView?, odd: Odd?) {
        super.animateRate(view, odd)
    }

    /**
     * Bus request to re-render the list, for example the one posted when onResume resets state.
     */
    @Subscribe
    fun onUpdateOfferItem(event: UpdateOfferItemsEvent) {
        updateItems()
    }

    /**
     * Receives the content refresh event; it is only logged.
     *
     * @param event Refresh content event.
     */
    @Subscribe
    fun refreshContent(event: UiRefreshContentEvent) {
        // Only logs the event.
        Timber.d("refreshContent")
        Timber.d("UiRefreshContentEvent")
    }

    /**
     * Receive check selected item event.
     *
     * @param event Check selected.
     */
    @Subscribe
    fun checkSelectedItems(event: CheckSelectedEvent) {
        Timber.d("CheckSelectedItem event received")
        checkSelected()
    }

    @Subscribe
    fun receiveUpdateEvent(event: DeltaEventEvent) {

        // Event deltas are applied only while the fragment is resumed. The chance-type and odd
        // deltas below are forwarded in any state.
        val notify = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        Timber.d("receiveUpdateEvent, isActive: %s, DeltaEventEvent: %s", notify, event)
        if (notify) {
            offerModel.receiveUpdateEvent(event)
        }
    }

    @Subscribe
    fun receiveUpdateEventChanceType(chanceType: DeltaEventChanceType) {
        Timber.d("receiveUpdateEventChanceType, delta: %s", chanceType)
        offerModel.receiveUpdateEventChanceType(chanceType)
    }

    @Subscribe
    fun receiveUpdateOdd(deltaOdd: DeltaOddEvent) {
        Timber.d("receiveUpdateOdd, delta: %s", deltaOdd)
        offerModel.receiveUpdateOdd(deltaOdd)
    }

    @Subscribe
    fun receiveRefreshOffer(deltaView: DeltaRefreshViewEvent) {
        Timber.tag("XXXXXX").w("receiveRefreshOffer, view: %s", deltaView.view)
        // A SignalR view refresh triggers a full menu and offer reload with league expansion
        // reset.
        autoExpandedLeaguesSet = false
        fetchMenu()
    }

    @Subscribe
    fun updateOfferEvchtItem(event: UpdateOfferEvchtItem) {
        lifecycleScope.launch {
            try {
                // Only the first row whose chance type id matches is refreshed. Rows that are not
                // EventChanceType are skipped. The bounds check keeps notifyItemChanged within the
                // adapter's current items.
                val item = adapter?.items?.find { (it as? EventChanceType)?.eventChanceTypeID == event.evchtId } ?: return@launch
                val index = adapter?.items?.indexOf(item) ?: return@launch
                if (index >= 0 && index < (adapter?.items?.size ?: 0)) {
                    Timber.tag("MMMMM").d("Evcht item %s updated", event.evchtId)
                    adapter?.notifyItemChanged(index)
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    @Subscribe
    fun updateOfferEventItem(event: UpdateOfferEventItem) {
        lifecycleScope.launch {
            try {
                // Matches by event id, so only the first row of that event is refreshed.
                val item = adapter?.items?.find { (it as? EventChanceType)?.eventID == event.eventId } ?: return@launch
                val index = adapter?.items?.indexOf(item) ?: return@launch
                if (index >= 0 && index < (adapter?.items?.size ?: 0)) {
                    Timber.tag("MMMMM").d("Event item %s updated", event.eventId)
                    adapter?.notifyItemChanged(index)
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    /**
     * Consumes updateChannel for the view's lifetime. Each request renders items on
     * Dispatchers.Default, refreshes the scroll position on Main, then updates the adapter.
     */
    private suspend fun runUpdateProcessor() {
        withContext(Dispatchers.Default) {
            for (force in offerModel.updateChannel) {
                val newItems = offerModel.renderItems()
                withContext(Dispatchers.Main) {
                    checkScrollPosition()
                }
                adapter?.let {
                    // A diff is used only for a non-forced request when both the new and current
                    // lists are non-empty. Example: the first render (empty adapter) or a ticket
                    // change (force true) takes the full render path instead.
                    if (!force && (newItems.isNotEmpty()) && !it.items.isNullOrEmpty()) {
                        Timber.d("DiffUtils update")
                        // The diff is computed off the main thread against the adapter's current
                        // items and applied on Main.
                        val diffResult = DiffUtil.calculateDiff(OfferDiffCallback(it.items, newItems))
                        withContext(Dispatchers.Main) {
                            applyDiffResult(it, newItems, diffResult)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            renderOfferList(it, newItems, this@OfferListFragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels only the paused-events loop; the update processor ends with the view lifecycle
     * scope.
     */
    private fun cancelJob() {
        pauseJob?.cancel()
    }

    @Subscribe
    fun onCentralTicketApiException(e: ApiException) {
        // API errors about the central ticket are handed to the adapter.
        adapter?.onApiException(e)
    }

    /**
     * Example: a config listing en and de with app language fr gives en, with de it gives de, and
     * a null list gives null. An empty list makes first() throw, which the quickbet observer's try
     * block catches.
     */
    private fun selectLanguage(currentAppLanguage: String, languages: List<String>?): String? {
        return if (languages != null) {
            if (!languages.contains(currentAppLanguage)) languages.first() else currentAppLanguage
        } else null
    }

    companion object {

        /**
         * Argument key for OfferSearchByIdData, read by checkArguments and checkSelected.
         */
        const val OFFER_SEARCH_BY_ID = "search_offer_by_id"

        /**
         * Argument flags read and then removed in onResume.
         */
        const val KEY_RESET_OFFER_STATE = "reset_offer_state"

        const val KEY_RESET_OFFER_POSITION = "reset_offer_position"

        /**
         * Static method that provide new instance of offer list fragment.
         *
         * @param previewType  get preview type that can be prematch or live.
         * @param dateParam    get date param that can be one day, 3 hours etc.
         * @return             new offer list fragment instance.
         */
        @JvmStatic
        fun newInstance(previewType: PreviewType, dateParam: DateParam): OfferListFragment {
            // Enums are stored as ordinals and read back via values()[ordinal], so the enum order
            // must not change while arguments are saved.
            return OfferListFragment().apply {
                arguments = Bundle().apply {
                    putInt("PreviewType", previewType.ordinal)
                    putInt("FilterDateTime", dateParam.ordinal)
                }
            }
        }
    }
}
