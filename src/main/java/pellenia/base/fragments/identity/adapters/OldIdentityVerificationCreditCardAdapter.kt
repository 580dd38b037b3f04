/*
 * Shows a list of credit cards for identity verification, one row per card, each with a radio
 * button and a status icon. onBindViewHolder fills each row from its card and sends taps on the
 * row or its radio button to selectedCreditCardAccount. That method records selectedPosition and
 * passes the card to the listener. Long presses open an information dialog about the card's
 * verification state. A row's checked state is set when the row is bound, by comparing its
 * position with selectedPosition.
 */
package pellenia.base.fragments.identity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiCreditCard
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.ListItemIdentityVerificationOldBinding
import pellenia.base.fragments.identity.listeners.OnIdentityVerificationItemListener
import pellenia.base.helpers.CreditCardHelper
import pellenia.base.utils.ShareUtils
import timber.log.Timber

class OldIdentityVerificationCreditCardAdapter(
    private val context: Context,
    private val items: List<ApiCreditCard>,
    private val listener: OnIdentityVerificationItemListener?
) : RecyclerView.Adapter<OldIdentityVerificationCreditCardAdapter.ItemViewHolder>() {

    /**
     * Index of the last card picked by a tap, or NO_POSITION until one is picked. Only this
     * adapter can set it, and only for an unverified card while a listener is present.
     */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ListItemIdentityVerificationOldBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val card = items[position]
        // The card is stored on the holder so that the long-press and selection handlers read the
        // card this row currently shows.
        holder.card = card
        Timber.v("onBindViewHolder, position: %s VS selectedPosition: %s", position, selectedPosition)

        // A null cardId is formatted as an empty string.
        holder.binding.mainNumber.text = CreditCardHelper.formatCreditCardNumber(card.cardId ?: "", true)
        // Only the row at selectedPosition is checked. For example, with selectedPosition 2, rows
        // 0, 1 and 3 are bound unchecked.
        holder.binding.rbItemVerification.isChecked = position == selectedPosition

        // The icon is chosen in this order: verified first, then the in-progress flag that
        // ShareUtils keeps for this cardId, and otherwise the arrow.
        if (card.verified) {
            holder.itemView.isClickable = false
            holder.binding.statusIcon.setImageResource(R.drawable.ic_verification_approved)
        } else if (ShareUtils.getInstance().getClientIdentityVerificationCreditCardProgress(items[position].cardId)) {
            holder.binding.statusIcon.setImageResource(R.drawable.ic_verification_wait)
        } else {
            holder.binding.statusIcon.setImageResource(R.mipmap.arrow_down)
        }

        // The radio button and the whole row call the same selection logic, using the position
        // captured at bind time.
        holder.binding.rbItemVerification.setOnClickListener { selectedCreditCardAccount(holder, position) }
        holder.itemView.setOnClickListener { selectedCreditCardAccount(holder, position) }
        holder.itemView.setOnLongClickListener {
            // The holder's current card decides the message, so the dialog matches the card shown
            // when the row was pressed.
            val messageId = if (holder.card?.verified == true) {
                R.string.title_identity_verification_verified_document
            } else {
                R.string.title_identity_verification_not_verified_document
            }
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                context.getString(messageId),
                DialogComponent.DialogType.INFORMATION
            )
            // Returning true consumes the long press, so it does not also fire the click listener.
            return@setOnLongClickListener true
        }
    }

    /**
     * The tap is ignored when there is no listener or when the card at this position is verified.
     * Otherwise the method records the position, checks this row's radio button and passes the
     * holder's card to the listener.
     */
    private fun selectedCreditCardAccount(holder: ItemViewHolder, position: Int) {
        if (listener != null && !items[position].verified) {
            val card = holder.card
            selectedPosition = position
            holder.binding.rbItemVerification.isChecked = true
            Timber.d("setOnClickListener, selectedPosition: $selectedPosition, ApiCreditCard: $card")
            listener.onItemInteraction(card)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds the row's view binding plus the card last bound to it.
     */
    class ItemViewHolder(val binding: ListItemIdentityVerificationOldBinding) : RecyclerView.ViewHolder(binding.root) {
        var card: ApiCreditCard? = null
    }
}
