/*
 * Shows the combination rows of the central ticket, each with its own stake field and a potential
 * win, plus one field for the overall bet. The injected ticket manager's live ticket feeds both
 * the list adapter and the overall bet and win fields, and view model errors reset the list. Every
 * stake edit is checked when its field loses focus: invalid values shake the field and restore the
 * previous value, while valid ones go to the shared view model. The row holders reach fragment
 * state because they are inner classes.
 */
package pellenia.base.ticket

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.CentralTicketOddsCombinations
import pellenia.base.api.enums.TicketType
import pellenia.base.components.EditTextWithBackEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentTicketCombinationsBinding
import pellenia.base.databinding.ItemTicketCombinationBinding
import pellenia.base.ticket.model.TicketManager
import pellenia.base.ticket.ui.OddsDividerDecoration
import pellenia.base.ticket.utils.CombiDiffUtilCallback
import pellenia.base.ticket.utils.ShakeAnimationHelper
import pellenia.base.utils.LocaleUtils
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TicketCombinationsFragment : Hilt_TicketCombinationsFragment() {

    companion object {
        /**
         * Sent to the view model's unpin call when the clock is tapped.
         */
        private const val UN_PIN_ALL = "all"
    }

    /**
     * Scoped to the activity, so the error state and bet calls are shared with other fragments of
     * the same activity.
     */
    private val model: TicketViewModel by activityViewModels()

    private var _binding: FragmentTicketCombinationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because of the non-null assertion.
     */
    private val binding: FragmentTicketCombinationsBinding
        get() = _binding!!

    private lateinit var adapter: CombinationAdapter
    /**
     * The last ticket emitted by the ticket manager. The bet comparisons and restores use it, so
     * they act on what is on screen.
     */
    private var ticket: CentralTicket? = null

    @Inject
    lateinit var ticketManager: TicketManager

    @Inject
    lateinit var localeUtils: LocaleUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketCombinationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped. The adapter is an inner class, so
        // the RecyclerView would otherwise keep a reference to this fragment.
        binding.recyclerView.adapter = null
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        binding.currencySignLabel.text = localeUtils.currencySign

        // Initialize recycler view
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(OddsDividerDecoration(context, true))
        adapter = CombinationAdapter()
        binding.recyclerView.adapter = adapter

        ticketManager.centralTicket.observe(viewLifecycleOwner, { ct ->
            this.ticket = ct

            // Goes through the adapter's diff path once a list is held, so only changed rows
            // rebind.
            adapter.updateTicket(ticket)
            ticket?.let {
                model.checkRateChangeMode(it)
            }
            // Overwrites whatever is typed in the overall bet field each time the ticket changes.
            binding.grossBetEditText.setText(ticket?.overallTotalBet)
            // A missing potential win is shown as the formatted zero.
            binding.ticketWinTextView.text = localeUtils.formatCurrency(ticket?.overallPotWin ?: "0.0")
        })

        model.errorMsg.observe(viewLifecycleOwner, { err ->
            if (err != null) {
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.error,
                    err,
                    DialogComponent.DialogType.WARNING
                )
                // Clears the error so the dialog is not shown again when an observer
                // re-subscribes.
                model.errorMsg.postValue(null)
                // Nulling the list makes the next updateTicket call take the full refresh path
                // instead of diffing against stale rows.
                adapter.combinations = null
                adapter.updateTicket(ticketManager.centralTicket.value)
            }
        })

        binding.grossBetEditText.setOnFocusChangeListener{ v, hasFocus ->
            if (hasFocus) {
                // Empties the field on focus so the user types a fresh amount.
                binding.grossBetEditText.setText("")
                TicketFragment.showKeyboard(requireContext())
            }
            else {
                // Holds the typed amount, with a comma accepted as the decimal point. If the user
                // typed nothing this is null, and it differs from a non-null ticket total.
                // setBetAmount then rejects it and restores the total.
                var oldBet = binding.grossBetEditText.text.toString().replace(",", ".").toDoubleOrNull()
                var newBet = ticket?.overallTotalBet?.toDoubleOrNull()
                // Only submits when the typed value differs from the ticket total. For example,
                // typing "5,0" when the total is "5.0" sends nothing.
                if (oldBet != newBet) {
                    setBetAmount(oldBet)
                }
            }
        }
        binding.grossBetEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
            Timber.v("done pressed")
                // Dropping focus runs the focus listener above, which is where the amount is
                // actually validated and sent. Returning false leaves the IME action to default
                // handling.
                binding.grossBetEditText.clearFocus()
                TicketFragment.hideKeyboard(requireActivity())
            }
            false
        }

        binding.grossBetEditText.setOnImeBackListener(EditTextWithBackEvent.EditTextImeBackListener { event, newText ->
            binding.grossBetEditText.clearFocus()
        }
        )

        binding.clock.setOnClickListener {
            model.unPinCombinationStack(UN_PIN_ALL)
        }

        // Assumes the host is TicketActivity, because of the cast.
        binding.infoTooltip.setOnClickListener {
            (activity as TicketActivity).openTooltip()
        }
    }


    // Return value for validation method: true means the amount was rejected, false means it was passed to the view model
    private fun setBetAmount(newAmount: Double?): Boolean {
        // Accepted range is above 0 and below 10,000,000. Anything else, including an unparseable
        // value, shakes the field.
        if ((newAmount == null) || (newAmount <= 0.0F) || (newAmount >= 10000000F)) {
            Timber.w("wrong new bet value")
            val shakeAnimation = ShakeAnimationHelper.shakeAnimation(1000,10.0f)
            shakeAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Puts the ticket's current total back once the shake finishes.
                    binding.grossBetEditText.setText(ticket?.overallTotalBet)
                }

                override fun onAnimationStart(p0: Animation?) {
                }

            })
            binding.grossBetContainer.startAnimation(shakeAnimation)
            return true
        }
        // Read from the ticket manager's current value rather than the cached ticket field.
        val minBet = ticketManager.centralTicket.value?.minBet?.toDoubleOrNull()
        if ((minBet != null) && (newAmount < minBet)) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                String.format(
                    getString(R.string.errors_ticket_error_ERR_MINBET),
                    localeUtils.formatCurrency(minBet)
                ),
                DialogComponent.DialogType.CLASSIC
            )
            // Shows the minimum in the field, but no amount goes to the view model on this path.
            binding.grossBetEditText.setText(minBet.toString())
            return true
        }
        val maxBet = ticketManager.centralTicket.value?.maxBet?.toDoubleOrNull()
        // The maximum only applies to tickets whose type is JT. For example, with a maxBet of 100,
        // an amount of 150 is rejected on a JT ticket and passed on for any other type.
        if ((maxBet != null) && (ticketManager.centralTicket.value?.type == TicketType.JT.name) && (newAmount > maxBet)) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                String.format(
                    getString(R.string.errors_ticket_error_ERR_MAXBET),
                    localeUtils.formatCurrency(maxBet)
                ),
                DialogComponent.DialogType.CLASSIC
            )
            binding.grossBetEditText.setText(maxBet.toString())
            return true
        }

        // Passes the amount on with the RT type name.
        model.setBetAmount(newAmount, TicketType.RT.name, false)
        binding.grossBetEditText.clearFocus()
        return false
    }

    private fun setSpellStake(betEditText: EditTextWithBackEvent, container: View, newStake: Double?, oddsCombination: CentralTicketOddsCombinations) {
        // Same range as the overall bet, applied to one combination's stake.
        if ((newStake == null) || (newStake <= 0.0) || (newStake >= 10000000.0)) {
            Timber.w("wrong new bet value")
            val shakeAnimation = ShakeAnimationHelper.shakeAnimation(1000, 10.0f)
            shakeAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Restores this combination's own stake rather than the ticket total.
                    betEditText.setText(oddsCombination.bet)
                }

                override fun onAnimationStart(p0: Animation?) {
                }

            })
            container.startAnimation(shakeAnimation)
        }
        else {
            // A combination without an id is silently skipped.
            oddsCombination.id?.let {
                // newStake is non-null here because of the check above. It is sent as its Double
                // string form, so 3 becomes "3.0".
                model.unlockAndSetSpellStake(it, newStake.toString())
            }
        }
    }

    // Adapter class for the Recyclerview
    inner class CombinationAdapter : RecyclerView.Adapter<TicketCombinationsFragment.CombinationViewHolder>() {

        /**
         * Null means nothing is loaded yet, or a full refresh was forced after an error.
         */
        var combinations : List<CentralTicketOddsCombinations>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketCombinationsFragment.CombinationViewHolder {
            val view = ItemTicketCombinationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CombinationViewHolder(view)
        }

        override fun getItemCount(): Int {
            return combinations?.size ?: 0
        }

        override fun onBindViewHolder(holder: TicketCombinationsFragment.CombinationViewHolder, position: Int) {
            Timber.d("CombinationAdapter  onBindViewHolder position: %d", position)
            val item: CentralTicketOddsCombinations? = combinations?.get(position)
            item?.let { holder.bind(it) }
        }

        fun updateTicket(ticket: CentralTicket?) {
            // With no list held, the new list is taken whole. If the ticket is null, the list
            // stays null, so the next call also does a full refresh.
            if (combinations == null) {
                combinations = ticket?.oddsCombi
                notifyDataSetChanged()
            }
            else {
                // A ticket without combinations becomes an empty list, so DiffUtil removes every
                // row instead of the list being kept.
                val newList = ticket?.oddsCombi ?: listOf<CentralTicketOddsCombinations>()
                val result = DiffUtil.calculateDiff(CombiDiffUtilCallback(combinations!!, newList))
                // The new list must be in place before dispatching, because the dispatched updates
                // trigger binds that read it.
                combinations = newList
                result.dispatchUpdatesTo(this)
            }
        }
    }


    // View holder class for the Recyclerview
    inner class CombinationViewHolder(private val binding: ItemTicketCombinationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(oddCombination: CentralTicketOddsCombinations) {
            binding.currencyLabel.text = localeUtils.currencySign
            // Listeners are set again on every bind, replacing those from the item the recycled
            // holder showed before.
            binding.betEditText.setOnImeBackListener(EditTextWithBackEvent.EditTextImeBackListener { event, newText ->
                (event as EditTextWithBackEvent).clearFocus()
            })
            // The listener looks up its combination through the view tags at focus-loss time. This
            // way a recycled holder acts on the item bound last rather than on the one captured
            // when the listener was created.
            binding.betEditText.setOnFocusChangeListener() { v, hasFocus ->
                if (v !is EditTextWithBackEvent) return@setOnFocusChangeListener
                if (hasFocus) {
                    v.setText("")
                    TicketFragment.showKeyboard(requireContext())
                } else {
                    val newStake = v.text.toString().replace(",", ".").toDoubleOrNull()
                    // The edit text's tag holds its container, whose tag holds the combination
                    val container : View? = v.tag as? View
                    container?.let {
                        val oddsCombination = it.tag as? CentralTicketOddsCombinations
                        if (oddsCombination != null) {
                            setSpellStake(v, it, newStake, oddsCombination)
                        }
                    }
                }
            }
            binding.betEditText.setOnEditorActionListener() { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Timber.v("done pressed")
                    v.clearFocus()
                    TicketFragment.hideKeyboard(requireActivity())
                }
                false

            }

            // The potential win is bet × rate. For example, bet "2.5" and rate "3.0" give 7.5,
            // then formatted. If either value fails to parse, win stays null and the win text is
            // cleared.
            var win : String? = null
            try {
                val bet = oddCombination.bet?.toDoubleOrNull()
                val rate = oddCombination.rate?.toDoubleOrNull()
                if (bet != null && rate != null) {
                    win = localeUtils.formatCurrency(bet * rate);
                }
            }
            catch (e: Throwable) {
                // A formatting failure is only logged, which leaves the row's win blank.
                Timber.e(e)
            }

            binding.currencyLabel.text = localeUtils.currencySign
            binding.groupTextView.text = oddCombination.id
            binding.betEditText.setText(oddCombination.bet)
            // A rate that is missing or unparseable is shown as formatted 0.
            binding.rateTextView.setText(localeUtils.formatNumber(oddCombination.rate?.toDoubleOrNull() ?: 0.0))
            binding.winTextView.text = win
            // These two tags form the chain that the focus listener reads: edit text → container →
            // combination.
            binding.betEditText.setTag(binding.betEditContainer);
            binding.betEditContainer.setTag(oddCombination)
        }

    }
}
