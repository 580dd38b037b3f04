/*
 * Shows the landing screen as a vertical list and hands its content to a LandingManager that fills
 * a LandingAdapter. The adapter and the manager are created once and outlive view recreation,
 * while the view binding exists only between onCreateView and onDestroyView. While the fragment is
 * resumed, a coroutine posts a refresh request to the bus every minute. Delta events for events,
 * chance types and odds, received through Otto subscriptions, are forwarded to the manager.
 * Changes to the central ticket rebuild the items.
 */
package pellenia.base.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.app.action.UiRefreshContentEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.databinding.FragmentLandingBinding
import pellenia.base.fcm.event.RefreshTicketsEvent
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.landing.events.RefreshLandingEvent
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.model.LandingViewModel
import pellenia.base.model.MainActivityViewModel
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.ticket.model.TicketFlag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment(), ViewCallback {

    /**
     * Holds the binding only while a view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentLandingBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so setPaddingBottom must only run
     * while the view is alive.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so this view model and its ticket manager are shared with the activity and
     * survive recreation of this fragment.
     */
    private val model: LandingViewModel by activityViewModels()

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Replaced on each onResume and cancelled in onPause, so only one refresh loop runs while the
     * fragment is resumed.
     */
    private var refreshJob: Job? = null

    private var adapter: LandingAdapter? = null

    /**
     * Set once in onViewCreated, which always runs before onResume and the other callers.
     */
    lateinit var landingManager: LandingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.v("Landing fragment onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.v("Landing fragment onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The adapter is kept across view recreation
        if (adapter == null) {
            adapter = LandingAdapter()
        }
        binding.recyclerView.adapter = adapter

        // Zero change duration and no change animations let frequent odd updates redraw rows in
        // place instead of cross-fading.
        binding.recyclerView.itemAnimator?.changeDuration = 0
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The manager keeps this fragment and the retained adapter, so on a second onViewCreated
        // it is reused rather than rebuilt. It keeps pointing at the same adapter that was just
        // attached to the new RecyclerView.
        if (!::landingManager.isInitialized) {
            landingManager = LandingManager(
                appContext,
                shareUtils,
                model,
                mainActivityViewModel,
                requireActivity(),
                requireActivity(),
                this,
                signalRService,
                adapter!!,
                globalConfigRepo,
                localeUtils,
                model.offerSettings,
                model.streamsRepo,
                gamePartHelper
            )
        }
        // Fills the list right away, because the ticket observer below may not emit before the
        // first frame.
        landingManager.updateItems()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // updateItems never runs against a dead view.
        model.ticketManager.centralTicket.observe(viewLifecycleOwner) {
            Timber.v("MK Ticket updated")
            landingManager.updateItems()
        }

        // Receives the layout so the manager can end the refresh indicator itself.
        binding.swipeRefreshLayout.setOnRefreshListener {
            landingManager.refreshAll(binding.swipeRefreshLayout)
        }
    }

    override fun onResume() {
        super.onResume()

        // Makes TC1 the active ticket each time the landing screen comes to the front.
        ticketManager.switchTicket(TicketFlag.TC1)

        BusProvider.getInstance().post(UiRefreshContentEvent())

        landingManager.onResume()

        // Asks for a landing refresh every minute while resumed
        refreshJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                // The loop waits 60000 ms before posting, so the first request comes one minute
                // after resume, not at once.
                delay(60000)
                BusProvider.getInstance().post(RefreshLandingEvent())
            }
        }
    }

    override fun onPause() {
        super.onPause()

        landingManager.onPause()
        // Stops the loop so no refresh requests are posted while the fragment is paused.
        refreshJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the long-lived adapter lets the destroyed RecyclerView be released, because
        // the adapter no longer tracks it.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun setPaddingBottom(aPadding: Int) {
        super.setPaddingBottom(aPadding, binding.recyclerView)
    }

    /**
     * Otto delivers each event type to the method whose parameter matches it, provided this
     * fragment is registered on the bus.
     */
    @Subscribe
    fun receiveUpdateEvent(eventDelta: DeltaEventEvent) {
        Timber.v("receiveUpdateEvent, eventDelta: %s", eventDelta)
        landingManager.onEventUpdate(eventDelta)
    }

    @Subscribe
    fun receiveUpdateEventChanceType(chanceType: DeltaEventChanceType) {
        Timber.v("receiveUpdateEventChanceType, chanceType: %s", chanceType)
        landingManager.onEventChanceTypeUpdate(chanceType)
    }

    @Subscribe
    fun receiveUpdateOdd(deltaOdd: DeltaOddEvent) {
        Timber.v("receiveUpdateOdd, deltaOdd: %s", deltaOdd)
        landingManager.onOddUpdate(deltaOdd)
    }

    @Subscribe
    fun onRefreshTickets(event: RefreshTicketsEvent) {
        Timber.d("onUpdateTickets invoked")
        // Reloads tickets in the view model, which can in turn change the central ticket observed
        // above and rebuild the list.
        model.loadTickets()
    }

    /**
     * Left empty on purpose, so this screen never blurs its views.
     */
    override fun blurView(isBlured: Boolean?, layer: String?) {
    }

    /**
     * plainOdd is not passed on, because the parent's four-argument version takes only the views,
     * event and chance type.
     */
    override fun colorText(rateView: TextView?, nameView: TextView?, event: Event?, eventChanceType: EventChanceType?, plainOdd: Odd?) {
        super.colorText(rateView, nameView, event, eventChanceType)
    }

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

    override fun animateRate(rateView: TextView?, odd: Odd?) {
        super.animateRate(rateView, odd)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            LandingFragment().apply {
                // Gives the fragment an empty argument bundle, so arguments is never null.
                arguments = Bundle().apply {
                }
            }
    }
}
