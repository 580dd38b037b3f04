/*
 * Shows an event's chance groups and odds in a RecyclerView and starts the event's video stream on
 * the activity-scoped EventDetailViewModel. Group data changes, ticket changes and Otto bus events
 * all end in updateItems, which only queues a hard or soft flag on model.updateChannel.
 * runUpdateProcessor takes the flags one at a time, renders the list off the main thread, and then
 * diffs or fully refreshes the adapter on the main thread. When the header switches to
 * VideoStream, showStream checks login and stream permission, asks the matching provider for
 * access data, and stores the built link in model.videosStreamUrl. onAttach must run before the
 * model calls back, because it puts this fragment and its parent into the model.
 */
package pellenia.base.eventdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.client.ClientHandler
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.FragmentEventDetailChancesBinding
import pellenia.base.eventdetail.events.BetBuilderInfoClickEvent
import pellenia.base.eventdetail.events.ChanceGroupClickEvent
import pellenia.base.eventdetail.events.RapidBetsInfoClickEvent
import pellenia.base.eventdetail.events.ShowActiveInfoClickEvent
import pellenia.base.eventdetail.events.ShowLockedInfoClickEvent
import pellenia.base.eventdetail.events.StreamItemClickEvent
import pellenia.base.eventdetail.events.StreamLoginEvent
import pellenia.base.eventdetail.events.StreamsExpColIconClickEvent
import pellenia.base.eventdetail.events.UpdateDetailChancesEvent
import pellenia.base.eventdetail.events.UpdateDetailOddEvent
import pellenia.base.eventdetail.items.PlayerStatsDelegate
import pellenia.base.eventdetail.items.StreamWebItem
import pellenia.base.eventdetail.model.ChanceGroupItem
import pellenia.base.eventdetail.model.ChanceGroupType
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.offer.dto.BetGeniusStreamRequestDto
import pellenia.base.offer.dto.IMGArenaStreamRequestDto
import pellenia.base.offer.dto.StatsPerformStreamResponseDto
import pellenia.base.offer.events.UpdateOfferItemsEvent
import pellenia.base.utils.MarkedTextHelper
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class EventDetailChancesFragment : Hilt_EventDetailChancesFragment(), ViewCallback,
    StreamWebItem.FullScreenChromeClientProvider {
    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException from the !!
     * in its getter.
     */
    private var _binding: FragmentEventDetailChancesBinding? = null
    /**
     * Set to 0 when the stream list is expanded or collapsed, just before that change queues a
     * soft update.
     */
    internal var afterUpdateScrollPosition: Int? = null

    internal val binding get() = _binding!!
    /**
     * Scoped to the host activity, so every fragment of the same activity gets this same instance
     * and its state.
     */
    internal val model: EventDetailViewModel by activityViewModels()

    /**
     * Created in onViewCreated; onPause, stopStream and the odd and update handlers read it, so
     * they throw if they run before the view exists.
     */
    internal lateinit var adapter: ChancesAdapter

    @Inject
    lateinit var clientHandler: ClientHandler
    @Inject
    lateinit var postOffice: PostOffice


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The cast of parentFragment throws unless this fragment is hosted as a child of a fragment
     * that implements PlayerStatsDelegate; a null parent also fails the cast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        model.viewCallback = this
        model.playerStatsDelegate = parentFragment as PlayerStatsDelegate
        model.fullScreenChromeClientProvider = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEventDetailChancesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chancesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChancesAdapter(requireContext(), model)
        binding.chancesRecyclerView.adapter = adapter
        // Change animations are turned off so that the frequent notifyItemChanged calls for odd
        // updates rebind rows in place without a crossfade; the cast throws if the animator is not
        // a SimpleItemAnimator.
        binding.chancesRecyclerView.itemAnimator?.changeDuration = 0
        (binding.chancesRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val decorator = CardGroupDecorator(requireContext(), adapter)
        binding.chancesRecyclerView.addItemDecoration(decorator)

        // A null value is ignored; initActiveGroup runs before the hard update so that the render
        // uses the group chosen for the new data.
        model.chanceGroups.observe(viewLifecycleOwner, {
            if (it != null) {
                model.initActiveGroup(it)
                updateItems(true)
            }
        })

        // Only runs once the event data is loaded; showStream itself returns early while a stream
        // url is already stored, so repeated VideoStream values do not fetch again.
        model.eventDetailHeaderMode.observe(viewLifecycleOwner, {
            if (it == EventDetailHeaderMode.VideoStream) {
                model.offerDetailData.value?.data?.event?.let { event ->
                    showStream(event)
                }
            }
        })

        // A ticket change queues a soft update only after a first render has filled the adapter,
        // so the diff path can redraw the selected odds.
        model.ticketManager.centralTicket.observe(viewLifecycleOwner, {
            if (adapter.items.isNotEmpty()) updateItems(false)
        })

        // Launched in the view's lifecycle scope, so the processor loop is cancelled when the view
        // is destroyed and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            runUpdateProcessor()
        }
    }

    /**
     * Only the adapter's playback stops; model.videosStreamUrl is kept, so showStream will not
     * fetch a new link for this screen while it stays set.
     */
    override fun onPause() {
        adapter.stopStream()
        super.onPause()
    }

    fun getPaddingView(): View = binding.chancesRecyclerView

    /**
     * Does nothing when the host activity does not implement BetBuilderDelegate.
     */
    private fun showBetBuilder(betBuilderId: String) {
        (activity as? BetBuilderDelegate)?.showBetBuilder(betBuilderId)
    }

    @Subscribe
    fun onChanceGroupClick(evt: ChanceGroupClickEvent) {
        selectGroup(evt.groupItem)
    }

    @Subscribe
    fun onStreamExpCollIconClick(event: StreamsExpColIconClickEvent) {
        // Flips the expanded state and starts or stops the model's stream list loop to match, then
        // scrolls back to the top and queues a soft update.
        model.streamExpanded = !model.streamExpanded
        if (model.streamExpanded) {
            model.startStreamListUpdateLoop()
        } else {
            model.stopStreamListUpdateLoop()
        }
        afterUpdateScrollPosition = 0
        updateItems(false)
    }

    @Subscribe
    fun streamItemClickEvent(event: StreamItemClickEvent) {
        // A click on the event already shown does nothing. For another event, the current stream
        // stops and a new detail activity opens for it, with a video header when that event is
        // live and a score table otherwise. The current activity then finishes.
        if (event.event.eventID != model.event.value?.eventID) {
            stopStream()

            val intent = Intent(requireContext(), EventDetailActivity::class.java)
            intent.putExtra("eventID", event.event.eventID)
            val args = EventDetailOptions(
                null, if (event.event.isLive)
                    EventDetailHeaderMode.VideoStream
                else EventDetailHeaderMode.ScoreTable,
                false
            )
            intent.putExtra("arg_event_detail_options", args)
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }
    }

    @Subscribe
    fun unUpdateItemsEvent(event: UpdateOfferItemsEvent) {
        updateItems()
    }

    /**
     * Bet builder groups never become the shown list: the current group is saved, and a logged-in
     * user gets the bet builder (only when the event has a betBuilderID). Otherwise the saved
     * group is put back and a login prompt appears. Any other group becomes active, with expanded
     * chance types reset and a hard update, because the whole list changes.
     */
    private fun selectGroup(group: ChanceGroupItem) {
        // Declared before the builder chain so that the button lambdas can dismiss the dialog once
        // it has been assigned.
        var dialog: DialogComponent? = null

        val startTime = System.currentTimeMillis()
        Timber.tag("DDDDD").d("selected tab: %s", group)
        if (group.type == ChanceGroupType.BetBuilder) {
            // Saved before the login check so that restoreGroup can undo the selection on the
            // not-logged-in path.
            model.storeActiveGroup()
            // check client logged
            if (ClientHelper.isLogged()) {
                // yes
                val event = model.offerDetailData.value?.data?.event
                event?.betBuilderID?.let {
                    // open bet builder
                    showBetBuilder(it)
                }
            } else {
                model.restoreGroup()
                // no
                val msg = getString(R.string.app_betbuilder_not_logged)
                val spannedText =
                    MarkedTextHelper.getSpannableText(msg, ContextCompat.getColor(requireContext(), R.color.colorTitle))

                dialog =
                    DialogComponent(requireContext(), DialogComponent.DialogType.WARNING)
                        .setTitle(R.string.app_login_not)
                        .setMessage(spannedText)
                        .setNegativeButton(R.string.modal_default_cancel) {
                            dialog?.dismiss()
                        }
                        .setPositiveButton(R.string.client_action_log_in) {
                            dialog?.dismiss()
                            val event = model.offerDetailData.value?.data?.event
                            // Hands the key and the event id (null when no event is loaded) to
                            // postOffice before the login screen starts.
                            postOffice.load("start_bet_builder", event?.eventID)
                            val newActivity =
                                Intent(appContext, LoginActivity::class.java)
                            requireActivity().startActivity(newActivity)
                        }
                dialog?.show()
            }
        } else {
            model.activeGroup = group
            model.resetExpandedChanceTypes = true
            updateItems(true)
        }
        Timber.tag("DDDDD").d("selected tab end: %s", System.currentTimeMillis() - startTime)
    }

    @Subscribe
    fun onUpdateDetailChancesEvent(event: UpdateDetailChancesEvent) {
        updateItems(event.hardUpdate)
    }

    /**
     * Does not render anything itself; it sends the flag from the fragment's lifecycleScope, and
     * runUpdateProcessor handles each flag in the order sent.
     */
    fun updateItems(hardUpdate: Boolean = false) {
        Timber.tag("MKMKMK").d("update items")
        lifecycleScope.launch {
            model.updateChannel.send(hardUpdate)
        }
    }

    @Subscribe
    fun onUpdateDetailOddEvent(event: UpdateDetailOddEvent) {
        // Rebinds only the rows whose items relate to the changed odd; for example, if items 3 and
        // 7 match, only positions 3 and 7 are notified. Any error while iterating is logged and
        // swallowed.
        lifecycleScope.launch {
            try {
                adapter.items.forEachIndexed { i, item ->
                    if (item.isRelatedToOdd(event.oddId)) {
                        adapter.notifyItemChanged(i)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    @Subscribe
    fun onStreamLoginEvent(event: StreamLoginEvent) {
        // When the fragment is detached, context and activity are null and no login screen starts.
        val newActivity = Intent(
            context,
            LoginActivity::class.java
        )
        activity?.startActivity(newActivity)
    }

    @Subscribe
    fun onRapidBetsClick(event: RapidBetsInfoClickEvent) {
        // Picks the first Normal group whose chanceTypeGroupID is "rapidbets"; nothing happens
        // when no group matches or no groups are loaded yet.
        model.chanceGroups.value
            ?.firstOrNull { it.type == ChanceGroupType.Normal && it.group?.chanceTypeGroupID == "rapidbets" }
            ?.let { selectGroup(it) }
    }

    @Subscribe
    fun onBetBuilderInfoClick(event: BetBuilderInfoClickEvent) {
        // This handler and the next two each select the first group of one type (BetBuilder,
        // Active or Locked) and do nothing when there is none.
        model.chanceGroups.value
            ?.firstOrNull { it.type == ChanceGroupType.BetBuilder }
            ?.let { selectGroup(it) }
    }

    @Subscribe
    fun onShowActiveInfoClick(event: ShowActiveInfoClickEvent) {
        model.chanceGroups.value
            ?.firstOrNull { it.type == ChanceGroupType.Active }
            ?.let { selectGroup(it) }
    }

    @Subscribe
    fun onShowLockedInfoClick(event: ShowLockedInfoClickEvent) {
        model.chanceGroups.value
            ?.firstOrNull { it.type == ChanceGroupType.Locked }
            ?.let { selectGroup(it) }
    }

    // Renders queued update requests one after another off the main thread
    private suspend fun runUpdateProcessor() {
        // Requests are rendered strictly one at a time in the order they were sent, so a newer
        // list never gets overwritten by an older render that finished late. The loop lasts as
        // long as the fragment's view does.
        withContext(Dispatchers.Default) {
            // Suspends until the next flag arrives; the loop ends only when the channel is closed
            // or the coroutine is cancelled.
            for (hardUpdate in model.updateChannel) {
                val startTime = System.currentTimeMillis()
                Timber.tag("MKMKMK").d("start render hard: %s", hardUpdate)
                // Rendering runs on the Default dispatcher; a null or empty result clears the
                // adapter in the else branch.
                val newItems = model.renderItems()
                if (newItems?.isNotEmpty() == true) {
                    // Posted to the main thread without waiting; the list swap below is dispatched
                    // to the main thread after it.
                    launch(Dispatchers.Main) {
                        binding.chancesRecyclerView.stopScroll()
                    }
                    // A soft update with items already shown is diffed on the background thread,
                    // and the list swap and update dispatch happen together on the main thread, so
                    // the adapter's contents always match its notifications. A hard update, or the
                    // first render after view creation when the adapter is still empty, replaces
                    // everything with notifyDataSetChanged.
                    if (!hardUpdate && adapter.items.isNotEmpty()) {
                        val diffResult = DiffUtil.calculateDiff(ChancesDiffCallback(adapter.items, newItems))
                        withContext(Dispatchers.Main) {
                            adapter.items = newItems
                            diffResult.dispatchUpdatesTo(adapter)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            adapter.items = newItems
                            adapter.notifyDataSetChanged()
                        }
                    }
                    Timber.tag("DDDDD").d("start render end: %s", System.currentTimeMillis() - startTime)
                } else {
                    withContext(Dispatchers.Main) {
                        adapter.items = arrayListOf()
                        adapter.notifyDataSetChanged()
                    }
                    Timber.tag("DDDDD").d("start render end empty: %s", System.currentTimeMillis() - startTime)
                }
            }
        }
    }

    // This screen has no view to blur
    override fun blurView(blurry: Boolean, text: String?) {}

    /**
     * This override and the color and animate overrides below pass straight to the default bodies
     * in ViewCallback.
     */
    override fun colorText(rateView: TextView, nameView: TextView, event: Event, evcht: EventChanceType, odd: Odd) {
        super.colorText(rateView, nameView, event, evcht)
    }

    override fun colorRate(rateView: TextView, odd: Odd) {
        super.colorRate(rateView, odd)
    }

    override fun colorRate(indicator: ImageView, rateView: TextView, odd: Odd) {
        super.colorRate(indicator, rateView, odd)
    }

    override fun colorRate(boxView: View, indicator: ImageView, rateView: TextView, odd: Odd) {
        super.colorRate(boxView, indicator, rateView, odd)
    }

    override fun colorRate(boxView: View, indicator: ImageView, rateView: TextView, odd: Odd, callback: CheckOddBgCallback?) {
        super.colorRate(boxView, indicator, rateView, odd, callback)
    }

    override fun animateRate(view: TextView, odd: Odd) {
        super.animateRate(view, odd)
    }

    /**
     * Does nothing for a logged-out user or when a stream url is already stored. The permission
     * check runs on the IO dispatcher. With permission, the provider branch matching
     * event.streamProvider fetches and stores a link; a provider that matches no constant stores
     * nothing. Without permission, showStreamPermissions is set instead. Either way a soft update
     * is queued, and any exception is logged.
     */
    fun showStream(event: Event) {
        if (!ClientHelper.isLogged())
            return
        if (model.videosStreamUrl != null)
            return

        lifecycleScope.launch {
            try {
                if (checkPermissions()) {
                    model.showStreamPermissions = false
                    when (event.streamProvider) {
                        SP_STATS_PERFORM -> {
                            showStatsPerformStream(event)
                        }

                        SP_IMG_ARENA -> {
                            showIMGStream(event)
                        }

                        SP_EVERYMATRIX -> {
                            showEveryMatrixStream(event)
                        }

                        SP_BET_RADAR -> {
                            showBetRadarStream(event)
                        }

                        SP_BETGENIUS -> {
                            showBetGeniusStream(event)
                        }
                    }
                } else {
                    model.showStreamPermissions = true
                }
                updateItems()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Clearing the url lets the next showStream call request a link again.
     */
    fun stopStream() {
        model.videosStreamUrl = null
        adapter.stopStream()
    }

    /**
     * Returns true only when a result came back, it reports success and canWatch is exactly true;
     * a null canWatch counts as no permission.
     */
    private suspend fun checkPermissions(): Boolean {
        val checkResult = withContext(Dispatchers.IO) {
            clientHandler.canWatchStream()
        }
        return !(checkResult == null || !checkResult.isSuccessed || checkResult.result.canWatch != true)
    }

    private suspend fun showBetRadarStream(event: Event) {
        // Without a provider stream id, it returns without storing a url or showing an error.
        val accessId = event.providerStreamID ?: return
        // The url returned by the service is stored as it is.
        val stream = model.offerService.requestBetRadarStreamAccess(null, accessId)
        Timber.v("Bet Radar stream access url: %s", stream?.url)
        withContext(Dispatchers.Main) {
            if (stream == null) {
                blurView(false, null)
                showErrorDialog()
            } else {
                model.videosStreamUrl = stream.url
                blurView(true, null)
            }
        }
    }

    private suspend fun showStatsPerformStream(event: Event) {
        // Without a provider stream id, it returns silently; otherwise the access data is turned
        // into a full link by getStatsPerformStreamLink.
        val streamId = event.providerStreamID ?: return
        val spEventId = event.streamProviderEventID
        val stream = model.offerService.requestStatsPerformStreamAccess(streamId)
        Timber.v("Stats Perform stream data received: %s", stream != null)
        withContext(Dispatchers.Main) {
            if (stream == null) {
                blurView(false, null)
                showErrorDialog()
            } else {
                val streamLink = getStatsPerformStreamLink(streamId, spEventId, accessData = stream)
                model.videosStreamUrl = streamLink
                blurView(true, null)
            }
        }
    }

    /**
     * Makes no network call: the link is built from the MTX provider config, as in delivery D,
     * customer C and provider event E giving "D?customerId=C&streamId=E". With no delivery url
     * configured, it returns without storing a url or showing an error.
     */
    private suspend fun showEveryMatrixStream(event: Event) {
        withContext(Dispatchers.Main) {
            val customerId = model.configRepo.globalConfig?.streams?.providers?.get(SP_EVERYMATRIX)?.customer
            val everyMatrixdeliveryUrl = model.configRepo.globalConfig?.streams?.providers?.get(SP_EVERYMATRIX)?.delivery ?: return@withContext
            model.videosStreamUrl = "$everyMatrixdeliveryUrl?customerId=$customerId&streamId=${event.streamProviderEventID}"
            blurView(true, null)
        }
    }

    private suspend fun showBetGeniusStream(event: Event) {
        // An event without stream data skips the request, so accessData is null and the error
        // dialog appears.
        val accessData = event.stream?.let {
            model.offerService.requestBetGeniusStream(BetGeniusStreamRequestDto(it))
        }
        Timber.v("BETGENIUS stream data before if: %s", accessData)

        withContext(Dispatchers.Main) {
            if (accessData == null || accessData.exception != null) {
                blurView(false, null)
                showErrorDialog()
            } else {
                // Missing access data or fixture id fields are passed on as empty strings.
                val streamLink = getBetGeniusStreamLink(accessData.accessData ?: "", accessData.fixtureId ?: "")
                model.videosStreamUrl = streamLink
                blurView(true, null)
            }
        }
    }

    private suspend fun showIMGStream(event: Event) {
        val streamId = event.providerStreamID ?: return
        val data = model.offerService.requestIMGArenaStreamAccess(streamId)
        Timber.v("IMG ARENA stream data: %s", data)
        withContext(Dispatchers.Main) {
            if (data == null) {
                blurView(false, null)
                showErrorDialog()
            } else {
                model.videosStreamUrl = getIMGArenaStreamLink(data)
                blurView(true, null)
            }
        }
    }

    /**
     * The stream url is URL-encoded before it goes into the query; for example "a b&c" becomes
     * "a+b%26c". The result has the form base?streamUrl=...&platform=android&language=...
     */
    internal fun getBetRadarStreamLink(streamUrl: String): String {
        val encodedStreamUrl = URLEncoder.encode(streamUrl)
        val url =
            model.configRepo.globalConfig?.streams?.providers?.get(SP_BET_RADAR)?.url
        val result =
            "$url?streamUrl=$encodedStreamUrl&platform=android&language=${shareUtils.appLanguage}"
        Timber.v("url %s", result)
        return result
    }

    /**
     * Values are joined as they are; a null spEventId, url or outlet is written as the text
     * "null".
     */
    internal fun getStatsPerformStreamLink(streamId: String,
        spEventId: String?, accessData: StatsPerformStreamResponseDto): String {
        val url =
            model.configRepo.globalConfig?.streams?.providers?.get(SP_STATS_PERFORM)?.url
        val outlet =
            model.configRepo.globalConfig?.streams?.providers?.get(SP_STATS_PERFORM)?.outlet
        val locale = shareUtils.appLanguage
        val result = ("$url?token=" + accessData.accessToken + "&client=" + accessData.uuid
                + "&event=" + spEventId + "&stream=" + streamId + "&outlet=" + outlet
                + "&platform=android&language=" + locale)
        // The full link carries the access token, so only the base url is logged
        Timber.v("url %s", url)
        return result
    }

    /**
     * Reads url and customer from the provider entry keyed "Betgenius"; only the payload is
     * URL-encoded, the fixture id is appended as given.
     */
    internal fun getBetGeniusStreamLink(accessData: String, fixtureId: String): String {
        val url =
            model.configRepo.globalConfig?.streams?.providers?.get("Betgenius")?.url
        val customerId =
            model.configRepo.globalConfig?.streams?.providers?.get("Betgenius")?.customer
        val data = URLEncoder.encode(accessData)
        val locale = shareUtils.appLanguage
        val result = ("$url?payload=" + data + "&customerId=" + customerId
                + "&fixtureId=" + fixtureId
                + "&platform=android&language=" + locale)
        Timber.v("url %s", result)
        return result
    }

    /**
     * The HLS url from the access data is appended after "?hlsUrl=" without encoding.
     */
    internal fun getIMGArenaStreamLink(accessData: IMGArenaStreamRequestDto): String {
        val url = model.configRepo.globalConfig?.streams?.providers?.get(SP_IMG_ARENA)?.url
        val videoUrl = url + "?hlsUrl=" + accessData.url
        Timber.v("url %s", videoUrl)
        return videoUrl
    }

    /**
     * Delegates to the host activity; this throws when the activity does not implement the
     * provider interface.
     */
    override fun createWebChromeClient(): WebChromeClient = (activity as StreamWebItem.FullScreenChromeClientProvider)
        .createWebChromeClient()

    internal fun showErrorDialog() {
        val component: DialogComponent =
            DialogComponent(context, DialogComponent.DialogType.WARNING)
                .setTitle(R.string.notice_header_warning)
                .setMessage(R.string.event_detail_stream_error)

        // The close button is added in a separate statement because its lambda refers to
        // component, which a val cannot do inside its own initializer.
        component
            .setPositiveButton(R.string.btn_close) {
                component.dismiss()
            }
        component.show()
    }

    /**
     * Each code is compared with event.streamProvider in showStream, and most are also used as
     * keys into the configured stream providers.
     */
    companion object {
        const val SP_BET_RADAR: String = "UOF"
        const val SP_STATS_PERFORM: String = "StatsPerform"
        const val SP_IMG_ARENA: String = "IMG"
        const val SP_EVERYMATRIX: String = "MTX"
        const val SP_BETGENIUS: String = "BETGENIUS"
    }
}
