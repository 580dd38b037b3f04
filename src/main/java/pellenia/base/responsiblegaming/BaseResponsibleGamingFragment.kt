/*
 * Drives a responsible-gaming screen. It shows monthly and total bets and wins, lets the player
 * type or slide new bet and loss limits, and lets them cancel their account with a reason and a
 * password. On resume the view model reloads three data sets, and their LiveData observers fill
 * the view while a shared counter keeps the progress overlay up until all three have arrived. Each
 * limit field is paired with a seek bar through LimitTextWatcher, which keeps the two in step and
 * tags the field with its number; saving reads those tags. Cancelling goes through a VIP bonus
 * check before the view model is asked to cancel.
 */
package pellenia.base.responsiblegaming

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientItemProperty
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.dto.VipBonusData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.casino.fragments.VipBonusDialogFragment
import pellenia.base.casino.services.requests.EndCasinoLoginSessionRequest
import pellenia.base.client.event.LogoutClientEvent
import pellenia.base.client.event.client.request.CancelClientAccountRequest
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentEvent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentCasinoResponsibleGamingBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.fragments.client.LimitUtil
import pellenia.base.fragments.client.fragment.BpClientGuiHelper
import pellenia.base.fragments.client.list.ChangeValueAdapter
import pellenia.base.fragments.client.list.SpinnerKeyValue
import pellenia.base.helpers.ClientHelper
import pellenia.base.registration.ProgressDelegate
import pellenia.base.responsiblegaming.dto.ClientLimits
import pellenia.base.responsiblegaming.viewmodels.BaseResponsibleGamingViewModel
import pellenia.base.service.DataResource
import pellenia.base.service.KotlinDataResource
import pellenia.base.ticket.model.TicketSliderInterval
import pellenia.base.utils.BigDecimalUtils
import pellenia.base.utils.BrowserHelper

import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.abs

import timber.log.Timber

/**
 * Subclasses supply the view model; the layout, observers and listeners are all set up here.
 */
abstract class BaseResponsibleGamingFragment : BaseFragment() {
    /**
     * Holds the view binding from onCreateView until onDestroyView and is null outside that
     * window.
     */
    private var _binding: FragmentCasinoResponsibleGamingBinding? = null
    protected abstract val viewModel: BaseResponsibleGamingViewModel

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment, not just its
     * view.
     */
    protected val bonusesViewModel: BonusesViewModel by viewModels()

    /**
     * Throws if read while no view exists, for example after onDestroyView.
     */
    protected val binding get() = _binding!!
    /**
     * Set in onViewCreated before any observer or listener reads it; an empty string when
     * localeUtils has no currency sign.
     */
    protected lateinit var currencySign: String

    /**
     * The hosting activity when it implements ProgressDelegate, otherwise null, in which case
     * every overlay and error call below is skipped.
     */
    protected var progressDelegate: ProgressDelegate? = null

    /**
     * Created in onViewCreated; saveLimitsClick treats a null validator as invalid.
     */
    private var betValidator: Validator? = null
    private var lossValidator: Validator? = null

    /**
     * Counts the loads still pending across the winsAndBets, limits and accountCancelReasons
     * observers: LOADING adds one, SUCCESS removes one, and a failure resets it to zero.
     */
    private val progressCounter = AtomicInteger(0)

    /**
     * Shared by the reason spinner adapter, which sets its reason, cancelAccountClick, which sets
     * its password, and deleteClientAccount, which sends it.
     */
    protected val cancelAccountRequest = CancelClientAccountRequest()

    /**
     * The discrete limit values the two seek bars step through; a seek bar's progress is an index
     * into this list.
     */
    private val seekBarValues = TicketSliderInterval.SLIDER_INTERVALS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCasinoResponsibleGamingBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        progressDelegate = activity as? ProgressDelegate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currencySign = localeUtils.currencySign ?: ""

        // With max set to the last index, every progress from 0 to max is a valid index into
        // seekBarValues; both bars start at the first step.
        binding.casinoResponsibleGamingBettingNewLimitSeekbar.max = seekBarValues.size - 1
        binding.casinoResponsibleGamingBettingNewLimitSeekbar.setProgress(0)
        binding.casinoResponsibleGamingLossNewLimitSeekbar.max = seekBarValues.size - 1
        binding.casinoResponsibleGamingLossNewLimitSeekbar.setProgress(0)

        binding.casinoSetSelfLimitButton.setOnClickListener {
            // Scrolls so that the bet limit section, which starts at betsLimitDivider, is at the
            // top.
            binding.scrollView.scrollTo(0, binding.betsLimitDivider.top)
        }

        binding.webLinkLabel2.setOnClickListener {
            BrowserHelper.openLinkInBrowser(App.get().casinoRVOWeb, requireActivity())
        }

        binding.limitsSaveButton.setOnClickListener {
            saveLimitsClick()
        }

        binding.casinoResponsibleGameCancelAccountButton.setOnClickListener {
            cancelAccountClick()
        }

        // Constructing each LimitTextWatcher registers it on its EditText, so from here on every
        // text change, including those made by code, runs it.
        context?.let {
            betValidator = LimitTextWatcher(
                binding.casinoResponsibleGamingBettingNewLimitSeekbar,
                binding.casinoResponsibleGamingBettingNewLimit,
                min = NEW_LIMIT_MIN,
                max = NEW_LIMIT_MAX,
                error = requireContext().getString(R.string.bp_responsible_game_error)
            )

            lossValidator = LimitTextWatcher(
                binding.casinoResponsibleGamingLossNewLimitSeekbar,
                binding.casinoResponsibleGamingLossNewLimit,
                min = NEW_LIMIT_MIN,
                max = NEW_LIMIT_MAX,
                error = requireContext().getString(R.string.bp_responsible_game_error)
            )


        }

        // Fills the bet and win totals. Counter example: after the three loads in onResume report
        // LOADING it is 3; the first two successes bring it to 2 and then 1, and the overlay
        // stays; the third brings it to 0 and the overlay is hidden.
        viewModel.winsAndBets.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                    progressCounter.incrementAndGet()
                }
                DataResource.Status.SUCCESS -> {
                    try {
                        if (progressCounter.decrementAndGet() <= 0) {
                            progressDelegate?.hideProgressOverlay()
                        }

                        // A null payload throws here and ends in the catch below, which resets the
                        // counter and shows the error.
                        resource.data!!.let { data ->
                            binding.monthBetsLabel.text = localeUtils.formatCurrency(data.actualBets)
                            binding.monthWinsLabel.text = localeUtils.formatCurrency(data.actualWins)
                            binding.totalBetsLabel.text = localeUtils.formatCurrency(data.totalBets)
                            binding.totalWinsLabel.text = localeUtils.formatCurrency(data.totalWins)
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)

                        // With the counter zeroed, any later success drops it to zero or below and
                        // hides the overlay again.
                        progressCounter.set(0)
                        progressDelegate?.hideProgressOverlay()
                        progressDelegate?.showErrorMessage(null, finishOnClose = true)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressCounter.set(0)
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(null, finishOnClose = true)
                }
                else -> {}
            }
        }

        // Fills both limit sections and their lock warnings, then attaches the seek bar listeners.
        viewModel.limits.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                    progressCounter.incrementAndGet()
                }
                DataResource.Status.SUCCESS -> {
                    try {
                        if (progressCounter.decrementAndGet() <= 0) {
                            progressDelegate?.hideProgressOverlay()
                        }

                        resource.data!!.let { data ->
                            prepareBetSection(data)
                            prepareLossSection(data)
                            prepareWarnings(data)

                            // The listeners are attached only after the prepare calls have set the
                            // fields. They react only to user drags, so seek bar moves made by
                            // LimitTextWatcher never write back into the text.
                            binding.casinoResponsibleGamingBettingNewLimitSeekbar.setOnSeekBarChangeListener(
                                createOnSeekbarListener(binding.casinoResponsibleGamingBettingNewLimit)
                            )

                            binding.casinoResponsibleGamingLossNewLimitSeekbar.setOnSeekBarChangeListener(
                                createOnSeekbarListener(binding.casinoResponsibleGamingLossNewLimit)
                            )
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)

                        progressCounter.set(0)
                        progressDelegate?.hideProgressOverlay()
                        progressDelegate?.showErrorMessage(null, finishOnClose = true)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressCounter.set(0)
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(null, finishOnClose = true)
                }
                else -> {}
            }
        }

        // Builds the cancel reason spinner. A failure here passes finishOnClose = false, unlike
        // the winsAndBets and limits observers, which pass true.
        viewModel.accountCancelReasons.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                    progressCounter.incrementAndGet()
                }
                DataResource.Status.SUCCESS -> {
                    try {
                        if (progressCounter.decrementAndGet() <= 0) {
                            progressDelegate?.hideProgressOverlay()
                        }

                        if (resource.data != null) {
                            val clientGuiHelper = BpClientGuiHelper(requireActivity())
                            var mapValues = resource.data?.toMutableList()

                            // The cancel reasons are listed in the spinner in ascending id order.
                            mapValues?.sortBy { map -> map.id }

                            // Each reason is added by code and content; a reason missing either
                            // value throws and goes to the catch below.
                            val reasons = ApiClientItemProperty()
                            reasons.canBeChanged = true
                            mapValues?.forEach { reason ->
                                reasons.add(reason.code!!, reason.content!!)
                            }

                            // The adapter writes the chosen reason's key into
                            // cancelAccountRequest, which is sent later from deleteClientAccount.
                            clientGuiHelper.createChangeValueSpinner(
                                R.string.resp_cancelaccount_label_0,
                                binding.casinoResponsibleGamingReason,
                                reasons,
                                CancelReasonsChangeValueAdapter(cancelAccountRequest)
                            )

                        }
                    } catch (e: Throwable) {
                        Timber.e(e)

                        progressCounter.set(0)
                        progressDelegate?.hideProgressOverlay()
                        progressDelegate?.showErrorMessage(null, finishOnClose = false)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressCounter.set(0)
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(null, finishOnClose = false)
                }
                else -> {}
            }
        }


        // Reports the result of saving limits. Unlike the three load observers, it does not touch
        // progressCounter and hides the overlay directly.
        viewModel.updateLimitsState.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    try {
                        progressDelegate?.hideProgressOverlay()
                        // Only an explicit isSuccessed of true counts. A false or null flag, or a
                        // null payload, shows the not-updated message and keeps the screen open.
                        if (resource.data?.isSuccessed == true) {
                            DialogComponentManager.getInstance().postDefaultDlgLater(
                                R.string.bonuses_section_info_titile,
                                getString(R.string.bp_responsible_game_update_ok),
                                DialogComponent.DialogType.INFORMATION
                            )
                            activity?.finish()
                        } else {
                            progressDelegate?.showErrorMessage(
                                getString(R.string.bp_responsible_game_update_nok),
                                finishOnClose = false
                            )
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)

                        progressDelegate?.showErrorMessage(null, finishOnClose = false)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(null, finishOnClose = false)
                    // Clears the error held in the view model once it has been shown.
                    viewModel.clearUpdateLimitsError()
                }
                else -> {}
            }
        }

        // Handles the account cancellation result; resource may be null here, and that case falls
        // to the else branch.
        viewModel.accountCancelState.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    try {
                        progressDelegate?.hideProgressOverlay()
                        // On success the information dialog shows the response's
                        // firstErrorMessage, or an empty string when there is none.
                        val resultMessage: String = resource.data?.firstErrorMessage ?: ""
                        Timber.d("Response cancel client account message: %s", resultMessage)
                        DialogComponentManager.getInstance().postDefaultDlgLater(
                            R.string.bonuses_section_info_titile,
                            resultMessage,
                            DialogComponent.DialogType.INFORMATION
                        )

                        // For a logged-in client the casino login session is ended; otherwise a
                        // logout event is posted. Either way the activity is then finished.
                        if (ClientHelper.isLogged()) {
                            BusProvider.getInstance().post(EndCasinoLoginSessionRequest(true))
                        } else {
                            BusProvider.getInstance().post(LogoutClientEvent())
                        }

                        activity?.finish()
                    } catch (e: Throwable) {
                        Timber.e(e)
                        progressDelegate?.showErrorMessage(null, finishOnClose = false)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(resource.message, finishOnClose = false)
                    viewModel.clearCancelAccountError()
                }
                else -> {}
            }
        }

        // Gaining focus empties the field. LimitTextWatcher then sees empty text and revalidates
        // the tag it already holds, so the last value stays in effect until new digits are typed.
        binding.casinoResponsibleGamingBettingNewLimit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.casinoResponsibleGamingBettingNewLimit.setText("")
                showKeyboard(requireContext())
            }
        }

        binding.casinoResponsibleGamingLossNewLimit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.casinoResponsibleGamingLossNewLimit.setText("")
                showKeyboard(requireContext())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the screen reloads all three data sets and
        // restarts the progress counting.
        viewModel.loadWindsAndBets()
        viewModel.loadLimits()
        viewModel.loadAccountCancelReasons()
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard(requireContext())
    }

    /**
     * Returns a listener that mirrors a seek bar onto the given text field.
     */
    private fun createOnSeekbarListener(aTxv: TextView): SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            var progressChangedValue = 0

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are handled. Progress set by LimitTextWatcher arrives with
                // fromUser false and is ignored, which keeps the two from feeding each other.
                if (fromUser) {
                    progressChangedValue = seekBarValues[progress].toInt()
                    aTxv.text = String.format("%d %s", progressChangedValue, currencySign)
                    // Example: dragging to a step worth 500 sets the text to "500 " plus the sign
                    // and the tag to 500. The watcher then reads 500 from the digits, finds it
                    // equal to the tag and leaves the seek bar where it is.
                    aTxv.tag = progressChangedValue
                    aTxv.clearFocus()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
    }

    private fun prepareBetSection(limits: ClientLimits) {
        // The field is first reset to "0" plus the sign. Setting the text runs LimitTextWatcher,
        // which tags the field with 0 if the tag held something else and moves the seek bar to the
        // step nearest 0.
        binding.casinoResponsibleGamingBettingNewLimit.setText(String.format("0 %s", currencySign))

        // A null or non-positive limit leaves the field at zero. A positive one replaces the text
        // and the tag; for example, a limit of 500 gives "500 " plus the sign and tag 500.
        if ((limits.betLimit ?: 0) > 0) {
            binding.casinoResponsibleGamingBettingNewLimit.setText(String.format("${limits.betLimit} %s", currencySign))
            binding.casinoResponsibleGamingBettingNewLimit.tag = limits.betLimit
        }

        // The current limit is formatted from its string form, so a null limit reaches
        // LimitUtil.format as the text "null".
        binding.casinoResponsibleGamingBettingCurrentLimit.text = LimitUtil.format("${limits.betLimit}", currencySign)
        binding.casinoResponsibleGamingBettingActualBets.text = LimitUtil.format("${limits.actualBet}", currencySign)

        // With a last request date, the label reads the first change string, then the date as
        // day.month.year and hour:minute, then the second change string. Without a date the label
        // is cleared.
        limits.betLimitLastRequestDate?.let {
            val limitDate: String = localeUtils.formatDate("dd.MM.yyyy, H:mm", it) ?: ""
            binding.betsLimitDateLabel.text = "${getString(R.string.resp_gaming_change_0)} $limitDate${getString(
                R.string.resp_gaming_change_1
            )}"
        } ?: run {
            binding.betsLimitDateLabel.text = null
        }
    }

    /**
     * Mirrors prepareBetSection for the loss limit, the actual loss and the loss date label.
     */
    private fun prepareLossSection(limits: ClientLimits) {
        binding.casinoResponsibleGamingLossNewLimit.setText(String.format("0 %s", currencySign))

        if ((limits.lossLimit ?: 0) > 0) {
            binding.casinoResponsibleGamingLossNewLimit.setText(String.format("${limits.lossLimit} %s", currencySign))
            binding.casinoResponsibleGamingLossNewLimit.tag = limits.lossLimit
        }

        binding.casinoResponsibleGamingLossCurrentLimit.text = LimitUtil.format("${limits.lossLimit}", currencySign)
        binding.casinoResponsibleGamingLossActualLoss.text = LimitUtil.format("${limits.actualLoss}", currencySign)

        limits.lossLimitLastRequestDate?.let {
            val limitDate: String = localeUtils.formatDate("dd.MM.yyyy, H:mm", it) ?: ""
            binding.lossLimitDateLabel.text = "${getString(R.string.resp_gaming_change_0)} $limitDate${getString(
                R.string.resp_gaming_change_1
            )}"
        } ?: run {
            binding.lossLimitDateLabel.text = null
        }
    }

    /**
     * Each locked limit shows its warning and disables its text field and seek bar.
     */
    private fun prepareWarnings(limits: ClientLimits) {
        val betLimitsLocked = limits.betLimitChangeBlocked
        binding.betsLimitWarningLayout.visibility = if (betLimitsLocked) View.VISIBLE else View.GONE
        binding.casinoResponsibleGamingBettingNewLimit.isEnabled = !betLimitsLocked
        binding.casinoResponsibleGamingBettingNewLimitSeekbar.isEnabled = !betLimitsLocked

        val lossLimitsLocked = limits.lossLimitChangeBlocked
        binding.lossLimitWarningLayout.visibility = if (lossLimitsLocked) View.VISIBLE else View.GONE
        binding.casinoResponsibleGamingLossNewLimit.isEnabled = !lossLimitsLocked
        binding.casinoResponsibleGamingLossNewLimitSeekbar.isEnabled = !lossLimitsLocked

        // The save button stays enabled while at least one limit can still be changed; it gets the
        // gray border only when both are locked.
        val isButtonDisabled = betLimitsLocked && lossLimitsLocked
        binding.limitsSaveButton.isEnabled = !isButtonDisabled
        binding.limitsSaveButton.setBackgroundDrawable(if (isButtonDisabled) {
            ResourcesCompat.getDrawable(resources, R.drawable.button_border_gray, null)
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.button_border_red, null)
        })
    }

    /**
     * Sends both limits only when both validators pass; otherwise it shows the range error in a
     * warning dialog.
     */
    private fun saveLimitsClick() {
        if (betValidator?.isValid() == true && lossValidator?.isValid() == true) {
            // These casts hold because isValid returns true only when the tag is an Int.
            val newBetLimit = binding.casinoResponsibleGamingBettingNewLimit.tag as Int
            val newLossLimit = binding.casinoResponsibleGamingLossNewLimit.tag as Int

            viewModel.updateLimits(newBetLimit, newLossLimit)
        } else {
            DialogComponentManager.getInstance().showDefaultDlg(
                context, DialogComponentEvent(
                    R.string.notice_header_warning,
                    getString(R.string.bp_responsible_game_error),
                    DialogComponent.DialogType.WARNING
                )
            )
        }
    }

    /**
     * Requires a chosen reason, then a password, in that order; only then is the password stored
     * and the VIP bonus check started.
     */
    private fun cancelAccountClick() {
        if (binding.casinoResponsibleGamingReason.text.isNullOrEmpty()) {
            showCancelAccountWarningDlg(R.string.player_account_reason_required)
        } else {
            if (binding.casinoResponsibleGamingPassword.text.isNullOrEmpty()) {
                showCancelAccountWarningDlg(R.string.app_bp_password_required)
            } else {
                cancelAccountRequest.password = binding.casinoResponsibleGamingPassword.text.toString()
                checkVipBonusStatus()
            }
        }
    }

    /**
     * Shows the given string resource in a warning dialog, using the app context.
     */
    private fun showCancelAccountWarningDlg(aWarningResText: Int) {
        DialogComponentManager.getInstance().showDefaultDlg(
            appContext, DialogComponentEvent(
                R.string.notice_header_warning,
                getString(aWarningResText), DialogComponent.DialogType.WARNING
            )
        )
    }

    /**
     * Observes the VIP bonus state once per click. The observer removes itself on SUCCESS or
     * ERROR, so it acts on a single result.
     */
    private fun checkVipBonusStatus() {
        // Removing earlier observers first keeps repeated clicks from stacking observers that
        // would each cancel the account.
        bonusesViewModel.vipBonus.removeObservers(viewLifecycleOwner)
        bonusesViewModel.vipBonus.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                KotlinDataResource.Status.SUCCESS -> {
                    bonusesViewModel.vipBonus.removeObservers(viewLifecycleOwner)
                    // A VIP or special bonus is offered first. Otherwise, and also when the bonus
                    // check fails, the account is cancelled right away.
                    if (resource.data?.isVipBonus == true || resource.data?.isSpecialBonus == true) {
                        showVipBonusOffer(resource.data as VipBonusData)
                    } else {
                        deleteClientAccount()
                    }
                }
                KotlinDataResource.Status.ERROR -> {
                    bonusesViewModel.vipBonus.removeObservers(viewLifecycleOwner)
                    deleteClientAccount()
                }
                else -> {}
            }
        }
    }

    /**
     * The dialog's delegate cancels the account if the player goes on with deletion from the
     * offer.
     */
    private fun showVipBonusOffer(data: VipBonusData) {
        val dialog = VipBonusDialogFragment(data)
        dialog.delegate = object : VipBonusDialogFragment.VipBonusDialogDelegate {
            override fun deleteAccount() {
                deleteClientAccount()
            }
        }
        dialog.show(parentFragmentManager, "dialog")
    }

    /**
     * Sends cancelAccountRequest, which by this point holds the password and the chosen reason.
     */
    protected fun deleteClientAccount() {
        viewModel.cancelAccount(cancelAccountRequest)
    }

    /**
     * Lets saveLimitsClick check a field without depending on the text watcher type.
     */
    private interface Validator {
        fun isValid(): Boolean
    }

    /**
     * Keeps a limit EditText and its seek bar in step and validates the number stored in the
     * field's tag. The tag, not the text, holds the limit value that gets saved.
     */
    private inner class LimitTextWatcher constructor(
        private val seekBar: SeekBar,
        private val textView: EditText,
        private val min: Int,
        private val max: Int,
        private val error: String
    ) : TextWatcher, Validator {
        /**
         * The public check passes true, so an invalid field is also made focusable.
         */
        override fun isValid(): Boolean = isValid(true)

        init {
            textView.addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Strips every non-digit, so "1.500 " plus the sign keeps the digits 1500. A typed value
         * that differs from the tag becomes the new tag and moves the seek bar to the nearest
         * step, and the check that follows then skips the focus change.
         */
        override fun afterTextChanged(s: Editable) {
            var valueEntered = true
            val text = textView.text.toString()

            if (text.isNotEmpty()) {
                val value = text.replace("[^0-9]".toRegex(), "")

                if (BigDecimalUtils.isNumeric(value)) {
                    val intentValue = value.toInt()

                    // Equal values are skipped. This stops text written by the seek bar listener,
                    // or text that matches the tag already set, from moving the seek bar again.
                    if (intentValue != textView.tag) {
                        valueEntered = false
                        textView.tag = intentValue
                        // Move the seek bar to the step closest to the typed value
                        var closestValueIndex: Int? = null
                        var minDistance: Int? = null
                        // Scans every step for the one with the smallest absolute distance to the
                        // typed value.
                        seekBarValues.forEachIndexed { index, doubleValue ->
                            val distance = abs(doubleValue - intentValue)

                            // The strict comparison keeps the earlier step on a tie. For example,
                            // with steps of 100 and 200, typing 150 picks 100 and typing 160 picks
                            // 200.
                            if (minDistance == null || minDistance!! > distance) {
                                minDistance = distance.toInt()
                                closestValueIndex = index
                            }
                        }

                        closestValueIndex?.let {
                            // Because this progress is set by code, the listener from
                            // createOnSeekbarListener sees fromUser false and leaves the typed
                            // text alone.
                            seekBar.progress = it
                        }
                    }
                }
            }

            isValid(valueEntered)
        }

        /**
         * Valid only when the tag is an Int between NEW_LIMIT_MIN and NEW_LIMIT_MAX inclusive. A
         * missing or non-Int tag returns false without touching the field's error.
         */
        private fun isValid(aAllowFocus: Boolean): Boolean {
            var isValid = false
            val tagTemp = textView.tag

            if (tagTemp is Int) {
                val valInitSeekBar = tagTemp * 1
                isValid = valInitSeekBar >= min && valInitSeekBar <= max

                if (isValid) {
                    textView.error = null
                } else {
                    // Shows the error text while the value is out of range; an in-range value
                    // clears it.
                    textView.error = error
                    if (aAllowFocus) {
                        textView.isFocusable = true
                    }
                }
            }

            return isValid
        }
    }

    /**
     * Forwards the key of the reason picked in the spinner to the cancel request.
     */
    private class CancelReasonsChangeValueAdapter(private val request: CancelClientAccountRequest) :
        ChangeValueAdapter {
        override fun setValue(data: SpinnerKeyValue) {
            request.setReason(data.key)
        }
    }

    companion object {
        /**
         * Inclusive bounds for both new limits, 0 to 10,000,000, checked in
         * LimitTextWatcher.isValid.
         */
        private const val NEW_LIMIT_MIN = 0
        private const val NEW_LIMIT_MAX = 10000000
    }
}
