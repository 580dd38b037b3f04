/*
 * Shows the detail screen for a single betting ticket from the user's history. The ticket arrives
 * as a parcelable, a ticket code or a shared code, is loaded through TicketHistoryDetailViewModel,
 * and is redrawn by showTicketDetails each time new data reaches the view. While the fragment is
 * resumed, a 30-second refresh loop and a SignalR view subscription keep the ticket's events
 * current. User actions (cancel, clone, edit, buy back, share, transfer of a winning amount) go
 * through the view model or the Otto bus, and their results return as LiveData states or
 * @Subscribe callbacks. Most UI state that must outlive the view, such as the selected editation,
 * sort order and SignalR flag, is kept in the view model.
 */
package pellenia.base.history.fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.R.string.app_login_not
import pellenia.base.R.string.app_wait_txt
import pellenia.base.R.string.btn_close
import pellenia.base.R.string.client_action_log_in
import pellenia.base.R.string.dialog_title_information
import pellenia.base.R.string.error_server
import pellenia.base.R.string.internal_server_problem
import pellenia.base.R.string.menu_history_tickets
import pellenia.base.R.string.modal_default_cancel
import pellenia.base.R.string.notice_header_warning
import pellenia.base.R.string.ticket_storno_response_nok_conditions
import pellenia.base.ResultsEventDetailActivity
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket
import pellenia.base.api.dto.payment.credit.ApiCreditCheck
import pellenia.base.api.enums.TicketType
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.AppUi
import pellenia.base.app.events.CloseKeyboard
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.components.TransferToOnlineDialogFragment
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentTicketHistoryDetailNewBinding
import pellenia.base.databinding.TicketEditationRowBinding
import pellenia.base.eventdetail.EventDetailActivity
import pellenia.base.exception.ApiException
import pellenia.base.ext.safeDelayOnLifecycle
import pellenia.base.ext.setHeightTo
import pellenia.base.extension.evaluatedStatus
import pellenia.base.extension.hasLiveOdds
import pellenia.base.extension.isAwait
import pellenia.base.extension.isPending
import pellenia.base.extension.isWon
import pellenia.base.extension.parseOddsStats
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.ClientState
import pellenia.base.history.CircleGraphView
import pellenia.base.history.TicketHistoryDetailViewModel
import pellenia.base.history.TicketHistoryViewModel
import pellenia.base.history.adapter.TicketHistoryCombinationsAdapter
import pellenia.base.history.adapter.TicketHistoryDetailRecycleViewAdapter
import pellenia.base.history.adapter.TicketHistoryDetailRecycleViewAdapter.SortType
import pellenia.base.history.dto.TicketEditationsDTO
import pellenia.base.history.event.RefreshHistoryTicket
import pellenia.base.history.event.TicketHistoryOddsCombiRequestEvent
import pellenia.base.history.event.TicketHistoryOddsCombiResponseEvent
import pellenia.base.history.fragments.adapter.TicketDetailCarouselAdapter
import pellenia.base.history.model.TicketOdd
import pellenia.base.history.model.TicketStatus
import pellenia.base.login.LoginActivity
import pellenia.base.profile.ClientPersonalInformationViewModel
import pellenia.base.scan.event.request.CreateCreditDepositRequest
import pellenia.base.scan.event.response.CreateCreditDepositResponse
import pellenia.base.service.DataResource
import pellenia.base.service.KotlinDataResource
import pellenia.base.service.signalr.SignalRService
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventChangedEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.service.signalr.builders.SignalRViewBuilder
import pellenia.base.ticket.TicketActivity
import pellenia.base.utils.DisplayUtils
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
open class TicketHistoryDetailFragment : Hilt_TicketHistoryDetailFragment(),
    TicketHistoryDetailRecycleViewAdapter.HistoryOddClickDelegate {

    /**
     * Host activity callback for setting the title; onAttach requires the activity to implement it
     * and onDetach clears it.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Optional toolbar callback: set in onAttach only when the activity implements it, otherwise
     * null, so toolbar menu calls become no-ops.
     */
    private var mToolbarListener: FragmentToolbarUpdateListener? = null
    /**
     * Backing field for view binding, assigned in onCreateView.
     */
    private var _binding: FragmentTicketHistoryDetailNewBinding? = null

    /**
     * Non-null accessor; it throws if used before onCreateView has assigned _binding.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance.
     */
    internal val historyModel: TicketHistoryViewModel by activityViewModels()
    /**
     * Per-fragment view model that holds the loaded ticket, its editations, sort choices and the
     * flags this fragment reads on every redraw.
     */
    internal val model: TicketHistoryDetailViewModel by viewModels()
    /**
     * Supplies the client fee used by the transfer flow; loaded only for won tickets that came
     * with a credit check.
     */
    private val clientModel: ClientPersonalInformationViewModel by viewModels()


    /**
     * Rebuilt on every showTicketDetails call; SignalR change events rebind it through
     * notifyDataSetChanged.
     */
    private var oddAdapter: TicketHistoryDetailRecycleViewAdapter? = null

    /**
     * At most one reference is kept; hideProgressDialog dismisses it and clears it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Created in onViewCreated; clicking a carousel item switches the detail to that ticket.
     */
    lateinit var adapterCarousel: TicketDetailCarouselAdapter

    @Inject
    lateinit var signalRService: SignalRService

    /**
     * Client state captured once when the view is created.
     */
    private var clientState: ClientState? = null

    /**
     * The periodic refresh coroutine; started in onResume and cancelled in onPause, so it only
     * runs while the fragment is resumed.
     */
    private var refreshJob: Job? = null

    /**
     * Copies the launch arguments into the view model; the keys must match those written by the
     * newInstance factories, including the literal shared-code key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        model.ticket = arguments?.getParcelable(HISTORY_TICKET)
        model.check = arguments?.getParcelable(KEY_CHECK)
        model.ticketCode = arguments?.getString(KEY_OPEN_TICKET_CODE)
        // Any of these may be null, depending on which newInstance overload built the fragment.
        model.sharedTicketCode = arguments?.getString("shared_ticket_code")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.v("onCreateView")
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        _binding = FragmentTicketHistoryDetailNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires all click handlers and observers, then starts the first load, so that results from the
     * load already have collectors waiting for them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clientState = ClientHelper.clientState()

        // Toggles the SRT combinations list and swaps the arrow icon to match its new state.
        binding.combinationsLayout.setOnClickListener {
            Timber.d("onCombinationsClick")
            if (binding.combinationsListLayout.isVisible) {
                binding.combinationsListLayout.isVisible = false
                binding.combinationsArrow.setImageResource(R.mipmap.arrow_down)

            } else {
                binding.combinationsListLayout.isVisible = true
                binding.combinationsArrow.setImageResource(R.mipmap.arrow_up)
            }
        }
        // The history carousel gets a horizontal divider drawable; if the drawable cannot be
        // resolved, the decoration keeps its default.
        val rvTicketsHistory = binding.rvTicketsHistory
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider_horizontal_8dp)
            .also { it?.let { drawable -> decoration.setDrawable(drawable) } }
        rvTicketsHistory.addItemDecoration(decoration)

        // Selecting a carousel ticket drops the current SignalR connection and clears
        // isSignalExecuted so setupSignalR subscribes again for the new ticket. It also hides the
        // detail views until showTicketDetails shows them again, then loads the selected code
        // (empty string when the code is null).
        adapterCarousel = TicketDetailCarouselAdapter(localeUtils,
            onTicketClickedFunc = { ticket ->
                signalRService.stopConnection()
                model.isSignalExecuted = false
                updateVisibilityOnCarouselSelection(false)
                model.loadTicketDetail(ticket.ticketCode ?: "")
            })
        binding.rvTicketsHistory.adapter = adapterCarousel

        // Each action button only triggers work in the view model or a helper below; visibility
        // for these buttons is decided in showTicketDetails.
        binding.btnDuplicate.setOnClickListener { onDuplicateButtonClick() }
        binding.btnCancel.setOnClickListener { onCancelButtonClick() }
        binding.btnEdit.setOnClickListener {
            model.editTicket()
        }
        binding.layoutBuyBack.setOnClickListener {
            showBBDialog()
        }
        binding.scanTicketWonTransfer.scanTicketTransferButton.setOnClickListener { onTransferClick() }
        binding.editationsButton.setOnClickListener { toggleEditations() }

        // The share menu is installed after a 500 ms delay through safeDelayOnLifecycle;
        // onDestroyView clears it again.
        binding.root.safeDelayOnLifecycle(500) {
            mToolbarListener?.onToolbarMenuUpdate(
                R.menu.menu_ticket_detail,
                R.id.action_share,
                { onShareButtonClick() }
            )
        }
        // Observers are bound before any load request so the first result is not missed.
        bindObservers()
        // Source priority is a full ticket, then an explicit ticket code, then a shared code; with
        // none of them nothing is loaded and the detail layout stays as inflated.
        if (model.ticket != null) {
            model.loadTicketDetail(model.ticket?.ticketCode ?: "", ClientHelper.isLogged())
        } else if (model.ticketCode != null) {
            model.loadTicketDetail(model.ticketCode ?: "", ClientHelper.isLogged())
        } else if(model.sharedTicketCode != null){
            model.loadTicketDetail(model.sharedTicketCode!!, ClientHelper.isLogged())
        }

    }

    /**
     * Removes the toolbar menu that onViewCreated installed, before the view goes away.
     */
    override fun onDestroyView() {
        mToolbarListener?.onToolbarMenuClear()
        super.onDestroyView()
    }

    /**
     * Connects view model outputs to the UI; flows are collected by separate collector objects,
     * and LiveData is observed with the view lifecycle owner so observers end with the view.
     */
    private fun bindObservers() {
        // flowWithLifecycle, using its default STARTED state, pauses collection while the fragment
        // is below STARTED and restarts it when it becomes started again.
        viewLifecycleOwner.lifecycleScope.launch {
            model.ticketsHistoryFlow.flowWithLifecycle(lifecycle).collect(TicketsHistoryCollector(this@TicketHistoryDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            model.ticketDetailFlow.flowWithLifecycle(lifecycle).collect(TicketDetailCollector(this@TicketHistoryDetailFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            model.ticketEditationsFlow.flowWithLifecycle(lifecycle).collect(TicketEditationsCollector(this@TicketHistoryDetailFragment))
        }

        // Share state follows the usual pattern: LOADING opens the progress dialog, SUCCESS closes
        // it, ERROR closes it and posts a warning with the server message.
        model.shareTicketState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataResource.Status.LOADING -> showProgressDialog()
                DataResource.Status.SUCCESS -> hideProgressDialog()
                DataResource.Status.ERROR -> {
                    hideProgressDialog()
                    DialogComponentManager.getInstance()
                        .postDefaultDlgNow(
                            R.string.error,
                            state.message,
                            DialogComponent.DialogType.WARNING
                        )
                    // Clears the error state in the model once the dialog has been posted.
                    model.clearShareTicketMessage()
                }
                else -> {}
            }
        }

        // Cancel flow: on LOADING the progress dialog opens; on ERROR it closes and a warning is
        // shown.
        model.cancelTicketState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataResource.Status.LOADING -> showProgressDialog()
                // On success with data, showCancelDialogAfterDelay runs on Dispatchers.Default
                // with this fragment; this branch does not hide the progress dialog itself.
                DataResource.Status.SUCCESS -> {
                    state.data?.let {
                        // Launched on the fragment's lifecycleScope, not the view's, so it is
                        // cancelled only when the fragment itself is destroyed.
                        lifecycleScope.launch(Dispatchers.Default) {
                            showCancelDialogAfterDelay(this@TicketHistoryDetailFragment, Ref.ObjectRef())
                        }
                    }
                    model.clearCancelTicketMessage()
                }
                DataResource.Status.ERROR -> {
                    hideProgressDialog()
                    DialogComponentManager.getInstance()
                        .postDefaultDlgNow(
                            R.string.error,
                            state.message,
                            DialogComponent.DialogType.WARNING
                        )
                    model.clearCancelTicketMessage()
                }
                else -> {}
            }
        }

        // The buy-back card is shown only when buy-back is allowed, the value is positive and the
        // ticket is not canceled; a null or 0 value hides it. showTicketDetails hides the card on
        // each redraw, and a new emission here shows it again.
        model.buyBackValue.observe(viewLifecycleOwner) { buyBackValue ->
            val ticket = model.ticket
            if (model.isBuyBackAllowed() && buyBackValue != null && buyBackValue > 0 && ticket?.state != TicketStatus.CANCELED.key) {
                binding.cardViewBuyBack.visibility = View.VISIBLE
                binding.textBtnBuyBack.isEnabled = true
                // Button text is the uppercased buy-back label in the default locale, followed by
                // the amount formatted as currency.
                binding.textBtnBuyBack.text =
                    "${getString(R.string.ticket_buyback_ticketbuyback).uppercase(Locale.getDefault())} ${
                        model.localeUtils.formatCurrency(buyBackValue)
                    }"
            } else {
                binding.cardViewBuyBack.visibility = View.GONE
            }
        }

        // Approved buy-back credits from the buy-back manager are passed straight to the view
        // model for processing.
        model.buyBackManager.approvedTickets.observe(viewLifecycleOwner) { approvedTicketCredits ->
            model.processApprovedTickets(approvedTicketCredits)
        }

        // Ticket edit: on success, a note is stored in the post office under the
        // "open_on_main_resume" key and the host activity finishes; errors show a warning and the
        // screen stays open.
        model.editTicketResult.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataResource.Status.LOADING -> showProgressDialog()
                DataResource.Status.SUCCESS -> {
                    hideProgressDialog()
                    model.postOffice.load("open_on_main_resume", "ticket")
                    activity?.finish()
                }
                DataResource.Status.ERROR -> {
                    hideProgressDialog()
                    DialogComponentManager.getInstance()
                        .postDefaultDlgNow(
                            R.string.error,
                            state.message,
                            DialogComponent.DialogType.WARNING
                        )
                }
                else -> {}
            }
        }

        // Stores the transfer fee only for a successful response whose payload is also marked
        // successful; otherwise model.fee keeps its earlier value, which onTransferClick reads.
        clientModel.clientFee.observe(viewLifecycleOwner) {
            if (it.status == KotlinDataResource.Status.SUCCESS) {
                it.data?.let { fee ->
                    if (fee.isSuccessed) {
                        model.fee = fee.result
                    }
                }
            }
        }
        // When a ticket came in the arguments it is drawn at once from that data and then
        // reloaded, so the screen is not empty while the request runs.
        if (model.ticket != null) {
            showTicketDetails()
            model.ticket?.ticketCode?.let {
                model.loadTicketDetail(it)
            }
        }

    }

    /**
     * Helper method to show or hide views related to ticket details and carousel.
     */
    private fun updateVisibilityOnCarouselSelection(isVisible: Boolean) {
        // Does not cover layoutMain, the buy-back card or the action buttons, which
        // showTicketDetails sets on its own.
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layoutTicketDetails.visibility = visibility
        binding.chartTicketState.visibility = visibility
        binding.typeI.visibility = visibility
        binding.oddsRecyclerView.visibility = visibility
        binding.imagePaperTop.visibility = visibility
        binding.imagePaperBottom.visibility = visibility
        binding.layoutOrdering.visibility = visibility
        // These two rows are only ever hidden here; showTicketDetails shows the combinations row
        // again for SRT tickets, and nothing here shows the bonus info again.
        if (binding.combinationsRow.isVisible) binding.combinationsRow.isVisible = false
        if (binding.verificationInfoXxlBonus.isVisible) binding.verificationInfoXxlBonus.isVisible =
            false
    }

    /**
     * Redraws the whole detail from model.ticket and must run again whenever the ticket or the
     * selected editation changes. The status branch runs first; the flags block after it can
     * overwrite the status text, background, icon and win color, so flags win over status. With no
     * ticket, the main layout is hidden.
     */
    internal fun showTicketDetails() {
        model.ticket?.let { ticket ->
            binding.layoutMain.visibility = View.VISIBLE
            updateVisibilityOnCarouselSelection(true)

            // The ticket type decides several branches below: SRT turns on combinations and turns
            // off the total rate and sorting; JT only changes the deposit label.
            val type = TicketType.parse(ticket.type)
            // For SRT tickets, combinations are requested over the Otto bus; the reply arrives in
            // historyTicketOddsCombiListener.
            if (type == TicketType.SRT) {
                BusProvider.getInstance().post(TicketHistoryOddsCombiRequestEvent(ticket.ticketCode))
                binding.combinationsRow.visibility = View.VISIBLE
                binding.combinationsLayout.visibility = View.VISIBLE
            }

            // The host title is the ticket title string, a space and the ticket code; it is left
            // unchanged when the code is null.
            ticket.ticketCode?.let {
                mListener?.setTitle(getString(R.string.help_ticket_title) + " " + it)
            }

            // If the ticket date cannot be parsed, the date field keeps its previous text.
            localeUtils.parseDate(ticket.ticketDate)?.let {
                binding.textTicketDateValue.text =
                    localeUtils.formatDate("dd.MM.yyyy HH:mm", it)
            }
            binding.textTotalDepositLabel.text =
                getString(if (type == TicketType.JT) R.string.app_bet else R.string.ticket_your_bet)
            binding.textTotalDepositValue.text = localeUtils.formatCurrency(ticket.overallBet)
            // The booster bonus row is shown only for a positive value, formatted as currency.
            if (ticket.boosterBonusValue > 0){
                val formattedBonusValue = localeUtils.formatCurrency(ticket.boosterBonusValue)
                binding.bonusValueHistory.text = formattedBonusValue
                binding.xxlBonusHistoryNew.visibility = View.VISIBLE
                Timber.d("formattedBonusValue: $formattedBonusValue ")
            } else {
                binding.bonusValueHistory.visibility = View.GONE
            }
            binding.xxlBonusHistoryNew.setOnClickListener {
                infoBonusXxlDialog(DialogComponent.DialogType.INFORMATION)
            }

            Timber.d("Overall rate: ${ticket.overallRate}")
            // A rate of exactly 0.0 hides the rate label and value. SRT tickets show "-" in place
            // of a single number.
            if (ticket.overallRate == 0.0) {
                binding.textTotalRateLabel.visibility = View.GONE
                binding.textTotalRateValue.visibility = View.GONE
            } else {
                binding.textTotalRateValue.text = if (type == TicketType.SRT) {
                    "-"
                } else {
                    model.localeUtils.formatNumber(ticket.overallRate)
                }
            }

            binding.textPossibleWinLabel.text = getString(R.string.ticket_eventual_win)
            setupWinText()

            // Payout date row appears only when winDate is present and non-empty.
            if (ticket.winDate.isNullOrEmpty()) {
                binding.layoutTicketPayout.visibility = View.GONE
                Timber.d("WinDate not available")
            } else {
                binding.layoutTicketPayout.visibility = View.VISIBLE
                binding.textTicketPayoutDate.text =
                    localeUtils.formatDate("dd.MM.yyyy HH:mm", ticket.winDate)
            }

            // Tapping the chart opens a dialog with a larger pie chart of odd results and three
            // single-colour circles that act as its legend.
            binding.chartTicketState.setOnClickListener {
                val type = DialogComponent.DialogType.INFORMATION
                val dialogComponent = DialogComponent(context, type)
                    .setTitle(getString(R.string.ticket_history_detail_graph_modal_title))
                    .setBackgroundByDialogGraph(R.color.ticketHistoryDetailBackground)
                    .setMessageColor(R.color.colorText)

                val dialogView =
                    LayoutInflater.from(context).inflate(R.layout.inc_tooltip_graph_odds, null)
                dialogComponent.setView(dialogView)

                // countStatuses returns lost, won, pending in that order, and this list is
                // destructured in that position order.
                val (pendingWon, pendingLost, pendingPending) = countStatuses()
                val drawableCircleGraph = CircleGraphView(
                    requireContext(),
                    isTooltip = true,
                    type = 0,
                    statusesWon = pendingWon,
                    statusesLost = pendingLost,
                    statusesPending = pendingPending
                )

                dialogView.findViewById<ImageView>(R.id.imgCircleGraph)
                    .setImageDrawable(drawableCircleGraph)

                val drawableRedCircle = CircleGraphView(
                    requireContext(),
                    isTooltip = false,
                    type = 360,
                    statusesWon = 1,
                    statusesLost = 0,
                    statusesPending = 0
                )

                dialogView.findViewById<ImageView>(R.id.redCircle)
                    .setImageDrawable(drawableRedCircle)

                val drawableGreenCircle = CircleGraphView(
                    requireContext(),
                    isTooltip = false,
                    type = 360,
                    statusesWon = 0,
                    statusesLost = 1,
                    statusesPending = 0
                )
                dialogView.findViewById<ImageView>(R.id.greenCircle)
                    .setImageDrawable(drawableGreenCircle)

                val drawableBlueCircle = CircleGraphView(
                    requireContext(),
                    isTooltip = false,
                    type = 360,
                    statusesWon = 0,
                    statusesLost = 0,
                    statusesPending = 1
                )
                dialogView.findViewById<ImageView>(R.id.blueCircle)
                    .setImageDrawable(drawableBlueCircle)

                // The OK button only dismisses the dialog.
                dialogComponent.setPositiveButton(R.string.btn_ok) {
                    dialogComponent.dismiss()
                }
                dialogComponent.show()
            }

            // Small inline pie chart beside the status; type 0 is passed here as it is for the
            // dialog's main chart, while the legend circles use 360.
            val (statusesWon, statusesLost, statusesPending) = countStatuses()
            val drawable = CircleGraphView(
                requireContext(),
                isTooltip = false,
                type = 0,
                statusesWon = statusesWon,
                statusesLost = statusesLost,
                statusesPending = statusesPending
            )
            binding.typeCircleGraph.setImageDrawable(drawable)

            // Fee row is shown only when the ticket fee is positive.
            if (ticket.overallFee > 0) {
                binding.layoutTicketFee.visibility = View.VISIBLE
                binding.layoutTicketFee.findViewById<AppCompatCheckedTextView>(R.id.textTicketFeeValue)
                    .text =
                    localeUtils.formatCurrency(ticket.overallFee)
            } else {
                binding.layoutTicketFee.visibility = View.GONE
            }
            // Reset on every redraw; only a new buyBackValue emission shows it again.
            binding.cardViewBuyBack.visibility = View.GONE
            // evaluatedStatus picks one of the branches below; any status not listed only
            // recolours the win label.
            val status = ticket.evaluatedStatus
            Timber.d("Status: $status")
            // A won ticket shows the won label and colours. When a credit check with a GUID is
            // present, it also loads the client fee that the transfer flow needs.
            if (TicketStatus.WON == status) {
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_won_labelOne)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryGreenBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_winning)
                binding.textPossibleWinLabel.text = getString(R.string.history_won)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistoryWin
                    )
                )
                // Without a check GUID no fee is loaded, so model.fee keeps its earlier value.
                model.check?.guid?.let {
                    clientModel.loadClientFee(it)
                }
            } else if (TicketStatus.LOST == status) {
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_lost_labelOne)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryRedBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_losing)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistoryLose
                    )
                )
            } else if (TicketStatus.CANCELED == status) {
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_canceled_labelOne)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_cancelled)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryGreyledBackground)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistoryTextDark
                    )
                )
            } else if (TicketStatus.PENDING == status) {
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_pend_labelOne)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistorySubmited
                    )
                )
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryBlueBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_approved)
            } else if (TicketStatus.AWAIT == status) {
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_await_label)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryGreyledBackground)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistoryTextDark
                    )
                )
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_submited)
            } else if (TicketStatus.REFUSED == status) {
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_refused_labelOne)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_refused)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryYellowBackground)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistoryTextDark
                    )
                )
            } else if (TicketStatus.EXPIRED == status) {
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_expired_labelOne)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_refused)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryYellowBackground)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistoryTextDark
                    )
                )
            } else {
                binding.textPossibleWinLabel.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.colorTitle
                    )
                )
            }

            // setup ticket flags
            if (ticket.isNoRiskTicket()) {
                // A no-risk ticket replaces the status text, background, colour and icon set by
                // the status branch and hides the secondary info line.
                binding.textTicketStatusInfo.visibility = View.GONE
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_norisk_labelOne)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryBlueBackground)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistorySubmited
                    )
                )
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_norisk)
            } else if (ticket.freeBetTicket) {
                binding.textTicketStatusInfo.visibility = View.VISIBLE
                binding.textTicketStatusInfo.text =
                    resources.getString(R.string.ticketHistory_freebet_labelOne)
            } else if (ticket.isBuyBackTicket()) {
                binding.textTicketStatusInfo.visibility = View.VISIBLE
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_cashback_labelOne)
                binding.textTicketStatusInfo.visibility = View.GONE
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_prepaid)
            } else if (ticket.isCompensationTicket()) {
                binding.textPossibleWinLabel.text = getString(R.string.history_won)
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticketHistory_compensed_labelOne)
                binding.textTicketStatusInfo.text =
                    resources.getString(R.string.ticketHistory_compensed_labelTwo)
                binding.textTicketStatusInfo.visibility = View.VISIBLE
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.ticketHistoryWin
                    )
                )
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_compensation)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryGreenBackground)

            } else if (ticket.edited && model.selectEditation > 0) {
                // Only when viewing an editation other than index 0 does the screen show the
                // edited state and put the version name in place of the ticket date.
                binding.textTicketStatusInfo.visibility = View.GONE
                binding.textTicketStatus.text =
                    resources.getString(R.string.ticket_history_detail_state_edited)
                binding.layoutTicketDetails.setBackgroundResource(R.color.ticketHistoryGreyledBackground)
                binding.textPossibleWinValue.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.colorTitle
                    )
                )
                binding.textTicketDateValue.text =
                    model.ticketEditations?.getOrNull(model.selectEditation).getVersionName()
            }

            // The pie graph and its info icon are hidden for refused, canceled, expired and
            // buy-back tickets, and for a later editation of an edited ticket.
            val showGraph = (status != TicketStatus.REFUSED) && (status != TicketStatus.CANCELED) &&
                (status != TicketStatus.EXPIRED) && (!ticket.isBuyBackTicket()) && (!ticket.edited || model.selectEditation == 0)
            binding.typeCircleGraph.visibility = if (showGraph) View.VISIBLE else View.GONE
            binding.typeI.visibility = if (showGraph) View.VISIBLE else View.GONE

            // Duplicate follows isCloneable and edit follows editable; both come straight from the
            // ticket.
            binding.btnDuplicate.visibility = if (ticket.isCloneable) View.VISIBLE else View.GONE
            binding.btnEdit.visibility = if (model.ticket?.editable == true) View.VISIBLE else View.GONE
            // Cancel requires view model permission, the time and state rules in
            // isTicketCancelable, a status that is not canceled or refused, a state that is not
            // closed, and the first editation of a ticket that was never edited. The same check
            // runs again on click.
            val showCancelButton = (model.isTicketCancelAllowed() &&
                isTicketCancelable() &&
                status != TicketStatus.CANCELED &&
                status != TicketStatus.REFUSED &&
                ticket.state != TicketStatus.CLOSED.key &&
                model.selectEditation == 0 &&
                !(model.ticket?.edited == true))
            binding.btnCancel.visibility = if (showCancelButton) View.VISIBLE else View.GONE
            // Dividers appear only between visible buttons. Example: duplicate and cancel visible
            // with edit gone gives divider 1 visible and divider 2 gone.
            binding.dividerActionButtons1.visibility =
                if (binding.btnDuplicate.visibility == View.VISIBLE && (binding.btnEdit.visibility == View.VISIBLE || binding.btnCancel.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
            binding.dividerActionButtons2.visibility =
                if (binding.btnEdit.visibility == View.VISIBLE && binding.btnCancel.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            // The whole action card is hidden when none of the three buttons is visible.
            binding.cardActionButtons.visibility =
                if (binding.btnDuplicate.visibility == View.VISIBLE ||
                    binding.btnCancel.visibility == View.VISIBLE || binding.btnEdit.visibility == View.VISIBLE
                ) View.VISIBLE else View.GONE

            binding.layoutOrdering.visibility = if (type == TicketType.SRT) View.GONE else View.VISIBLE

            // SRT tickets use no sort and have no ordering bar; other types use the sort stored
            // for this ticket code.
            val sort = if (type == TicketType.SRT) {
                null
            } else {
                SortType.parse(model.getSortForTicket(model.ticket?.ticketCode))
            }
            // A fresh adapter is created from a copy of the odds. Refused tickets get no click
            // delegate, so odd taps on them do not reach this fragment's show methods.
            oddAdapter = TicketHistoryDetailRecycleViewAdapter(
                context = PelleniaApplication.getInstance().context,
                odds = ticket.odds?.toMutableList() ?: mutableListOf(),
                ticketType = type,
                delegate = if (status != TicketStatus.REFUSED) this else null,
                model = model,
                ticketStatus = status,
                localeUtils = localeUtils,
                gamePartHelper = gamePartHelper,
                sortType = sort
            )
            binding.oddsRecyclerView.adapter = oddAdapter

            // The default sort is stored once per ticket code: DEFAULT for SRT, ADD_TIME
            // otherwise. It compares the raw type string with the enum name.
            if (model.getSortForTicket(model.ticket?.ticketCode) == null) {
                model.setSortForTicket(
                    model.ticket?.ticketCode,
                    if (model.ticket?.type == TicketType.SRT.name) SortType.DEFAULT.key else SortType.ADD_TIME.key
                )
            }
            // The stored sort is applied after the adapter is built, because on a ticket's first
            // display the constructor's sort was read before this default existed.
            oddAdapter?.sort(
                ticket.odds?.toMutableList() ?: mutableListOf(),
                SortType.parse(model.getSortForTicket(model.ticket?.ticketCode))
            )

            // The ordering buttons are restyled to match the sort that was just applied.
            updateOrderingButtonsAppearance()
            // Each ordering button re-sorts a fresh copy of the odds, saves the choice for this
            // ticket code so redraws keep it, and restyles both buttons.
            binding.btnByTimeOfAdd.setOnClickListener {
                oddAdapter?.sort(
                    ticket.odds?.toMutableList() ?: mutableListOf(),
                    SortType.ADD_TIME
                )
                model.setSortForTicket(model.ticket?.ticketCode, SortType.ADD_TIME.key)
                updateOrderingButtonsAppearance()
            }
            binding.btnByGameTime.setOnClickListener {
                oddAdapter?.sort(
                    ticket.odds?.toMutableList() ?: mutableListOf(),
                    SortType.GAME_TIME
                )
                model.setSortForTicket(model.ticket?.ticketCode, SortType.GAME_TIME.key)
                updateOrderingButtonsAppearance()
            }

            // Transfer UI needs a credit check marked as a transfer, a won ticket and transfers
            // turned on in the app config.
            val transferVisible =
                model.check?.isTransfer == true && ticket.isWon() && AppUi.get().isTicketTransferEnable
            binding.scanTicketWonTransfer.root.visibility =
                if (transferVisible) View.VISIBLE else View.GONE

            // While transfer is shown, the carousel is hidden and its container shrinks from 146
            // dp to 50 dp.
            if (transferVisible) {
                binding.rvTicketsHistory.visibility = View.GONE
                binding.layoutCarousel.setHeightTo(DisplayUtils.dpToPx(50, requireContext()))
            } else {
                binding.rvTicketsHistory.visibility = View.VISIBLE
                binding.layoutCarousel.setHeightTo(DisplayUtils.dpToPx(146, requireContext()))
            }
        } ?: run {
            // No ticket loaded yet: the whole detail area is hidden.
            binding.layoutMain.visibility = View.GONE
        }
    }

    /**
     * The selected button gets a cleared background (resource 0), the activated state and a normal
     * typeface. The other button gets the ordering drawable and a bold typeface. For SRT, sort is
     * null, so both buttons get the unselected style.
     */
    private fun updateOrderingButtonsAppearance() {
        val sort = if (TicketType.parse(model.ticket?.type) == TicketType.SRT) {
            null
        } else {
            SortType.parse(model.getSortForTicket(model.ticket?.ticketCode))
        }

        binding.btnByTimeOfAdd.setBackgroundResource(
            if (sort == SortType.ADD_TIME) 0 else R.drawable.shape_btn_ordering_left_active
        )
        binding.btnByTimeOfAdd.isActivated = sort == SortType.ADD_TIME
        binding.btnByTimeOfAdd.setTypeface(
            Typeface.create(
                binding.btnByTimeOfAdd.typeface,
                if (sort == SortType.ADD_TIME) Typeface.NORMAL else Typeface.BOLD
            )
        )

        binding.btnByGameTime.setBackgroundResource(
            if (sort == SortType.GAME_TIME) 0 else R.drawable.shape_btn_ordering_left_active
        )
        binding.btnByGameTime.isActivated = sort == SortType.GAME_TIME
        binding.btnByGameTime.setTypeface(
            Typeface.create(
                binding.btnByGameTime.typeface,
                if (sort == SortType.GAME_TIME) Typeface.NORMAL else Typeface.BOLD
            )
        )
    }

    /**
     * Information dialog about the XXL bonus, opened from the bonus row; its only button closes
     * it.
     */
    private fun infoBonusXxlDialog(type: DialogComponent.DialogType) {
        val comp = DialogComponentManager.getInstance()
            .createDialogComponent(requireActivity(), type).apply {
                setCustomDialogIconSize(R.dimen.bonus_dialog_icon_size)
                setIcon(R.mipmap.ic_dialog_info)
                setMessage(R.string.xxl_dialog_bonus_message)
                setMessageColor(R.color.colorHintBlueGrey)
                setTitle(R.string.xxl_bonus_whole_text)
                setBackground(R.drawable.dialog_component_rounded_corners)
                setNegativeButton(btn_close) { dismiss() }
            }
        // The component is built before it is shown.
        comp.build()
        comp.show()
    }

    /**
     * Does nothing without a ticket. The dialog receives the ticket and the buy-back value
     * currently held in LiveData, which may be null.
     */
    private fun showBBDialog() {
        val ticket = model.ticket ?: return
        BuyBackDialogFragment.newInstance(ticket, model.buyBackValue.value).show(childFragmentManager, "dialog")
        // The detail is reloaded right after the dialog opens; RefreshHistoryTicket triggers
        // another reload once buy-back completes.
        model.loadTicketDetail(ticket.ticketCode ?: "")
    }

    /**
     * Moves a winning amount from a scanned ticket to the online account by posting
     * CreateCreditDepositRequest with the check GUID. The response comes back in
     * createCreditDepositResponseListener, and errors in apiException.
     */
    private fun onTransferClick() {
        if (ClientHelper.isLogged()) {
            // With a positive fee the user first confirms it in TransferToOnlineDialogFragment;
            // with a zero fee, the default, the request is sent straight away.
            if (model.fee > 0) {
                val dialog = TransferToOnlineDialogFragment().apply {
                    setFee(model.fee)
                }
                dialog.show(parentFragmentManager, "dialog")
                // The positive action is set after show(); the dialog is expected to call it when
                // the user confirms.
                dialog.setPositiveButton {
                    // bus from scan
                    model.check?.guid?.let {
                        showProgressDialog()
                        BusProvider.getInstance().post(CreateCreditDepositRequest(it))
                    }
                }
            } else {
                // bus from scan
                model.check?.guid?.let {
                    // Without a check GUID nothing is posted and no progress dialog appears.
                    showProgressDialog()
                    BusProvider.getInstance().post(CreateCreditDepositRequest(it))
                }
            }
        } else {
            // A user who is not logged in is asked to log in first; confirming opens LoginActivity
            // and finishes the current activity.
            DialogComponent(activity, DialogComponent.DialogType.INFORMATION)
                .setTitle(app_login_not)
                .setMessage(R.string.dialog_action_log_before_transfer)
                .setNegativeButton(modal_default_cancel, null)
                .setPositiveButton(client_action_log_in) {
                    activity?.apply {
                        val intent = Intent(this, LoginActivity::class.java)
                        val bundle = Bundle()
                        // Passes the class name of the fragment's context and the check GUID to
                        // the login screen.
                        bundle.putString("clazz", requireContext().javaClass.name)
                        bundle.putString("guid", model.check?.guid) // if user is not logged, get creditCheck.guid
                        intent.putExtras(bundle)
                        this@TicketHistoryDetailFragment.startActivity(intent)
                        finish()
                    }
                }
                .show()
        }
    }

    /**
     * Won odds are counted by the "Y" status and lost by "N"; every other odd counts as pending.
     * Example: 5 odds with 2 "Y" and 1 "N" gives pending 5 - 2 - 1 = 2 and the list [1, 2, 2].
     */
    private fun countStatuses(): List<Int> {
        val statusesWon = model.ticket?.parseOddsStats("Y") ?: 0
        val statusesLost = model.ticket?.parseOddsStats("N") ?: 0
        val totalOdds = model.ticket?.odds?.size ?: 0
        // A missing ticket gives 0 - 0 - 0 = 0 for every count.
        val statusesPending = totalOdds - statusesWon - statusesLost
        return listOf(statusesLost, statusesWon, statusesPending)
    }

    /**
     * Reloads the ticket every 30 s, with the first reload 30 s after start, because onResume has
     * already loaded it once.
     */
    private fun startRefreshJob() {
        // Runs on Dispatchers.IO within the fragment's lifecycleScope. Each round reads
        // model.ticket again, so it follows a ticket switched in the carousel.
        refreshJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (!isActive) return@launch
                // Cancelling the job throws CancellationException from delay, and the catch below
                // logs it before the coroutine ends.
                delay(30000)
                while (true) {
                    val ticket = model.ticket
                    ticket?.let {
                        model.loadTicketDetail(it.ticketCode ?: "")
                    }
                    // Checked again between the load and the next wait so a cancelled job stops
                    // without waiting once more.
                    if (!isActive) return@launch
                    delay(30000)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Cancels and forgets the job, so the next startRefreshJob starts a new one and the old one
     * cannot run on.
     */
    private fun stopRefreshJob() {
        try {
            refreshJob?.cancel()
            refreshJob = null
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Each resume reloads the ticket, subscribes SignalR to its events and restarts the periodic
     * refresh.
     */
    override fun onResume() {
        super.onResume()

        model.ticket?.let {
            model.loadTicketDetail(it.ticketCode ?: (""))
        }

        // setupSignalR does nothing when isSignalExecuted is still true; onPause clears it so each
        // resume subscribes again.
        setupSignalR()
        startRefreshJob()
    }

    /**
     * Stops polling and clears the SignalR flag, so the next onResume subscribes again.
     */
    override fun onPause() {
        super.onPause()
        stopRefreshJob()
        model.isSignalExecuted = false
    }

    /**
     * The host must implement OnFragmentInteractionListener; otherwise a ClassCastException naming
     * the activity is thrown here. The toolbar listener is optional.
     */
    override fun onAttach(context: Context) {
        Timber.i("onAttach " + activity?.javaClass?.name)
        super.onAttach(context)
        try {
            mListener = activity as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener")
        }
        mToolbarListener = activity as? FragmentToolbarUpdateListener
    }

    /**
     * Subscribes SignalR once per ticket to the events of all of its odds. isSignalExecuted guards
     * it and is cleared on pause and on carousel selection.
     */
    internal fun setupSignalR() {
        if (model.ticket != null && !model.isSignalExecuted) {
            Timber.d("SignalR is being executed")
            model.isSignalExecuted = true

            // Each odd's event ID is turned into a view key through SignalRViewBuilder, taking the
            // first entry it builds. Odds that build nothing are dropped, and the set removes
            // duplicates when several odds share one event.
            val allEventsIds = model.ticket?.odds?.mapNotNull { odd ->
                SignalRViewBuilder()
                    .withEventDetail(odd.eventId.toString())
                    .buildView()
                    ?.first()
            }?.toSet()

            // Replaces the service's current view with this ticket's events; with no odds nothing
            // is called.
            allEventsIds?.let { signalRService.changeView(it.toTypedArray()) }
        } else if (model.ticket == null) {
            Timber.d("Ticket instance is null")
        } else {
            Timber.d("SignalR is already running")
        }
    }

    /**
     * Shows the fiscal potential win as currency, or an empty string when the ticket or the value
     * is null.
     */
    private fun setupWinText() {
        model.ticket?.fiscalOverallPotWin?.let {
            binding.textPossibleWinValue.text = model.localeUtils.formatCurrency(it)
        } ?: run { binding.textPossibleWinValue.text = "" }
    }

    /**
     * Otto delivers this only while the fragment is registered on the bus. It answers the SRT
     * combinations request posted in showTicketDetails.
     */
    @Subscribe
    fun historyTicketOddsCombiListener(event: TicketHistoryOddsCombiResponseEvent) {
        Timber.d("ticketListListener, event: $event")
        // Only the first ticket of the response is used, and an empty list throws here.
        val ticket = event.tickets[0]
        binding.combinationsList.adapter =
            TicketHistoryCombinationsAdapter(appContext, ticket.oddsCombi, ticket.status, localeUtils)
    }

    /**
     * Reloads the current ticket after a buy-back completes, which also brings a new buyBackValue.
     */
    @Subscribe
    fun onBuyBackDoneEvent(event: RefreshHistoryTicket) {
        model.ticket?.ticketCode?.let { model.loadTicketDetail(it) }
    }

    /**
     * Successful transfer: the progress dialog closes and an information dialog with the server
     * message is queued for later. Balance refresh and close-keyboard events are posted, then the
     * host activity finishes.
     */
    @Subscribe
    open fun createCreditDepositResponseListener(response: CreateCreditDepositResponse) {
        hideProgressDialog()
        Timber.d("Transfer money listener: %s", response)
        DialogComponentManager.getInstance()
            .postDefaultDlgLater(
                dialog_title_information,
                response.message,
                DialogComponent.DialogType.INFORMATION
            )
        // LoginBalanceEvent goes out on the bus so subscribers can update the shown balance after
        // the deposit.
        BusProvider.getInstance().post(LoginBalanceEvent())
        BusProvider.getInstance().post(CloseKeyboard())
        activity?.finish()
    }

    /**
     * Bus-delivered API errors: the progress dialog closes and a warning is shown. Priority is an
     * app-level error (generic internal message), then a payment error (its own message), then the
     * first validation message, falling back to the generic server error.
     */
    @Subscribe
    open fun apiException(e: ApiException) {
        hideProgressDialog()
        Timber.w(e, "Api exception")
        if (e.errors?.getApp() != null) {
            val message = getString(internal_server_problem)
            DialogComponentManager.getInstance().postDefaultDlgNow(
                notice_header_warning,
                message,
                DialogComponent.DialogType.WARNING
            )
        } else if (e.errors?.getPayment() != null) {
            val message = e.errors.getPayment().getMessage()
            DialogComponentManager.getInstance().postDefaultDlgNow(
                notice_header_warning,
                message,
                DialogComponent.DialogType.WARNING
            )
        } else {
            // Takes the first message of the first validation entry; with no validation entries,
            // or an empty list, the generic server error is used.
            val message = e.errors?.getValidation()?.firstOrNull()?.messages?.firstOrNull()
                ?: getString(error_server)
            Timber.d("apiException, message: %s, e: %s", message, e.message)
            DialogComponentManager.getInstance().postDefaultDlgNow(
                notice_header_warning,
                message,
                DialogComponent.DialogType.WARNING
            )
        }
    }

    /**
     * Puts the host title back to the ticket history title and clears the subtitle before the
     * fragment leaves, then drops the listener.
     */
    override fun onDetach() {
        Timber.i("onDetach")
        mListener?.let {
            it.setTitle(getString(menu_history_tickets))
            it.setSubtitle(null)
        }
        super.onDetach()
        mListener = null
    }

    /**
     * Shares the current ticket; the result arrives through shareTicketState in bindObservers.
     */
    internal fun onShareButtonClick() {
        model.ticket?.let {
            model.shareTicket(it)
        }
    }

    /**
     * Clones a cloneable ticket through ticketManager. On success the host activity finishes and
     * TicketActivity opens; any error is shown as a warning with the exception message.
     */
    private fun onDuplicateButtonClick() {
        val ticket = model.ticket
        if (ticket?.isCloneable == true) {
            if (model.ticket != null) {
                // Runs on the fragment's lifecycleScope, so leaving the fragment cancels a clone
                // that has not finished.
                lifecycleScope.launch {
                    try {
                        ticketManager.cloneTicket(model.ticket?.ticketCode ?: "")
                        activity?.finish()
                        startActivity(Intent(activity, TicketActivity::class.java))
                    } catch (e: Throwable) {
                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            notice_header_warning, e.message, DialogComponent.DialogType.WARNING
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks isTicketCancelable again at click time, since the 10-minute window may have passed
     * since showTicketDetails showed the button. When it has, a warning is shown and no request is
     * sent.
     */
    private fun onCancelButtonClick() {
        if (isTicketCancelable()) {
            model.ticket?.let {
                model.cancelTicket(it.ticketCode ?: "")
            }
        } else {
            val message = getString(ticket_storno_response_nok_conditions)
            DialogComponentManager.getInstance().postDefaultDlgNow(
                notice_header_warning,
                message,
                DialogComponent.DialogType.WARNING
            )
        }
    }

    /**
     * Requires a logged-in user and no live odds. Inside CANCEL_TIMEOUT of the ticket date, cancel
     * is allowed outright; after it, only awaiting or pending tickets qualify, and then only if
     * the ticket's own cancelable flag is set.
     */
    private fun isTicketCancelable(): Boolean {
        if (!ClientHelper.isLogged())
            return false
        if (model.ticket?.hasLiveOdds() == true)
            return false
        val dateNow = Date()
        val dateTicket = localeUtils.parseDate(model.ticket?.ticketDate)
        // Milliseconds since the ticket date. An unparsable date counts as 0, so diff becomes the
        // whole epoch time and the 10-minute window never applies.
        val diff = dateNow.time - (dateTicket?.time ?: 0L)

        // Example: a ticket placed 4 minutes ago gives diff 240000 < 600000 and is cancelable even
        // if its cancelable flag is false.
        if (diff < CANCEL_TIMEOUT)
            return true
        // Example: a ticket placed 15 minutes ago and already settled fails here and returns
        // false.
        if (model.ticket?.isAwait() != true && model.ticket?.isPending() != true)
            return false

        return model.ticket?.cancelable ?: false
    }

    /**
     * Prematch and live odds both open EventDetailActivity with the event ID passed as a string.
     */
    override fun showPrematchEvent(ticketOdd: TicketOdd) {
        val intent = Intent(activity, EventDetailActivity::class.java)
        intent.putExtra("eventID", ticketOdd.eventId.toString())
        startActivity(intent)
    }

    override fun showLiveEvent(ticketOdd: TicketOdd) {
        val intent = Intent(activity, EventDetailActivity::class.java)
        intent.putExtra("eventID", ticketOdd.eventId.toString())
        startActivity(intent)
    }

    /**
     * Finished odds open the results screen; the whole TicketOdd is passed under "HistoryOdd".
     */
    override fun showResultEvent(ticketOdd: TicketOdd) {
        val intent = Intent(activity, ResultsEventDetailActivity::class.java)
        intent.putExtra("HistoryOdd", ticketOdd)
        startActivity(intent)
    }

    /**
     * Simple information dialog with the given cancel note and an OK button that only dismisses
     * it.
     */
    override fun showCancelDialog(cancelNote: String) {
        val type = DialogComponent.DialogType.INFORMATION
        val dialogComponent = DialogComponent(context, type)
        dialogComponent.setMessage(cancelNote).build()
        dialogComponent.setPositiveButton(R.string.btn_ok) {
            dialogComponent.dismiss()
        }
        dialogComponent.show()
    }

    /**
     * Stores the new dialog in progressDialog; a dialog already open is not dismissed first.
     */
    private fun showProgressDialog() {
        progressDialog =
            ProgressDialog.show(activity, null, getString(app_wait_txt))
    }

    /**
     * Safe to call when nothing is showing; the reference is cleared in both cases.
     */
    internal fun hideProgressDialog() {
        progressDialog?.let { it.dismiss() }
        progressDialog = null
    }

    @Subscribe
    fun receiveUpdateEventChanceType(event: DeltaEventChanceType) {
    }

    @Subscribe
    fun receiveUpdateOdd(oddEvent: DeltaOddEvent) {
    }

    /**
     * A changed event rebinds every odd row so the adapter can show the new event data.
     */
    @Subscribe
    fun receiveEventChangedEvent(event: DeltaEventChangedEvent) {
        oddAdapter?.notifyDataSetChanged()
    }

    /**
     * The editations panel is shown only for edited tickets; for other tickets every part of it is
     * hidden. The collapsed state is kept in the view model, so it stays the same across redraws.
     */
    internal fun showEditations() {
        if (model.ticket != null && model.ticket?.edited == true) {
            binding.editationsButton.visibility = View.VISIBLE
            binding.editationsDivider.visibility = View.VISIBLE

            // Collapsed: only the toggle button and divider stay visible, with a down arrow.
            if (model.collapsedEditations) {
                binding.editationsHeader.visibility = View.GONE
                binding.editationsContainer.visibility = View.GONE
                binding.editationsButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_down),
                    null
                )
            } else {
                binding.editationsHeader.visibility = View.VISIBLE
                binding.editationsContainer.visibility = View.VISIBLE
                binding.editationsButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_up),
                    null
                )
                // The rows are rebuilt from scratch on every expanded call, so repeated calls do
                // not add duplicate rows.
                binding.editationsContainer.removeAllViews()
                model.ticketEditations?.let { editations ->
                    if (editations.isNotEmpty()) {
                        val inflater = LayoutInflater.from(requireContext())

                        editations.forEachIndexed { index, editation ->
                            val rowBinding = TicketEditationRowBinding.inflate(inflater)

                            // Row 0 shows the creation date, reformatted from ISO 8601 to
                            // day-month-year hour-minute. Later rows show their version name.
                            if (index == 0) {
                                try {
                                    // A null createdAt or a parse failure logs the error and shows
                                    // "-" in place of a date.
                                    val date =
                                        DateFormatConstant.DT_FORMATER_ISO_8601.parse(editation.createdAt!!)
                                    rowBinding.colValue1.text = DateFormatConstant.DATE_TIME_DMYHM.format(date!!)
                                } catch (t: Throwable) {
                                    Timber.e(t)
                                    rowBinding.colValue1.text = "-"
                                }
                            } else {
                                // Rate falls back to 0.0 when null before formatting; the win
                                // column shows the amount including bonus as currency.
                                rowBinding.colValue1.text = editation.getVersionName()
                            }
                            rowBinding.colValue2.text = localeUtils.formatDouble(editation.ticketRate ?: 0.0)
                            rowBinding.colValue3.text =
                                localeUtils.formatCurrency(editation.amountMoneyWinWithBonus)

                            // The selected editation row gets the edited-version background and no
                            // arrow; the other rows get the grey background and a visible arrow.
                            if (index == model.selectEditation) {
                                rowBinding.root.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.ticketHistoryEditedVersionBg
                                    )
                                )
                                rowBinding.arrowIcon.visibility = View.INVISIBLE
                            } else {
                                rowBinding.root.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.ticketHistoryGreyledBackground
                                    )
                                )
                                rowBinding.arrowIcon.visibility = View.VISIBLE
                            }

                            // The row index is kept in the tag so the click handler knows which
                            // editation was chosen.
                            rowBinding.root.tag = index
                            rowBinding.root.setOnClickListener {
                                (it.tag as? Int)?.let { editation ->
                                    model.selectEditation = editation
                                    // Selecting a row stores the index and loads that editation's
                                    // ticket code. showTicketDetails then uses the index to switch
                                    // between the original and edited display.
                                    model.ticketEditations?.getOrNull(editation)?.ticketCode?.let {
                                        model.loadTicketDetail(it, ClientHelper.isLogged())
                                    }
                                }
                            }

                            binding.editationsContainer.addView(rowBinding.root)
                        }
                    }
                }
            }
        } else {
            binding.editationsButton.visibility = View.GONE
            binding.editationsDivider.visibility = View.GONE
            binding.editationsHeader.visibility = View.GONE
            binding.editationsContainer.visibility = View.GONE
        }
    }

    /**
     * Flips the collapsed flag in the view model and redraws the panel.
     */
    private fun toggleEditations() {
        model.collapsedEditations = !model.collapsedEditations
        showEditations()
    }

    /**
     * A null receiver gives null; otherwise the result is the version label string with the
     * version appended straight after it.
     */
    private fun TicketEditationsDTO?.getVersionName(): String? {
        if (this != null) {
            return requireContext().getString(R.string.ticket_history_detail_edit_version) + version
        }
        return null
    }

    /**
     * Argument keys shared by onCreate and the factories, plus the cancel time window.
     */
    companion object {

        /**
         * Public, so callers outside this class can use the same argument key.
         */
        const val HISTORY_TICKET = "historyTicket"
        private const val KEY_OPEN_TICKET_CODE = "open_ticket_code"
        private const val KEY_CHECK = "check"
        /**
         * 600000 ms is 10 minutes, the window in which isTicketCancelable allows cancelling
         * regardless of the ticket's own flag.
         */
        private const val CANCEL_TIMEOUT = 600_000L

        /**
         * Builds the fragment from a full history ticket and an optional shared code; either may
         * be null, and onCreate prefers the ticket.
         */
        @JvmStatic
        fun newInstance(historyTicket: ApiHistoryTicket?, sharedTicketCode: String?): TicketHistoryDetailFragment {
            return TicketHistoryDetailFragment().apply {
                arguments = bundleOf(
                    HISTORY_TICKET to historyTicket,
                    "shared_ticket_code" to sharedTicketCode
                )
            }
        }

        // query User Ticket
        @JvmStatic
        fun newInstance(ticketCode: String): TicketHistoryDetailFragment {
            // Opens a ticket by code only; onViewCreated loads it through the view model.
            return TicketHistoryDetailFragment().apply {
                arguments = bundleOf(
                    KEY_OPEN_TICKET_CODE to ticketCode
                )
            }
        }

        // query User Ticket with scan ticket for transfer
        fun newInstance(ticketCode: String, check: ApiCreditCheck): TicketHistoryDetailFragment {
            // Opens a ticket by code together with a credit check, which turns on the transfer
            // controls for won tickets and supplies the GUID for the deposit request.
            return TicketHistoryDetailFragment().apply {
                arguments = bundleOf(
                    KEY_OPEN_TICKET_CODE to ticketCode,
                    KEY_CHECK to check
                )
            }
        }
    }
}
