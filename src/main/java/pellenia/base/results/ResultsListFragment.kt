/*
 * Shows match results as a list with a strip of sport icons above it and a date filter button.
 * Data comes from ResultsViewModel: fetchMenu loads the menu and the offer list together, the menu
 * LiveData redraws the icon strip, and every redraw request goes through updateItems into
 * resultsModel.updateChannel. A coroutine tied to the view's lifecycle drains that channel, diffs
 * the rendered rows off the main thread and applies them to the adapter. Selected sport, preview
 * type and date filter live in the fragment arguments, so clicks and the filter dialog write them
 * there and later reads pick them up.
 */
package pellenia.base.results

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.action.UiRefreshContentEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.StickyHeaderItemDecoration
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.constants.SportIcon
import pellenia.base.databinding.FragmentOfferListBinding
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.EventsAdapterCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.dialog.ResultsFilterDialogFragment
import pellenia.base.fragments.list.EventsListListener
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.model.MainActivityViewModel
import pellenia.base.offer.OfferDiffCallback
import pellenia.base.offer.OfferListAdapter
import pellenia.base.offer.events.UpdateOfferItemsEvent
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.ticket.model.TicketFlag

import java.util.EnumMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Hilt-injected list screen that also handles adapter callbacks, sending row clicks and
 * stats-table requests to the activity through mEventsCallback.
 */
@AndroidEntryPoint
class ResultsListFragment : Hilt_ResultsListFragment(),
    EventsAdapterCallback,
    ViewCallback {

    /**
     * Scoped to the activity, so the blur state set here is shared with it; resultsModel is scoped
     * to this fragment instead.
     */
    private val mainActModel: MainActivityViewModel by activityViewModels()
    private val resultsModel: ResultsViewModel by viewModels()
    /**
     * Holds the view binding; the binding getter throws if it is read while this is null, so views
     * may only be touched between onCreateView and the view's destruction.
     */
    private var _binding: FragmentOfferListBinding? = null
    private val binding get() = _binding!!

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: OfferListAdapter? = null
    private var decorator: StickyHeaderItemDecoration? = null
    /**
     * True when a non-default date filter is shown; renderSportIcons uses it to choose between the
     * "no filtered events" box and the empty-offer text.
     */
    private var filterActive = false

    /**
     * Stays 0 until setDateFilterIcon first runs; updateFilterIcon passes it to setImageResource
     * as it stands.
     */
    private var mIconFilterResId: Int = 0
    private var mIconFilterText = ""
    /**
     * EnumMap from a date option to its label, filled by createDateFilter; setDateFilterIcon
     * treats a missing key as "no alias".
     */
    private var mDateFilterAliases: MutableMap<DateParam.Results, String> = EnumMap(
        DateParam.Results::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutInflater = inflater
        _binding = FragmentOfferListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext()).also {
            binding.recyclerView.layoutManager = it
        }
        // Reads the stored ordinal, falling back to PREMATCH only when there are no arguments; a
        // wrong ordinal would throw ArrayIndexOutOfBoundsException.
        val previewType =
            PreviewType.values()[arguments?.getInt("PreviewType", PreviewType.PREMATCH.ordinal)
                ?: PreviewType.PREMATCH.ordinal]
        adapter = ResultsListAdapter(
            requireContext(),
            resultsModel,
            resultsModel,
            previewType,
            shareUtils,
            this,
            this,
            resultsModel.configRepo,
            localeUtils,
            resultsModel.offerSettings
        )
        // With no change animation, rows updated by the diff are redrawn in place instead of
        // cross-fading.
        binding.recyclerView.itemAnimator?.changeDuration = 0

        // The decoration asks the adapter which positions are sticky headers and sends header
        // clicks to it; with no adapter no row counts as a header.
        decorator = StickyHeaderItemDecoration(
            binding.recyclerView, false, { adapter?.isStickyHeader(it) ?: false }
        ) { adapter?.headerClick(it) }
        binding.recyclerView.addItemDecoration(decorator!!)
        binding.recyclerView.adapter = adapter

        // Every emission ends the pull-to-refresh spinner and requests an item update, but the
        // icon strip is redrawn only on SUCCESS while the fragment is added.
        resultsModel.menu.observe(viewLifecycleOwner, { res ->
            binding.swipeRefreshLayout.isRefreshing = false
            res?.let { menuData ->
                Timber.d("offer menu received: %s", menuData)
                if (menuData.status === DataResource.Status.SUCCESS && isAdded) {
                    resultsModel.sportList?.let {
                        renderSportIcons(it)
                    }
                }
            }
            updateItems()
        })

        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        binding.filterIcon.root.setOnClickListener { v: View? -> showDateFilterDlg() }

        // Fills the date aliases before setDateFilterIcon reads them, so the filter icon starts on
        // its active look for a saved YESTERDAY or DATEFORMAT choice.
        createDateFilter()

        // This consumer of updateChannel is tied to the view's lifecycle, so each view runs one loop.
        viewLifecycleOwner.lifecycleScope.launch {
            runUpdateProcessor()
        }
    }

    override fun onResume() {
        super.onResume()
        // Selects ticket TC1, posts a bus refresh and starts a fresh fetch each time the screen
        // returns to the foreground.
        ticketManager.switchTicket(TicketFlag.TC1)
        BusProvider.getInstance().post(UiRefreshContentEvent())
        fetchMenu()
        signalRService.changeView(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity must implement EventsListListener; otherwise attaching fails with a
        // ClassCastException that names the activity.
        mEventsCallback = try {
            requireActivity() as EventsListListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement EventsListListener")
        }
    }

    fun onRefresh() {
        // Waits until resumed, then drops the model's cached data and reloads both menu and offer.
        lifecycleScope.launchWhenResumed {
            resultsModel.clear()
            fetchMenu()
        }
    }

    fun fetchMenu() {
        Timber.d("fetchMenu %s", arguments?.getString("SelectedLeagueId", null))

        // Bundle.getInt returns 0 for a missing key, so the TODAY fallback applies only when
        // arguments are null.
        val dp = DateParam.Results.values()[arguments?.getInt("FilterDateTime")
            ?: DateParam.Results.TODAY.ordinal]
        Timber.d("dp: %s", arguments?.getInt("FilterDateTime"))
        // Both loads start on the Default dispatcher and run at the same time; updateWhole is read
        // once so the menu load and its processing use the same value.
        lifecycleScope.launch(Dispatchers.Default) {
            val updateWhole = resultsModel.streamFilterActive.value == true
            val menuLoading = async {
                resultsModel.loadWholeMenuSuspended(
                    dp.value, updateWhole
                )
            }
            val offerLoading = async {
                resultsModel.loadOfferListSuspended(
                    dp.value,
                    resultsModel.filteredSport,
                    resultsModel.streamFilterActive.value == true
                )
            }
            val menuData = menuLoading.await()
            // When the menu load returns null the still-running offer load is cancelled, so no
            // offer data is processed without a menu.
            if (menuData == null) {
                offerLoading.cancel("whole menu loading failed")
                return@launch
            }

            resultsModel.processWholeMenuData(menuData, updateWhole)

            // Offer data is processed only after the menu data has been applied; a null offer
            // result is skipped.
            val offerData = offerLoading.await()
            if (offerData != null) {
                resultsModel.processOfferData(offerData, null)
            }
        }
    }

    fun updateItems() {
        Timber.v("offer update items")

        // send may suspend until the processor loop takes the request, so it runs in a coroutine
        // rather than blocking the caller.
        lifecycleScope.launch {
            resultsModel.updateChannel.send(false)
        }
    }

    private fun renderSportIcons(data: List<MenuDataItem>) {
        Timber.d("renderSportIcons, data size: %s", data.size)
        // Unlike onViewCreated, a missing argument falls back to ordinal 0 here, and again in
        // updateFilterIcon.
        val previewType = PreviewType.values()[arguments?.getInt("PreviewType") ?: 0]
        val isLive = PreviewType.LIVE == previewType
        if (binding.linearIcons.childCount > 0) binding.linearIcons.removeAllViews()
        // Empty data: the live preview shows the "no events" component; otherwise the list,
        // loading bar and filter button are hidden and either the filtered-empty box or the
        // empty-offer text is shown, depending on filterActive.
        if (data.isEmpty()) {
            if (isLive) showNoEventsComponent() else {
                binding.linearIcons.removeAllViews()
                binding.recyclerView.visibility = View.GONE
                if (binding.loadingContainer.loadingBar.isShown) binding.loadingContainer.loadingBar.visibility =
                    View.GONE
                binding.filterIcon.root.visibility = View.GONE
                if (filterActive) binding.noFilteredEventsContainer.root.visibility =
                    View.VISIBLE else {
                    binding.loadingContainer.loadingInfoText.text =
                        getString(R.string.vg_empty_offer)
                    binding.loadingContainer.loadingInfoText.visibility = View.VISIBLE
                }
            }
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            if (!isLive) {
                binding.loadingContainer.loadingInfoText.visibility = View.GONE
                binding.noFilteredEventsContainer.root.visibility = View.GONE
            } else hideNoEventsComponent()
            updateFilterIcon()
        }
        val selectedSportId = arguments?.getString("SelectedSportId", null)
        Timber.d(
            "renderSportIcons, selectedSportId: %s, selectedSportType: %s",
            selectedSportId,
            arguments?.getString("SelectedSportType", null)
        )
        // Inflates one icon per menu item and tags it with that item, so click handlers can read
        // the item back from any child view.
        for (menuDataItem in data) {
            val iconView: View =
                layoutInflater.inflate(R.layout.incl_sport_icon, binding.linearIcons, false)
            val name = menuDataItem.name
            val iconImageView: ImageView = iconView.findViewById(R.id.sport_icon)
            val nameTextView: TextView = iconView.findViewById(R.id.sport_name)
            nameTextView.text = name
            SportIcon.setImage(
                SportIcon.Type.NORMAL, appContext, iconImageView, menuDataItem,
                iconImageView.drawable
            )
            iconView.tag = menuDataItem
            // A click first unhighlights every icon, then toggles: for example, with filteredSport
            // id "5", clicking the icon whose id is "5" clears the filter and leaves all icons
            // plain, while clicking id "7" stores it, highlights it and filters by it.
            iconView.setOnClickListener { v: View ->
                resetScrollPosition()
                val childCount = binding.linearIcons.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childAt = binding.linearIcons.getChildAt(i)
                        val item = childAt.tag as MenuDataItem
                        unhighlightSportIcon(appContext, childAt, item)
                    }
                }
                val clickedItem = v.tag as MenuDataItem
                // clicking the already filtered sport clears the filter
                if (resultsModel.filteredSport?.id == clickedItem.id) {
                    // Only the id is removed; SelectedSportType keeps its last value.
                    arguments?.remove("SelectedSportId")
                    resultsModel.filteredSport = null
                } else {
                    arguments?.putString("SelectedSportId", clickedItem.id)
                    arguments?.putString("SelectedSportType", clickedItem.typ)
                    Timber.d("click menuItem: %s, KEY_SELECTED_SPORT_ID: %s, KEY_SELECTED_SPORT_TYPE: %s",
                        clickedItem, arguments?.getString("SelectedSportId"),
                        arguments?.getString("SelectedSportType")
                    )

                    highlightSportIcon(appContext, iconView, clickedItem)
                    resultsModel.filteredSport = clickedItem
                }
                updateItems()
            }
            // Restores the highlight for the sport stored in arguments, for instance after the
            // menu is reloaded.
            if (menuDataItem.id == selectedSportId) {
                highlightSportIcon(appContext, iconView, menuDataItem)
                scrollToSportIcon(menuDataItem, iconView)
            }
            binding.linearIcons.addView(iconView)
        }
    }

    private fun showNoEventsComponent() {
        binding.apply {
            // The no-events button sends the user to the prematch offer through the activity
            // listener.
            liveNoEventsComponent.setListener { mEventsCallback.onOfferPrematchButtonClick() }
            liveNoEventsComponent.visibility = View.VISIBLE
            swipeRefreshLayout.visibility = View.GONE
            loadingContainer.loadingBar.visibility = View.GONE
            hscrollIcons.visibility = View.GONE
            view?.setBackgroundColor(
                ContextCompat.getColor(
                    PelleniaApplication.getInstance().context, R.color.md_grey_100
                )
            )
        }
    }

    private fun hideNoEventsComponent() {
        binding.apply {
            liveNoEventsComponent.visibility = View.GONE
            swipeRefreshLayout.visibility = View.VISIBLE
            hscrollIcons.visibility = View.VISIBLE
            view?.setBackgroundColor(
                ContextCompat.getColor(
                    PelleniaApplication.getInstance().context, R.color.colorLiveOfferBg
                )
            )
        }
    }

    private fun updateFilterIcon() {
        val previewType = PreviewType.values()[arguments?.getInt("PreviewType") ?: 0]
        val isLive = PreviewType.LIVE == previewType
        // The live preview never shows an active filter, so the flag is forced off there before it
        // colours the button.
        filterActive = filterActive && !isLive
        binding.apply {
            // Red background when a filter is active; 0 is a fully transparent colour.
            filterIcon.root.setBackgroundColor(
                if (filterActive) ContextCompat.getColor(
                    requireContext(), R.color.colorRed
                ) else 0
            )
            filterIcon.sportIcon.setImageResource(mIconFilterResId)
            filterIcon.sportName.text = mIconFilterText
            // The label is hidden when setDateFilterIcon produced no text, such as after a failed
            // date parse.
            filterIcon.sportName.visibility =
                if (mIconFilterText.isEmpty()) View.GONE else View.VISIBLE
            filterIcon.root.visibility = if (isLive) View.GONE else View.VISIBLE
        }
    }

    private fun showDateFilterDlg() {
        val dlg = ResultsFilterDialogFragment().apply {
            // Opens on the stored date option, falling back to ordinal 0 without arguments.
            filter =
                DateParam.Results.values()[this@ResultsListFragment.arguments?.getInt("FilterDateTime")
                    ?: 0]
            delegate = object : ResultsFilterDialogFragment.FilterDelegate {
                // Choosing an option stores its ordinal, refreshes the button, clears cached data
                // and reloads everything for the new date.
                override fun setFilter(dateParam: DateParam.Results) {
                    this@ResultsListFragment.arguments?.putInt("FilterDateTime", dateParam.ordinal)
                    setDateFilterIcon()
                    resultsModel.clear()
                    fetchMenu()
                }
            }
        }
        dlg.show(childFragmentManager, "FilterDialog")
    }

    override fun setPaddingBottom(aPadding: Int) {
        super.setPaddingBottom(aPadding, binding.recyclerView)
    }

    private fun setDateFilterIcon() {
        // Starts from the inactive icon and the "today" text, which stay when no branch below
        // applies.
        mIconFilterResId = R.mipmap.filter_match_all
        mIconFilterText =
            PelleniaApplication.getInstance().context.getString(R.string.bets_subtitle_today)
        val dateParam = DateParam.Results.values()[arguments?.getInt("FilterDateTime") ?: 0]

        // Any option other than TODAY that has an alias takes this branch; the filter counts as
        // active only when that alias is non-empty.
        if (dateParam != DateParam.Results.TODAY && mDateFilterAliases.containsKey(dateParam)) {
            mIconFilterResId = R.mipmap.filter_match_active
            mIconFilterText = mDateFilterAliases[dateParam] ?: ""
            filterActive = mIconFilterText.isNotEmpty()
        } else if (DateParam.Results.DATEFORMAT == dateParam) try {
            val defaultDate = DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(dateParam.value)
            mIconFilterResId = R.mipmap.filter_match_active
            mIconFilterText =
                if (defaultDate == null) "" else DateFormatConstant.DT_FORMATER_DM.format(
                    defaultDate
                )
            filterActive = true
        } catch (thr: Throwable) {
            // A parse failure is only logged, leaving the default icon and text and the previous
            // filterActive value.
            Timber.e(thr)
        } else {
            filterActive = false
        }
        updateFilterIcon()
    }

    private fun scrollToSportIcon(menuItem: MenuDataItem, iconView: View) {
        val sport = menuItem.id
        // Scrolls the strip only for sports other than these four ids.
        if (sport != SportParam.SOCCER.`val`
            && sport != SportParam.ICE_HOCKEY.`val`
            && sport != SportParam.TENNIS.`val`
            && sport != SportParam.BASKETBALL.`val`
        ) {
            // Posted because the icon is added to the strip only after this call and has no left
            // position until it is laid out.
            binding.hscrollIcons.post { binding.hscrollIcons.scrollTo(iconView.left, 0) }
        }
    }

    override fun refresh() {
        super.refresh()
        // Recomputes the filter button from the current arguments after the base refresh.
        setDateFilterIcon()
    }

    private fun createDateFilter() {
        // YESTERDAY and DATEFORMAT get aliases here, so setDateFilterIcon shows them as active
        // filters.
        mDateFilterAliases[DateParam.Results.TODAY] = getString(R.string.bets_subtitle_today)
        mDateFilterAliases[DateParam.Results.YESTERDAY] =
            getString(R.string.analyses_filter_yesterday)
        mDateFilterAliases[DateParam.Results.DATEFORMAT] =
            getString(R.string.analyses_filter_calendar)
        setDateFilterIcon()
    }

    /**
     * Row clicks in results go to the activity's results handler together with the labels, options
     * and odds flag.
     */
    override fun onEventCallback(
        evcht: EventChanceType?, labels: Map<String, Label>?,
        options: EventDetailOptions?, aHasOdds: Boolean
    ) {
        mEventsCallback.onResultsEventClick(evcht, labels, aHasOdds, options)
    }

    override fun onEventCallback(eventId: String, options: EventDetailOptions) {
        Timber.d("DEB")
    }

    override fun onOddCallback(odd: Odd, view: View?) {
        // odd clicks trigger no action in results
    }

    override fun onStatsTableCallback(leagueCup: LeagueCup) {
        Timber.d("onStatsTableShow leagueCup: %s", leagueCup)
        mEventsCallback.onStatsTableShow(leagueCup)
    }

    override fun onStatsTableCallback(seasonID: String) {
        mEventsCallback.onStatsTableShow(seasonID)
    }

    override fun blurView(blurry: Boolean, text: String) {
        // Blurs the shared activity state while the dialog shows; only the OK button turns the
        // blur off again.
        mainActModel.setBlur(blurry)

        val commissionComponent = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
        mainActModel.setBlur(blurry)
        commissionComponent
            .setTitle("Dôvod storna")
            .setMessage(text)
            .build()
        // OK clears the blur and dismisses the dialog.
        commissionComponent.setPositiveButton(R.string.btn_ok) { _ ->
            mainActModel.setBlur(false)
            commissionComponent.dismiss()
        }
        commissionComponent.show()
    }

    override fun animateRate(view: TextView?, odd: Odd?) {
        super.animateRate(view, odd)
    }

    override fun colorRate(rateView: TextView?, odd: Odd?) {
        super.colorRate(rateView, odd)
    }

    override fun colorRate(aRateIndicator: ImageView?, aRateView: TextView?, aOdd: Odd?) {
        super.colorRate(aRateIndicator, aRateView, aOdd)
    }

    override fun colorRate(
        aBoxView: View?, aRateIndicator: ImageView?, aRateView: TextView?,
        aOdd: Odd?
    ) {
        super.colorRate(aBoxView, aRateIndicator, aRateView, aOdd)
    }

    override fun colorRate(
        aBoxView: View?, aRateIndicator: ImageView?, aRateView: TextView?,
        aOdd: Odd?, aCallback: CheckOddBgCallback?
    ) {
        super.colorRate(aBoxView, aRateIndicator, aRateView, aOdd, aCallback)
    }

    override fun colorText(
        rateView: TextView?, nameView: TextView?, event: Event?,
        evcht: EventChanceType?, odd: Odd?
    ) {
        // Rows without a chance type are left uncoloured; the odd is not passed on to the base
        // colouring.
        if (evcht == null) return
        super.colorText(rateView, nameView, event, evcht)
    }

    /**
     * Bus handler: an offer item update triggers a full re-render through the update channel.
     */
    @Subscribe
    fun onUpdateOfferItem(event: UpdateOfferItemsEvent) {
        updateItems()
    }

    @Subscribe
    fun refreshContent(event: UiRefreshContentEvent?) {
        Timber.d("refreshContent")
        updateItems()
    }

    @Subscribe
    fun receiveCentralTicket(ticket: CentralTicket) {
        Timber.d("receiveCentralTicket, ticket: %s", ticket)
    }

    companion object {
        @JvmStatic
        fun newInstance(previewType: PreviewType, dateParam: DateParam.Results) =
            ResultsListFragment().apply {
                arguments = Bundle().apply {
                    putInt("PreviewType", previewType.ordinal)
                    putInt("FilterDateTime", dateParam.ordinal)
                }
            }
    }

    // Diffs rendered items off the main thread for every update request and applies them on the main thread
    private suspend fun runUpdateProcessor() {
        // The loop takes update requests one at a time, so each diff starts from the list the
        // previous pass installed. It ends when the view's lifecycle scope is cancelled.
        withContext(Dispatchers.Default) {
            for (immediately in resultsModel.updateChannel) {
                // Rows are built from the model's current state on the Default dispatcher, not
                // from the request value.
                val items = resultsModel.renderItems()
                adapter?.also {
                    // Diffs the list the adapter holds now against the new rows, off the main
                    // thread, so large lists do not block the UI.
                    val diffResult = DiffUtil.calculateDiff(
                        OfferDiffCallback(
                            it.items,
                            items
                        )
                    )
                    // The list swap and the dispatched notifications happen together on the main
                    // thread, so the adapter's items always match what it has told the
                    // RecyclerView.
                    withContext(Dispatchers.Main) {
                        it.items = items
                        diffResult.dispatchUpdatesTo(it)
                    }
                }
            }
        }
    }
}
