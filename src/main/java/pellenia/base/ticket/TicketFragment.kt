/*
 * Shows the bet slip held in ticketManager.centralTicket and turns user input into calls on the
 * shared TicketViewModel. Each change to the central ticket reaches the observer set up in
 * onViewCreated. That observer calls renderTicket, which sets the sections, both adapters, the
 * stake field and the seek bar, and handlePlaceBetState, which reacts to the result of placing a
 * bet. Stake input comes from typing, the four preset buttons or the seek bar, and ends in
 * processTotalBetValue or debouncedSetBetAmount, where it is checked against the ticket's min and
 * max bet before the model updates the ticket. onResume registers on the Otto bus and switches the
 * ticket manager to its rapid delta rate, and onPause undoes both.
 */
package pellenia.base.ticket

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.TicketOdds
import pellenia.base.api.enums.TicketStatus
import pellenia.base.api.enums.TicketType
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.EditTextWithBackEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.databinding.FragmentTicketBinding
import pellenia.base.eventdetail.EventDetailActivity
import pellenia.base.fragments.bonus.event.VerifyClientEvent
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.TicketHelper
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.ticket.enums.RateChangeType
import pellenia.base.ticket.events.EventScoreUpdated
import pellenia.base.ticket.events.TicketOddsRatesUpdates
import pellenia.base.ticket.model.TicketFlag
import pellenia.base.ticket.model.TicketManager
import pellenia.base.ticket.service.TicketException
import pellenia.base.ticket.stored.ui.StoredTicketDetailActivity
import pellenia.base.ticket.ui.OddsDividerDecoration
import pellenia.base.ticket.utils.ShakeAnimationHelper
import pellenia.base.utils.AppLabels
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import pellenia.base.utils.ThrottlingUtils

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class TicketFragment : Hilt_TicketFragment(), TicketOddsAdapter.TicketOddDelegate {

    /**
     * Assigned in onCreateView. Reading binding before that, or after the view is gone, throws
     * because of the non-null assertion, so view work must stay inside the view's lifetime.
     */
    private var _binding: FragmentTicketBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels gives this fragment the same TicketViewModel instance as the hosting
     * activity and any other fragment that asks for it the same way. Stake mode, selected odd ids
     * and edit state therefore outlive this fragment's view.
     */
    internal val model: TicketViewModel by activityViewModels()
    private lateinit var adapter: TicketOddsAdapter
    private lateinit var combiAdapter: TicketCombiActivationAdapter
    private val decimalSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
    /**
     * Groups thousands and keeps at most two decimals, using the symbols of the device's default
     * locale. For example, 1234.5 becomes "1,234.5" with English symbols and "1 234,5" with a
     * locale that uses a comma as the decimal mark.
     */
    val decimalFormat: DecimalFormat = DecimalFormat ("#,###.##", decimalSymbols)
    @Inject lateinit var localeUtils: LocaleUtils
    @Inject lateinit var shareUtils: ShareUtils
    @Inject lateinit var postOffice: PostOffice
    @Inject lateinit var ticketManager: TicketManager
    @Inject lateinit var configRepo: GlobalConfigRepo

    /**
     * Like the flags below, this is recomputed on every read, so a newer global config counts the
     * next time it is checked. A missing config or betslip section reads as false.
     */
    private val isRateChangeAllowed: Boolean
        get() {
            return configRepo.globalConfig?.betslip?.rateChange == true
        }

    private val isCombiTicketAllowed: Boolean
        get() {
            return configRepo.globalConfig?.betslip?.combinations == true
        }

    private val isStoreTicketAllowed: Boolean
        get() {
            return configRepo.globalConfig?.betslip?.saveBetslip == true
        }

    /**
     * Needs both a booster value on the current ticket and the betslip bonus switch. Callers also
     * require isFreebetAllowed to be false before showing the booster row.
     */
    private val isBoosterBonusAllowed: Boolean
        get() {
            if(ticketManager.centralTicket.value?.boosterBonusValue != null && configRepo.globalConfig?.betslip?.bonus == true) return true
            return false
        }

    /**
     * Same rule as isBoosterBonusAllowed, but keyed on the teaser value. onViewCreated uses it
     * only when the client is not logged in or the full booster is not allowed.
     */
    private val isBoosterBonusTeaserAllowed: Boolean
        get() {
            if(ticketManager.centralTicket.value?.boosterBonusValueTeaser != null && configRepo.globalConfig?.betslip?.bonus == true) return true
            return false
        }

    /**
     * A null ticket counts as having no freebets.
     */
    private val isFreebetAllowed: Boolean
        get() {
            if(ticketManager.centralTicket.value?.hasFreebets() == true ) return true
            return false
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. Tabs are created before their listener is attached and before any ticket
     * observer can call renderTicket, which selects tabs by index. Both adapters exist before the
     * observers are registered, because renderTicket calls updateTicket on them straight away when
     * LiveData delivers its current value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.betCurrencyTextView.text = localeUtils.currencySign
        binding.boosterBonusCurrencyTextView.text = localeUtils.currencySign
        // Adds JT at index 0 and SRT at index 1. The tab listener reads the tag, and renderTicket
        // selects by position.
        initTabs()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // renderTicket selects a tab on every ticket update, which also fires this
                // callback. When the selected tag already matches the ticket's type, the method
                // returns, so the model does not get a redundant setTicketType and the selection
                // is kept.
                if (ticketManager.centralTicket.value?.type == (tab?.tag as? TicketType)?.name)  return
                // A real type switch clears model.selectedOddIds. oddClick only fills that set on
                // non-JT tickets.
                model.setTicketType(tab?.tag as TicketType)
                model.selectedOddIds.clear()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Draws dividers between odd rows. It has no effect on the combinations list.
        binding.recyclerView.addItemDecoration(OddsDividerDecoration(requireContext()))
        // Passing this as the delegate routes row taps to oddClick and the add button to
        // addOddsClick. The adapter also gets the model, so it can read selection and stake state.
        adapter = TicketOddsAdapter(
            requireContext(),
            shareUtils,
            this,
            localeUtils, model
        )
        binding.recyclerView.adapter = adapter


        binding.combinationsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The combinations adapter gets both the context and the activity, plus the shared model.
        // showStakeMode redraws it after each stake-mode change.
        combiAdapter = TicketCombiActivationAdapter(
            requireContext(),
            requireActivity(),
            model
        )
        binding.combinationsRecyclerView.adapter = combiAdapter
        binding.birthNumberInfoBox.identityVerificationInfoBtn.setOnClickListener {
            Timber.d("onIdentitVerificationClick")
            BusProvider.getInstance().post(VerifyClientEvent())
        }

        binding.birthNumberInfoBox.identityVerificationInfoBtn.setOnClickListener {
            Timber.d("onIdentityVerificationClick")
            val intent = Intent(context, ClientVerificationActivity::class.java)
            intent.putExtra("auto_open_player_account", true)
            startActivity(intent)
        }
        binding.cancelEditContainer.setOnClickListener {
            // Runs in lifecycleScope, so the work is tied to the fragment's lifecycle instead of
            // outliving it.
            lifecycleScope.launch { cancelEditAndRefresh() }
        }
        // Calls model.removeOdd once for each id that OddsHelper.getExpOddsIdsList returns for the
        // ticket stored in ShareUtils. When no ticket is stored, nothing happens. renderTicket
        // shows this button's container only when that same list is non-empty on a non-edited
        // ticket.
        binding.removedOddsButton.setOnClickListener {
            shareUtils.getCentralTicket()?.let {
                OddsHelper.getExpOddsIdsList(it,
                    context
                ).forEach { evtOddId ->
                    model.removeOdd(evtOddId)
                }
            }
        }

        binding.selectorButton1.setOnClickListener {
            // postValue sets the value asynchronously on the main thread. The partialStakes
            // observer then restyles both selector buttons through showStakeMode.
            model.partialStakes.postValue(false)
        }

        binding.selectorButton2.setOnClickListener {
            model.partialStakes.postValue(true)
        }

        binding.combinationsButton.setOnClickListener {
            // Uses the Safe Args direction to open the combinations screen inside the same
            // navigation graph. Both screens share the activity-scoped model.
            val action = TicketFragmentDirections.actionTicketToCombinations()
            findNavController().navigate(action)
        }

        binding.ratesChangedButton.setOnClickListener {
            // Refreshes only when ShareUtils holds a central ticket. The banner with this button
            // appears from checkRatexOddsList.
            if (shareUtils.getCentralTicket() != null) {
                model.refreshTicket()
            }
        }

        // Only drags by the user change the stake. The progress value indexes model.seekBarValues,
        // so progress 3 picks the fourth amount in that list. Progress set from code in
        // renderTicket arrives with fromUser false and is ignored, which keeps rendering from
        // feeding back into the stake.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Timber.v("progress %d, from user: %s", progress, fromUser)
                if (fromUser) {
                    ticketManager.centralTicket.value?.let {
                        it.type?.let {type ->
                            val value = model.seekBarValues[progress]
                            model.debouncedSetBetAmount(value, type)
                            // The field text, the preset outlines and the booster row update at
                            // once. The amount itself reaches the ticket through
                            // debouncedSetBetAmount rather than processTotalBetValue.
                            checkForButtons(value)
                            val newValue = decimalFormat.format(value).toString()
                            binding.betAmountEditText.setText(newValue)
                            if (isBoosterBonusAllowed && isFreebetAllowed.not() ) showBoosterBonus()
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Gaining focus empties the field so the user types a fresh amount, then opens the
        // keyboard. Losing focus launches resetFocusLostAfterPlaceBet in lifecycleScope. While
        // model.focusLostChecking is set, a tap on submit only sets model.withPalceBet instead of
        // submitting.
        binding.betAmountEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.betAmountEditText.setText("")
                showKeyboard(requireContext())
            } else {
                lifecycleScope.launch { resetFocusLostAfterPlaceBet() }
            }
        }

        // Clearing focus on Done fires the focus-lost branch above. Returning false leaves the IME
        // action unconsumed, so default handling still runs.
        binding.betAmountEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Timber.v("done pressed")
                binding.betAmountEditText.clearFocus()
                hideKeyboard(requireActivity())
            }
            return@setOnEditorActionListener false
        }

        // The back key of the custom EditTextWithBackEvent clears focus the same way as Done, so
        // both exits go through the focus listener.
        binding.betAmountEditText.setOnImeBackListener { _, _ ->
            Timber.v("back pressed")
            binding.betAmountEditText.clearFocus()
        }

        // The inline and bottom group buttons do the same thing. updateStickyGroupButtons decides
        // which of the two is visible.
        binding.createGroupButton.setOnClickListener {
            model.createGroup()
        }

        binding.bottomCreateGroupButton.setOnClickListener {
            model.createGroup()
        }

        // The inline and bottom safebet buttons do the same thing. Their visibility follows the
        // same sticky logic as the group buttons.
        binding.safeBetButton.setOnClickListener {
            model.createSafebet()
        }

        binding.bottomSafeBetButton.setOnClickListener {
            model.createSafebet()
        }

        // Re-evaluates the sticky buttons after each layout pass, since the card's position in the
        // scroll content is only known after layout.
        val vto = binding.createGroupCardView.viewTreeObserver
        vto.addOnGlobalLayoutListener { updateStickyGroupButtons(binding.scrollView.getScrollY()) }

        // Read once when the view is created. A later config change does not update this button's
        // visibility.
        binding.rateChangeButton.visibility = if (isRateChangeAllowed) View.VISIBLE else View.GONE

        binding.rateChangeButton.setOnClickListener {
            showRateChangeDialog()
        }

        binding.freeBetButton.setOnClickListener {
            // Opens the freebet screen only for a logged-in client whose ticket has freebets.
            // Otherwise the tap does nothing.
            if(ClientHelper.isLogged() && isFreebetAllowed) {
                val action = TicketFragmentDirections.actionTicketToFragment()
                findNavController().navigate(action)
            }
        }

        // Set here for the first frame. renderTicket sets it again on every update, hiding it in
        // edit mode.
        binding.storeTicketLayout.visibility = if(isStoreTicketAllowed) View.VISIBLE else View.GONE

        binding.storeTicketLayout.setOnClickListener {
            hideKeyboard(requireActivity())
            // Storing needs a connection, a stored central ticket and at least one odd on it. If
            // any of these is missing, the tap only hides the keyboard.
            if (NetworkUtil.isOnline(context) && shareUtils.existCentralTicket() && shareUtils.getCentralTicket()?.hasOdds() == true) {
                storeTicket()
            }
        }

        binding.submitButton.setOnClickListener {
            Timber.d("submit button pressed")
            // A pending focus-lost check defers the submit: the flag tells that check to place the
            // bet after it finishes. Otherwise the bet goes out directly, but only while
            // renderTicket has left model.placeBetAllowed true.
            if (model.focusLostChecking) {
                model.withPalceBet = true
            } else {
                hideKeyboard(requireActivity())
                if (NetworkUtil.isOnline(context) && shareUtils.existCentralTicket() && shareUtils.getCentralTicket()?.hasOdds() == true
                    && model.placeBetAllowed) {
                    submitTicket()
                }
            }
        }

        // vlozenie hodnot do buttonov tlacidiel suma v tiketu
        var predefValue: String? = null
        // Writes the amount with a comma decimal. processTotalBetValue turns the comma into a dot,
        // so "1,00" parses to 1.0, is validated without placing a bet, and checkForButtons
        // outlines betButton1.
        requireView().findViewById<Button>(R.id.betButton1).setOnClickListener {
            predefValue = "1,00"
            requireView().findViewById<EditTextWithBackEvent>(R.id.betAmountEditText).setText(predefValue)
            processTotalBetValue(false)
        }
        // "5,00" parses to 5.0, so checkForButtons outlines only betButton2.
        requireView().findViewById<Button>(R.id.betButton2).setOnClickListener {
            predefValue = "5,00"
            requireView().findViewById<EditTextWithBackEvent>(R.id.betAmountEditText).setText(predefValue)
            processTotalBetValue(false)
        }
        // "10,00" parses to 10.0, so checkForButtons outlines only betButton3.
        requireView().findViewById<Button>(R.id.betButton3).setOnClickListener {
            predefValue = "10,00"
            requireView().findViewById<EditTextWithBackEvent>(R.id.betAmountEditText).setText(predefValue)
            processTotalBetValue(false)
        }
        // "20,00" parses to 20.0, so checkForButtons outlines only betButton4.
        requireView().findViewById<Button>(R.id.betButton4).setOnClickListener {
            predefValue = "20,00"
            requireView().findViewById<EditTextWithBackEvent>(R.id.betAmountEditText).setText(predefValue)
            processTotalBetValue(false)
        }

        /* zobrazenie boosterbonus hodnoty */
        ticketManager.centralTicket.observe(viewLifecycleOwner) { value ->
            model.boosterBonusValue.value = model.getBoosterBonusValue(value)
            // Both booster values are recomputed from every ticket emission, including null. The
            // observers at the end of onViewCreated write them into the XXL bonus layout.
            model.boosterBonusValueTeaser.value = model.getBoosterBonusValueTeaser(value)
        }

        // This is the main render path. Every emission repaints the screen. A non-null ticket also
        // has its rate-change mode checked and its place-bet state handled.
        ticketManager.centralTicket.observe(viewLifecycleOwner) { ticket ->
            renderTicket(ticket)
            if (ticket != null) {
                model.checkRateChangeMode(ticket)
                handlePlaceBetState(ticket)
            }
            if (ticket?.placeBetTicketCode != null) {
                // Whenever the ticket carries a place-bet code, that code is loaded into
                // postOffice under open_ticket_code.
                postOffice.load("open_ticket_code", ticket.placeBetTicketCode)
            }
        }

        model.errorMsg.observe(viewLifecycleOwner) { msg ->
            if (msg != null) {
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.error,
                    msg,
                    DialogComponent.DialogType.WARNING
                )
                // Resetting to null makes this a one-shot message. LiveData replays its last value
                // to a new observer, so without the reset the dialog would appear again when the
                // view is recreated.
                model.errorMsg.postValue(null)
            }
        }

        // betEditValue works as a one-shot channel. processTotalBetValue posts the min or max bet
        // here. This observer writes it into the field, validates it again, and then clears it.
        // Example: with a minimum of 0.5, typing 0.2 posts "0.5", which is written here and
        // validated again as 0.5.
        model.betEditValue.observe(viewLifecycleOwner) { value ->
            Timber.v("editTextValue %s", value)
            if (value != null) {
                binding.betAmountEditText.setText(value)
                if (isBoosterBonusAllowed && isFreebetAllowed.not() ) showBoosterBonus()
                processTotalBetValue(false)
                model.betEditValue.postValue(null)
            }
        }

        model.partialStakes.observe(viewLifecycleOwner) {
            // LiveData delivers the current value on registration, so the selector buttons get
            // their styling as soon as partialStakes has a value.
            showStakeMode(it)
        }

        binding.liveBetting.setOnClickListener {
            // Loads a URI built from App.get().appUiUrl into postOffice under app_link, then
            // finishes the hosting activity. The other two shortcut buttons follow the same
            // pattern.
            model.postOffice.load("app_link", Uri.parse(App.get().appUiUrl + "/sk/sportove-tipovanie/live-tipovanie"))
            activity?.finish()
        }

        binding.prematchBetting.setOnClickListener {
            model.postOffice.load("app_link", Uri.parse(App.get().appUiUrl + "/sk/sportove-tipovanie/kurzova-ponuka?date=TD"))
            activity?.finish()
        }

        binding.virtualGames.setOnClickListener {
            model.postOffice.load("app_link", Uri.parse(App.get().appUiUrl + "/sk/sportove-tipovanie/virtualne-hry"))
            activity?.finish()
        }

        // Scrolling moves the card against the visible area, so the sticky state is recomputed on
        // every scroll change, next to the layout listener above.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateStickyGroupButtons(scrollY)
        })

        // The cast assumes the host is a TicketActivity. Any other host throws ClassCastException
        // on tap.
        binding.infoTooltip.setOnClickListener {
            (activity as TicketActivity).openTooltip()
        }

        // mainContainer's background is passed as the frame clear drawable, so each blurred frame
        // of the tab strip starts from the same base the window shows.
        val windowBackground = requireView().findViewById<RelativeLayout>(R.id.mainContainer).background

        val blurViewTabContainer = requireView().findViewById<BlurView>(R.id.blurViewTab)
        val blurViewWrapper = requireView().findViewById<RelativeLayout>(R.id.mainContainer)

        // The tab strip blurs whatever part of mainContainer lies behind it, at a fixed radius of
        // 20.
        blurViewTabContainer.setupWith(blurViewWrapper, RenderScriptBlur(requireContext()))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)

        //XXL dialog - info button listener
        binding.xxlBonusTicketLayout.storeTicketLayout.setOnClickListener {
            // The info tap on the XXL bonus row opens infoBonusXxlDialog as an information dialog.
            infoBonusXxlDialog(DialogComponent.DialogType.INFORMATION)
        }

        // The choice is made once, when the view is created. Logged-in clients with an allowed
        // booster observe the real bonus value; otherwise the teaser is observed if allowed. If
        // neither condition holds, the XXL layout is not updated from either LiveData.
        if (ClientHelper.isLogged() && isBoosterBonusAllowed) {
            model.boosterBonusValue.observe(viewLifecycleOwner) { value ->
                if (value != "0.00 ") {
                    binding.xxlBonusTicketLayout.bonusValue.text = localeUtils.formatCurrency(value)
                    binding.xxlBonusTicketLayout.storeTicketLayout.visibility =
                        if (value != "0.00") View.VISIBLE else View.GONE
                }
            }
        } else if (isBoosterBonusTeaserAllowed) {
            model.boosterBonusValueTeaser.observe(viewLifecycleOwner) { value ->
                if (value != "0.00 ") {
                    binding.xxlBonusTicketLayout.bonusValue.text = localeUtils.formatCurrency(value)
                    binding.xxlBonusTicketLayout.storeTicketLayout.visibility =
                        if (value != "0.00") View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Only SRT tickets show group buttons. The card's drawing rect is converted to scroll-content
     * coordinates and compared with the lowest visible content line above bottomContainer.
     * Example: scrollY 400, scroll view height 1200 and bottom container height 300 give 1300. A
     * card ending at 1250 then shows inline and the sticky copy hides, while a card ending at 1350
     * stays hidden in favour of the sticky copy.
     */
    private fun updateStickyGroupButtons(scrollPosition: Int) {
        try {
            if (ticketManager.centralTicket.value?.type == TicketType.SRT.name) {
                val createRect = Rect()
                binding.createGroupCardView.getDrawingRect(createRect)
                binding.scrollView.offsetDescendantRectToMyCoords(binding.createGroupCardView, createRect)

                if (scrollPosition + binding.scrollView.height - binding.bottomContainer.height > createRect.bottom) {
                    binding.createGroupCardView.visibility = View.VISIBLE
                    binding.bottomStickyContainer.visibility = View.GONE
                } else {
                    // INVISIBLE rather than GONE keeps the card's space in the layout, so its rect
                    // stays valid for the next comparison.
                    binding.createGroupCardView.visibility = View.INVISIBLE
                    binding.bottomStickyContainer.visibility = View.VISIBLE
                }
            } else {
                binding.createGroupCardView.visibility = View.GONE
                binding.bottomStickyContainer.visibility = View.GONE
            }
        } catch (t: Throwable) {
            // Any failure in the block is only logged, so a layout or scroll callback cannot crash
            // the screen from here.
            Timber.e(t)
        }
    }

    /**
     * Builds and shows an XXL bonus explanation dialog with a single close button that dismisses
     * it.
     */
    private fun infoBonusXxlDialog(dialogType: DialogComponent.DialogType){
        val dialog = DialogComponentManager.getInstance().createDialogComponent(requireActivity(), dialogType)
        dialog.setCustomDialogIconSize(R.dimen.bonus_dialog_icon_size)
        dialog.setIcon(R.mipmap.ic_dialog_info)
        dialog.setMessage(R.string.xxl_dialog_bonus_message)
        dialog.setMessageColor(R.color.colorHintBlueGrey)
        dialog.setTitle(R.string.xxl_bonus_whole_text)
        dialog.setBackground(R.drawable.dialog_component_rounded_corners)
        dialog.setNegativeButton(R.string.btn_close) { dialog.dismiss() }
        dialog.build()
        dialog.show()
    }

    /**
     * Reads the typed stake, accepting a comma as the decimal mark, and routes it by
     * model.validateTotalBetValue. A valid value goes to setBetAmount. Below min or above max
     * shows a warning and posts the limit back through betEditValue, which runs this method again
     * with the corrected amount. The loss-limit case only warns. Any other result shakes the field
     * and restores the ticket's current total. Example: "2,50" parses to 2.5.
     */
    internal fun processTotalBetValue(withPlaceBet: Boolean) {
        try {
            val betText = binding.betAmountEditText?.text.toString().replace(",", ".")
            val betValue = betText.toDoubleOrNull()
            // Without a ticket there are no limits to check against, so the input is left as
            // typed.
            val ticket = ticketManager.centralTicket.value ?: return

            // An unparsable or negative limit is treated as absent, which suppresses the matching
            // dialog below. For example, a maxBet of "-1" gives null.
            var minBet: Double? = ticket.minBet?.toDoubleOrNull()
            if (minBet != null && minBet < 0) minBet = null
            var maxBet: Double? = ticket.maxBet?.toDoubleOrNull()
            if (maxBet != null && maxBet < 0) maxBet = null

            // Preset outlines follow any parsable input, even when validation later rejects it.
            betValue?.let { checkForButtons(it) }

            when (model.validateTotalBetValue(betValue)) {
                // The && short-circuits, so the login, verification and balance dialogs of
                // preSubmitChecks appear only when a bet is actually requested. betValue is
                // non-null here because the model reported it as valid.
                TicketViewModel.VT_VALID -> ticket.type?.let { model.setBetAmount(betValue!!, it, withPlaceBet && preSubmitChecks()) }
                TicketViewModel.VT_BELLOW_MIN_BET -> if (minBet != null) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.notice_header_warning,
                        String.format(
                            AppLabels.getLabel("errors_ticket_error_ERR_MINBET") ?: getString(R.string.errors_ticket_error_ERR_MINBET),
                            localeUtils.formatCurrency(minBet)
                        ),
                        DialogComponent.DialogType.CLASSIC
                    )
                    // minBet.toString() gives text such as "0.5". The betEditValue observer writes
                    // it into the field and validates it again.
                    model.betEditValue.postValue(minBet.toString())
                }
                TicketViewModel.VT_ABOVE_MAX_BET -> if (maxBet != null) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.notice_header_warning,
                        String.format(
                            getString(R.string.errors_ticket_error_ERR_MAXBET),
                            localeUtils.formatCurrency(maxBet)
                        ),
                        DialogComponent.DialogType.CLASSIC
                    )
                    // Same loop as the minimum case, but it clamps down. For example, typing 5000
                    // against a max of 1000 posts "1000.0".
                    model.betEditValue.postValue(maxBet.toString())
                }
                // the client's loss limit
                TicketViewModel.VT_BET_LIMIT -> if (maxBet != null) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.notice_header_warning,
                        getString(R.string.ticket_MAXBET_Client_BetLossLimit),
                        DialogComponent.DialogType.CLASSIC
                    )
                }
                else -> {
                    Timber.w("wrong new bet value")
                    // After the shake ends, the field is reset to the ticket's overallTotalBet, or
                    // 0 when that is missing or unparsable. The booster row is refreshed as well.
                    binding.betAmountContainer.startAnimation(
                        ShakeAnimationHelper.shakeAnimation()?.apply {
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(p0: Animation?) {}
                                override fun onAnimationRepeat(p0: Animation?) {}
                                override fun onAnimationEnd(p0: Animation?) {
                                    binding.betAmountEditText.setText(decimalFormat.format(ticket.overallTotalBet?.toDoubleOrNull()
                                        ?: 0.0).toString())
                                    if (isBoosterBonusAllowed && isFreebetAllowed.not() ) showBoosterBonus()
                                }
                            })
                        }
                    )
                }
            }
        } catch (t: Throwable) {
            // Any failure while parsing or validating is logged and the field is left as it is.
            Timber.e(t)
        }
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().register(this)
        model.refreshTicket()
        hideFreebetButton()
        ticketManager.setRapidDeltaRate()
        val config = configRepo.globalConfig
        binding.emailVerificationInfoBox.let {
            it.root.visibility = if (ClientHelper.isInWaitingState()) View.VISIBLE else View.GONE
        }
        binding.identityVerificationInfoBox.let {
            it.root.visibility = if(config?.verification?.allowed == true && isIdentityVerificationNeeded() && !ClientHelper.isInWaitingState()) View.VISIBLE else View.GONE
            if (it.root.visibility == View.GONE) {
                if(config?.verification?.rvo == true){
                    Timber.d("Gambling verification")
                    binding.gamblingVerificationInfo.let {
                        // The notice needs a logged-in client flagged gamblingProhibited, and it
                        // is only considered when the rvo verification switch is on.
                        it.root.visibility = if (ClientHelper.isLogged() && ShareUtils.getInstance().getClient()!!.gamblingProhibited) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }else {
                    binding.gamblingVerificationInfo.root.visibility = View.GONE
                }
            }else{
                binding.gamblingVerificationInfo.root.visibility = View.GONE
            }
        }
        // Without combinations the tab bar hides, and any non-JT ticket is switched to JT, which
        // also clears the combination selection.
        if (!isCombiTicketAllowed) {
            binding.tabLayout.visibility = View.GONE
            if (ticketManager.centralTicket.value?.type != TicketType.JT.name) {
                model.setTicketType(TicketType.JT)
                model.selectedOddIds.clear()
            }
        } else {
            binding.tabLayout.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        // Undoes both registrations made in onResume. Bus events stop reaching this fragment, and
        // delta refreshing drops back to the normal rate.
        super.onPause()
        BusProvider.getInstance().unregister(this)
        ticketManager.setNormalDeltaRate()
    }

    /**
     * Each tab's tag carries the TicketType that the selection listener sends to the model. Index
     * 0 is JT and index 1 is SRT, which renderTicket relies on when it selects by position.
     */
    private fun initTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout
                .newTab()
                .setText(getString(R.string.ticket_simple).uppercase())
                .setTag(TicketType.JT)
        )
        binding.tabLayout.addTab(
            binding.tabLayout
                .newTab()
                .setText(getString(R.string.ticket_combined).uppercase())
                .setTag(TicketType.SRT)
        )
    }

    /**
     * Runs for every central ticket emission, including null. The last-rate baselines are set up
     * once per model, and the buy-back baseline only for edited tickets, so later updates can be
     * compared with them. After that the tab, both adapters and each section follow the ticket. A
     * null ticket or one without odds shows the empty state and blocks betting.
     */
    private fun renderTicket(ticket: CentralTicket?) {
        if (ticket != null && model.lastOddRates == null) {
            model.initLastOddRates(ticket)
        }
        if (ticket != null && ticket.isEdited() && model.lastOddBuyBackRates == null) {
            model.initLastOddBuyBackRates(ticket)
        }
        // Any type other than JT, including a null ticket, selects the combination tab. The tab
        // listener ignores the selection when the type already matches.
        if (ticket?.type == TicketType.JT.name) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        } else {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        }
        // Both adapters get the ticket before the sections below read it, so list rows and totals
        // show the same snapshot.
        adapter.updateTicket(ticket)
        combiAdapter.updateTicket(ticket)
        if (ticket != null && !ticket.odds.isNullOrEmpty()) {
            binding.scrollContainer.visibility = View.VISIBLE
            binding.bottomContainer.visibility = View.VISIBLE
            binding.emptyTicketLL.visibility = View.GONE

            // The combinations container copies the card's visibility, so both appear only for
            // non-JT tickets.
            binding.createGroupCardView.visibility = if (ticket.type == TicketType.JT.name) View.GONE else View.VISIBLE
            binding.combinationsContainer.visibility = binding.createGroupCardView.visibility

            binding.combinationsButtonContainer.visibility = if (ticket.hasActivatedCombination()) View.VISIBLE else View.GONE

            // This decides model.placeBetAllowed, which gates submit. Odds listed by
            // getExpOddsIdsList block betting on a non-edited ticket and grey the button. An SRT
            // ticket without an activated combination also blocks betting while keeping the button
            // enabled. Otherwise betting is allowed.
            val expOddsIds = OddsHelper.getExpOddsIdsList(shareUtils.getCentralTicket(), context)
            if (expOddsIds.isNotEmpty() && !ticket.isEdited()) {
                binding.removedOddsInfoContainer.visibility = View.VISIBLE
                binding.submitButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorButtonDisabledBg))
                model.placeBetAllowed = false
            } else if (ticket.type == TicketType.SRT.name && !ticket.hasActivatedCombination()) {
                binding.removedOddsInfoContainer.visibility = View.GONE
                binding.submitButton.isEnabled = true
                model.placeBetAllowed = false
            } else {
                binding.removedOddsInfoContainer.visibility = View.GONE
                binding.submitButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorButtonNormalBg))
                model.placeBetAllowed = true
            }
            checkRatexOddsList(ticket)

            // Freebets apply only to logged-in clients on JT tickets. While the freebet button
            // shows, the booster row is hidden.
            if(ClientHelper.isLogged() && ticket.hasFreebets() && ticket.type == TicketType.JT.name) {
                showFreebetButton(ticket)
                hideBoosterBonus()
            } else { hideFreebetButton()
                if (isBoosterBonusAllowed && isFreebetAllowed.not() ) showBoosterBonus()
            }
            // The field is left alone while focused, so a ticket update does not overwrite what
            // the user is typing. Example: an overallTotalBet of "12.5" is shown through
            // decimalFormat as 12.5 with the locale's separators.
            if (!binding.betAmountEditText.isFocused) binding.betAmountEditText.setText(decimalFormat.format(ticket.overallTotalBet?.toDoubleOrNull() ?: 0.0).toString())
            // Only JT tickets have a single overall rate to show. Other types hide the total-rate
            // row.
            if (ticket.type == TicketType.JT.name) {
                binding.totalRateValueTextView.text = localeUtils.formatNumber(ticket.overallRate?.toDoubleOrNull() ?: 0.0)
                binding.totalRateContainer.visibility = View.VISIBLE
            } else {
                binding.totalRateContainer.visibility = View.GONE
            }


            // When fees may be shown, a positive fee is displayed and zero or negative hides the
            // row. A missing or unparsable fee skips the whole block, leaving the row as it was.
            if(AppUi.get().isFeeOnTicketAllowed()) {
                ticket.fee?.toDoubleOrNull()?.let {
                    it.takeIf { it > 0.0 }?.let {
                        binding.totalFeeContainer.visibility = View.VISIBLE
                        binding.totalFeeValueTextView.setText(localeUtils.formatCurrency(it))
                    } ?: run {
                        binding.totalFeeContainer.visibility = View.GONE
                    }
                }
            }

            binding.possibleWinValueTextView.text = localeUtils.formatCurrency(ticket.fiscalOverallPotWin?.toDoubleOrNull() ?: 0.0)
            // The seek bar range is rebuilt from each ticket. max is the last index, so every
            // progress value is a valid index into seekBarValues.
            model.initSeekBarAmounts(ticket)
            binding.seekBar.max = model.seekBarValues.size - 1
            // Progress moves only on an exact match with the ticket's total. With values [1, 2, 5,
            // 10], a total of 5.0 sets progress 2, while 4.0 leaves the previous position. These
            // changes reach the listener with fromUser false.
            ticket.overallTotalBet?.toDoubleOrNull().let { overallWager ->
                if (overallWager != null) {
                    for (index in model.seekBarValues.indices) {
                        if (model.seekBarValues[index] == overallWager) {
                            binding.seekBar.progress = index
                            break
                        }
                    }
                }
            }
            setupChangeRateType(ticket.allowedRateChangeDesc)
            // Edit mode locks the stake. The tabs, field, seek bar, preset buttons and store
            // option go away, and submit is relabelled to finish the edit.
            if (model.isEdited) {
                binding.tabLayout.visibility = View.GONE
                binding.cancelEditContainer.visibility = View.VISIBLE

                binding.submitButton.text = getString(R.string.newticket_trans_finish_edit)
                binding.submitButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_blue_grey)
                binding.betAmountEditText.isEnabled = false
                binding.betAmountEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.ticket_edit_disabled_amount))
                binding.betCurrencyTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.ticket_edit_disabled_amount))
                binding.seekBar.visibility = View.GONE
                binding.predefinedButtonsBet.visibility = View.GONE
                binding.storeTicketLayout.visibility = View.GONE
            } else {
                binding.tabLayout.visibility = View.VISIBLE
                binding.cancelEditContainer.visibility = View.GONE

                binding.submitButton.text = getString(R.string.ticket_submit)
                binding.submitButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.selector_base_button)
                binding.betAmountEditText.isEnabled = true
                binding.betAmountEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorButtonNormalBg))
                binding.betCurrencyTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorButtonNormalBg))
                binding.seekBar.visibility = View.VISIBLE
                binding.predefinedButtonsBet.visibility = View.VISIBLE
                // Computed again here because edit mode hides the store option. It uses the same
                // config switch as isStoreTicketAllowed.
                binding.storeTicketLayout.visibility = if(configRepo.globalConfig?.betslip?.saveBetslip == true) View.VISIBLE else View.GONE
            }
        } else {
            // Empty state. Everything but the empty layout is hidden, the win shows zero, and
            // betting is blocked until odds arrive.
            binding.scrollContainer.visibility = View.GONE
            binding.bottomContainer.visibility = View.GONE
            binding.emptyTicketLL.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.possibleWinValueTextView.text = localeUtils.formatCurrency(0.0)
            binding.submitButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorButtonDisabledBg))
            model.placeBetAllowed = false
            Timber.d("ticketIsNull")
        }
    }

    /**
     * When getRatexOddsIdsList returns any ids, the rate-change banner appears and the scroll view
     * jumps to the top so the banner can be seen. UP mode picks one label and any other mode the
     * generic one. ratesChangedButton then refreshes the ticket.
     */
    private fun checkRatexOddsList(ticket: CentralTicket?) {
        val ratexOddsIds = OddsHelper.getRatexOddsIdsList(ticket)
        if (ratexOddsIds.isNotEmpty()) {
            binding.ratesChangedLabel.text =
                if (ticket?.allowedRateChangeDesc ==  RateChangeType.UP.name) {
                    getString(R.string.ticket_changed_course_down)
                } else {
                    getString(
                        R.string.ticket_course_info
                    )
                }
            binding.ratesChangedContainer.visibility = View.VISIBLE
            binding.scrollView.scrollY = 0
        } else {
            binding.ratesChangedContainer.visibility = View.GONE
        }
    }

    /**
     * On a JT ticket a tap clears the selection and opens the odd's event, if it has one. On other
     * types it toggles the odd id in model.selectedOddIds. The whole list redraws so every row
     * reflects the selection.
     */
    override fun oddClick(odd: TicketOdds) {
        if (ticketManager.centralTicket.value?.type == TicketType.JT.name) {
            model.selectedOddIds.clear()
            odd.evt?.let { openEventDetail(it.toString()) }
        } else {
            if (model.selectedOddIds.contains(odd.oddId)) {
                model.selectedOddIds.remove(odd.oddId)
            } else {
                odd.oddId?.let { model.selectedOddIds.add(it) }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun addOddsClick() {
        // Tickets flagged TVG1 link to the virtual games path and all others to the prematch
        // offer. The hosting activity then finishes.
        val url = App.get().appUiUrl + if (ticketManager.centralTicket.value?.ticketFlag == TicketFlag.TVG1.name) "/sk/virtualne-hry" else "/sk/sportove-tipovanie/kurzova-ponuka?date=TD"
        model.postOffice.load("app_link", Uri.parse(url))
        activity?.finish()
    }

    private fun initDeltaLoop() {
        if (shareUtils.existCentralTicket() && shareUtils.getCentralTicket()?.hasOdds() == true) {
            ticketManager.startDeltaRefresh()
        } else {
            ticketManager.stopDeltaRefresh()
        }
    }

    /**
     * Any value other than UP or NONE, null included, shows the label for accepting any rate
     * change.
     */
    private fun setupChangeRateType(rateChangeType: String?) {
        if(rateChangeType ==  RateChangeType.UP.name) {
            binding.rateChangeLabel.text = getString(R.string.ticket_accept_rate_change_up)
        } else if(rateChangeType ==  RateChangeType.NONE.name) {
            binding.rateChangeLabel.text = getString(R.string.ticket_accept_no_rate_change)
        } else {
            binding.rateChangeLabel.text = getString(R.string.ticket_accept_any_rate_change)
        }
    }

    private fun showRateChangeDialog() {
        Timber.d("showRateChangeDialog")
        // The dialog lives in childFragmentManager under a fixed tag, tying it to this fragment's
        // lifecycle.
        val dialog = RateChangesDialogFragment()
        dialog.show(childFragmentManager, "RATE_CHANGES_DIALOG")
    }

    /**
     * The field stretches to full width next to the button, which hideFreebetButton reverses. With
     * an active freebet, the stake is fixed to the freebet amount and both inputs are disabled.
     * Otherwise both are enabled again and the button gets its default label without an icon.
     */
    private fun showFreebetButton(ticket: CentralTicket) {
        binding.freeBetButton.visibility = View.VISIBLE
        binding.betAmountContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        if (TicketHelper.existFreebetActive(ticket) && ClientHelper.isLogged() && ticket.type == TicketType.JT.name ) {

            // Destructuring takes the second component of the getFreebetActive result as the
            // button text and the fifth as the amount.
            val (_, buttonText, _, _, amount) = TicketHelper
                .getFreebetActive(ticket)

            Timber.d("Active freebet %s", buttonText)

            binding.betAmountEditText.setText(decimalFormat.format(amount?.toDoubleOrNull() ?: 0.0).toString())
            if (isBoosterBonusAllowed && isFreebetAllowed.not() ) showBoosterBonus()
            binding.freeBetButton.text = buttonText
            binding.freeBetButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_freebet_added_icon_small_2,
                0,
                0,
                0
            )
            // The padding is a raw pixel value, so its visual size depends on screen density.
            binding.freeBetButton.compoundDrawablePadding = 15
            binding.seekBar.setEnabled(false)
            binding.betAmountEditText.setEnabled(false)
        } else {
            Timber.d("No active freebet or combi ticket")
            binding.seekBar.setEnabled(true)
            binding.betAmountEditText.setEnabled(true)
            binding.freeBetButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.freeBetButton.text = getString(R.string.free_bets_loyaltyprogram)

        }
    }

    private fun hideFreebetButton() {
        // Hiding the button also narrows the stake field back to wrap_content. onResume calls this
        // before any ticket arrives.
        binding.freeBetButton.visibility = View.GONE
        binding.betAmountContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Runs in lifecycleScope. On success, it opens the stored ticket's detail and finishes the
     * current activity. A TicketException shows its own message; any other failure shows the
     * generic server error.
     */
    private fun storeTicket() {
        lifecycleScope.launch {
            try {
                val storedTicket = ticketManager.storeTicket()
                val intent = Intent(requireActivity(), StoredTicketDetailActivity::class.java)
                intent.putExtra("stored_ticket", storedTicket)
                requireActivity().startActivity(intent)
                requireActivity().finish()
            } catch (t: Throwable) {
                Timber.e(t)
                val msg = if (t is TicketException) t.message else getString(R.string.error_server)
                // dialog is declared before it is assigned so the positive button's lambda can
                // dismiss the instance that contains it.
                var dialog: DialogComponent? = null
                dialog = DialogComponent(context, DialogComponent.DialogType.WARNING)
                    .setTitle(R.string.error)
                    .setMessage(msg)
                    .setPositiveButton(R.string.btn_ok) {
                        dialog?.dismiss()
                    }
                    .build()
                dialog?.show()
            }
        }
    }

    /**
     * True only when both verification switches are on and a logged-in client is not yet verified.
     */
    private fun isIdentityVerificationNeeded(): Boolean {
        return App.get().isClientIdentityVerificationEnabled()
                && App.get().isClientIdentityVerificationEnabledMandatoryInfo()
                && ClientHelper.isLogged() && !ClientHelper.isVerified()
    }

    private fun isBirthNumberNeeded(): Boolean {
        return !(shareUtils.client?.isIdentificationNumberFilled ?: false)
    }

    private fun placeBetAllowed(): Boolean {
        return !isIdentityVerificationNeeded() && !isBirthNumberNeeded()
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own dialog: the client
     * is logged in, identity is verified when that is mandatory, and the balance covers
     * ticket.bet. The funds check is skipped for an active freebet, in edit mode, or when the
     * balance or wager cannot be parsed. Example: a balance of 3.00 against a bet of 5.00 shows
     * insufficient funds and returns false.
     */
    private fun preSubmitChecks(): Boolean {
        val ticket: CentralTicket = ticketManager.centralTicket.value ?: return false
        val clientState = ClientHelper.clientState()

        if (!clientState.isLogged) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.app_login_not,
                getString(R.string.dialog_action_ticket_login),
                DialogComponent.DialogType.WARNING_WITH_LOGIN
            )
            return false
        }

        if (App.get().isClientIdentityVerificationEnabled()
            && App.get().isClientIdentityVerificationEnabledMandatoryInfo()
            && !clientState.isVerified
        ) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                getString(R.string.title_identity_verification_get_verified_date_info_msg_6),
                DialogComponent.DialogType.WARNING
            )
            return false
        }

        val balance = shareUtils.getClient()?.balanceDecimal?.toDoubleOrNull()
        val wager = ticket.bet?.toDoubleOrNull()

        if (!TicketHelper.existFreebetActive(shareUtils.centralTicket)) {
            // kontrola platnosti sadzky
            if (balance != null && wager != null && !model.isEdited && balance < wager) {
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.notice_header_warning,
                    getString(R.string.ticket_insufficient_funds),
                    DialogComponent.DialogType.WARNING
                )
                return false
            }
        }

        return true
    }

    /**
     * The animation flag is posted only after the checks pass and placeBet has been called.
     */
    private fun submitTicket() {
        if (preSubmitChecks()) {
            model.placeBet()
            postOffice.load("animationFlag", true)
        }
    }

    /**
     * Runs for every non-null ticket. An unrecognised state string is logged and leaves the status
     * null, which falls into else. Any non-empty state still ends with resetTicket. Approved
     * finishes the activity straight away. Waiting, canceled and refused show a dialog whose OK
     * finishes it. refreshHistoryAfterPlaceBet is launched on every call, even when there is no
     * state.
     */
    private fun handlePlaceBetState(ticket: CentralTicket) {
        ticket.placeBetState?.let { value ->
            if (value.isNotEmpty()) {
                var ticketStaus: TicketStatus? = null
                try {
                    ticketStaus = TicketStatus.valueOf(value)
                } catch (t: Throwable) {
                    Timber.e(t)
                }
                Timber.v("handlePlaceBetState, ticket state: %s", ticketStaus)
                when (ticketStaus) {
                    TicketStatus.waiting_approval -> {

                        showPlaceBetStatusDialog(getString(R.string.ticketHistory_await_labelOne), DialogComponent.DialogType.INFORMATION)
                    }
                    TicketStatus.approved -> {
                        activity?.finish()
                    }
                    TicketStatus.canceled -> {
                        showPlaceBetStatusDialog(
                            getString(R.string.ticket_place_bet_msg_cancelled) + " " +
                                getString(R.string.ticket_place_bet_msg_auto_reset),
                            DialogComponent.DialogType.WARNING
                        )
                    }
                    TicketStatus.refused -> {
                        showPlaceBetStatusDialog(
                            getString(R.string.ticket_place_bet_msg_refused) + " " +
                                getString(R.string.ticket_place_bet_msg_auto_reset),
                            DialogComponent.DialogType.WARNING
                        )
                    }
                    else -> {}
                }
                model.resetTicket()
            }
        }
        lifecycleScope.launch { refreshHistoryAfterPlaceBet() }
    }

    /**
     * The dialog's only button dismisses it and finishes the hosting activity, so acknowledging
     * the result always leaves the ticket screen.
     */
    private fun showPlaceBetStatusDialog(msg: String, dialogType: DialogComponent.DialogType) {
        val dialog =
            DialogComponentManager.getInstance().createDialogComponent(requireActivity(), dialogType)
        dialog.setCustomDialogIconSize(
            R.dimen.bonus_dialog_icon_size
        )
        dialog.setMessageColor(R.color.colorText)
        dialog.setMessage(msg)
        dialog.setTitle(R.string.ticket_leftTitle)
        dialog.setBackground(R.drawable.dialog_component_rounded_corners)
        dialog.setNeutralButton(R.string.btn_ok) {
            dialog.dismiss()
            activity?.finish()
        }
        dialog.build()
        dialog.show()
    }

    /**
     * Partial stakes highlight the second selector and full stakes the first, using the paired
     * active and inactive drawables and text colours. combiAdapter then redraws all its rows.
     */
    private fun showStakeMode(isPartial: Boolean) {
        if (isPartial) {
            binding.selectorButton1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_menu_ticket_first)
            binding.selectorButton1.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorText
                )
            )
            binding.selectorButton2.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_menu_ticket_last_active
                )
            binding.selectorButton2.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTitle
                )
            )
        } else {
            binding.selectorButton1.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_menu_ticket_first_active
                )
            binding.selectorButton1.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTitle
                )
            )
            binding.selectorButton2.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_menu_ticket_last
                )
            binding.selectorButton2.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorText
                )
            )
        }
        combiAdapter.notifyDataSetChanged()
    }

    /**
     * CLEAR_TOP reuses an existing EventDetailActivity in the task and closes the activities above
     * it, rather than stacking another copy.
     */
    private fun openEventDetail(eventID: String) {
        val intent = Intent(requireContext(), EventDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("eventID", eventID)
        requireActivity().startActivity(intent)
    }

    private fun showBoosterBonus() {
        // The row always shows the ticket's boosterBonusValueTeaser text, and a null value clears
        // it.
        binding.boosterBonusAmount.setText(ticketManager.centralTicket.value?.boosterBonusValueTeaser)
        binding.boosterBonusContainer.visibility = View.VISIBLE
        binding.yourBoosterBonusLabel.visibility = View.VISIBLE
    }

    private fun hideBoosterBonus() {
        binding.boosterBonusContainer.visibility = View.GONE
        binding.yourBoosterBonusLabel.visibility = View.GONE
    }

    /* zobrazenie designu buttonov pri zmene v edittextly */
    private fun checkForButtons(value: Double){
        // Outlines in red the preset button whose amount equals value exactly and the rest in
        // grey. For example, 10.0 highlights only betButton3, and 7.5 highlights none. Nothing
        // changes when the fragment has no context. Each button background must be a
        // GradientDrawable, or the cast throws.
        val redColor = context?.let { ContextCompat.getColor(it, R.color.colorRed) }
        val greyColor = context?.let { ContextCompat.getColor(it, R.color.colorDialogDivider) }

        if (redColor != null && greyColor != null) {
            if (value == 1.0) {
                (requireView().findViewById<Button>(R.id.betButton1).background as GradientDrawable).setStroke(5, redColor)
            } else {
                (requireView().findViewById<Button>(R.id.betButton1).background as GradientDrawable).setStroke(5, greyColor)
            }
            if (value == 5.0) {
                (requireView().findViewById<Button>(R.id.betButton2).background as GradientDrawable).setStroke(5, redColor)
            } else {
                (requireView().findViewById<Button>(R.id.betButton2).background as GradientDrawable).setStroke(5, greyColor)
            }
            if (value == 10.0) {
                (requireView().findViewById<Button>(R.id.betButton3).background as GradientDrawable).setStroke(5, redColor)
            } else {
                (requireView().findViewById<Button>(R.id.betButton3).background as GradientDrawable).setStroke(5, greyColor)
            }
            if (value == 20.0) {
                (requireView().findViewById<Button>(R.id.betButton4).background as GradientDrawable).setStroke(5, redColor)
            } else {
                (requireView().findViewById<Button>(R.id.betButton4).background as GradientDrawable).setStroke(5, greyColor)
            }
        }
    }

    /**
     * Otto delivers these only while the fragment is registered, which is between onResume and
     * onPause.
     */
    @Subscribe
    fun onTicketOddsRatesUpdates(event: TicketOddsRatesUpdates) {
        debounceRender(Unit)
    }

    /**
     * The redraw is wrapped in ThrottlingUtils.debounce with a 300 ms window on lifecycleScope. It
     * is built when the fragment is constructed, before any view exists.
     */
    val debounceRender = ThrottlingUtils.debounce<Unit>(300L, lifecycleScope) {
        Timber.v("render request debounced")
        adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onEventScoreUpdated(event: EventScoreUpdated) {
        // Score updates redraw the list right away, without the debounce used for rate updates.
        adapter.notifyDataSetChanged()
    }

    companion object {

        @JvmStatic
        fun showKeyboard(context: Context) {
            // toggleSoftInput with SHOW_FORCED is not tied to a view, so it toggles the keyboard
            // for whatever has focus.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        @JvmStatic
        fun hideKeyboard(activity: FragmentActivity) {
            // hideSoftInputFromWindow needs the focused view's window token. With no focused view,
            // nothing is hidden.
            if (activity.currentFocus != null) {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            }
        }
    }
}
