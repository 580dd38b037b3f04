/*
 * Shows each combination of a ticket as a row with a checkbox and a stake field, and passes the
 * user's changes to TicketViewModel. updateTicket swaps in the ticket's combinations and redraws
 * every row. Listeners are created once per holder in onCreateViewHolder, so they find their row's
 * current combination through view tags that onBindViewHolder refreshes on every bind. When the
 * stake field loses focus, a coroutine in the model's scope waits briefly and then hands the
 * parsed amount to setCombinationStake, which validates it and updates or deactivates the
 * combination.
 */
package pellenia.base.ticket

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.CentralTicketCombinations
import pellenia.base.components.EditTextWithBackEvent
import pellenia.base.databinding.ItemTicketCombiActivationBinding
import pellenia.base.ticket.utils.ShakeAnimationHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class TicketCombiActivationAdapter(
    private val context: Context,
    private val activity: FragmentActivity,
    internal val model: TicketViewModel,
) : RecyclerView.Adapter<TicketCombiActivationAdapter.CombinationViewHolder>() {
    /**
     * Stays null until updateTicket runs, so getItemCount reports 0 rows until then.
     */
    private var combinations: List<CentralTicketCombinations>? = null

    class CombinationViewHolder(val binding: ItemTicketCombiActivationBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombinationViewHolder {
        val binding = ItemTicketCombiActivationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = CombinationViewHolder(binding)

        holder.binding.currencyLabel.text = model.localeUtils.currencySign
        /**
         * The combination is read from the tag when the event fires, not captured here, so a
         * recycled holder acts on whichever combination is bound now.
         */
        holder.binding.checkBox.setOnCheckedChangeListener { view, isChecked ->
            val combination = view.tag as? CentralTicketCombinations ?: return@setOnCheckedChangeListener
            // avoid events fired by programatically check/uncheck of CheckBox
            if (isChecked == (combination.on ?: false)) return@setOnCheckedChangeListener
            if (isChecked) {
                combination.id?.let { model.activateCombination(it) }
            } else {
                combination.id?.let { model.deactivateCombination(it, false) }
            }
        }

        // colapse on ~ back
        holder.binding.betEditText.setOnImeBackListener { editText: EditTextWithBackEvent, _: String ->
            editText.clearFocus()
        }

        /**
         * Gaining focus empties the field so the user types a fresh stake. Losing focus applies
         * what was typed.
         */
        holder.binding.betEditText.setOnFocusChangeListener { view, hasFocus ->
            val editText = view as? EditTextWithBackEvent ?: return@setOnFocusChangeListener
            if (hasFocus) {
                editText.setText("")
                TicketFragment.showKeyboard(context)
            } else {
                // apply the entered stake after a short delay
                model.viewModelScope.launch {
                    // The text is read before the delay, so a comma decimal such as "2,5" becomes
                    // 2.5, while text like "abc" becomes null and later triggers the shake.
                    val newAmount =
                        editText.text.toString().replace(",", ".").toDoubleOrNull()
                    val container = editText.tag as? View ?: return@launch
                    val combination =
                        container.tag as? CentralTicketCombinations ?: return@launch

                    // withPalceBet is reset to false and read again only after the 300 ms wait, so
                    // any change made to it during that window decides the withPlaceBet argument.
                    model.focusLostChecking = true
                    Timber.d("focusLostChecking = true")
                    model.withPalceBet = false
                    delay(300)
                    Timber.d("focusLostChecking = false")
                    model.focusLostChecking = false
                    Timber.d("withPlaceBet = %s", model.withPalceBet)
                    setCombinationStake(editText, container, newAmount, combination, model.withPalceBet)
                }
            }
        }
        holder.binding.betEditText.setOnEditorActionListener { view, actionId, _ ->
            // When done button pressed - clear focus and hide the keyboard
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Timber.v("done pressed")
                view.clearFocus()
                TicketFragment.hideKeyboard(activity)
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after Done.
            false
        }
        return holder
    }

    override fun getItemCount(): Int = combinations?.size ?: 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CombinationViewHolder, position: Int) {
        val combination = combinations?.get(position)

        holder.binding.apply {
            if (combination != null) {
                // Tags are set before isChecked, so the checked-change listener sees this
                // combination, finds isChecked equal to on and ignores the change.
                checkBox.tag = combination
                betEditContainer.tag = combination
                betEditText.tag = betEditContainer
                checkBox.isChecked = combination.on ?: false
                titleTextView.text = combination.desc
                betEditText.setText(getBetValue(combination))
                checkBox.tag = combination
                betEditContainer.tag = combination
                betEditText.tag = betEditContainer
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTicket(ticket: CentralTicket?) {
        combinations = ticket?.combi

        // Every row is rebound, which resets checkbox states and stake texts from the new list.
        notifyDataSetChanged()
    }

    /**
     * @param newAmount
     * @param combination
     */
    fun setCombinationStake(
        betEditText: EditTextWithBackEvent,
        betEditContainer: View,
        newAmount: Double?,
        combination: CentralTicketCombinations,
        withPlaceBet: Boolean
    ) {
        // if the new amount is null, less than 0 or greater or equal 10^7
        if (newAmount == null || newAmount < 0.0 || newAmount >= 1e7) {
            // Rejected values are null, negative, or 10,000,000 and above. The container shakes
            // for 1000 ms with a 10f offset, and when the animation ends the field text is
            // restored from getBetValue.
            Timber.w("wrong new bet value")
            val anim = ShakeAnimationHelper.shakeAnimation(1000, 10f)
            anim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // no op
                }

                override fun onAnimationEnd(animation: Animation) {
                    betEditText.setText(getBetValue(combination))
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    //no op
                }
            })

            betEditContainer.startAnimation(anim)

        } else if (newAmount > 0.0) {
            // Only positive amounts are sent as a stake, passed as text, so 2.5 becomes "2.5".
            model.setCombinationStake(combination, newAmount.toString(), withPlaceBet)
        } else {
            // An amount of exactly 0.0 deactivates the combination instead of setting a zero
            // stake.
            combination.id?.let { model.deactivateCombination(it, withPlaceBet) }
        }
    }
    /**
     * Get the bet value for the combination.
     */
    fun getBetValue(combination: CentralTicketCombinations): String? {
        // With partial stakes on, an active combination whose parcialBet parses to 0.0, such as
        // "0" or "0.00", shows the ticket_own string. Any other value shows parcialBet unchanged.
        // With partial stakes off, bet is shown.
        return if (model.partialStakes.value == true) {
            if (combination.on == true && combination.parcialBet?.toDoubleOrNull() == 0.0) {
                context.getString(R.string.ticket_own)
            } else {
                combination.parcialBet
            }
        } else {
            combination.bet
        }
    }
}
