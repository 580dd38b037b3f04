/*
 * Lists bank cards in a RecyclerView, with each row showing a formatted card number, a verified
 * badge and a card type icon loaded with Picasso. The adapter is also the click listener for every
 * row: binding stores the card in the row's tag, and onClick reads it back to call the
 * BankCardListener. Assigning items redraws the whole list, and a null list shows no rows.
 */
package pellenia.base.fragments.payment.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import pellenia.base.api.dto.payment.base.ApiCreditCard
import pellenia.base.databinding.ListItemBankCardBinding
import pellenia.base.helpers.CreditCardHelper
import timber.log.Timber

class BankCardsAdapter(
    private val context: Context, private val listener: BankCardListener?
) : RecyclerView.Adapter<BankCardsAdapter.CardViewHolder>(), OnClickListener {

    var items: List<ApiCreditCard>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface BankCardListener {
        fun onBankCardClick(card: ApiCreditCard?)
    }

    class CardViewHolder constructor(binding: ListItemBankCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ListItemBankCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Positions past the end of the list bind nothing.
        items?.getOrNull(position)?.let { item ->
            try {
                val binding = holder.binding
                // The label is set on every bind, even to null, so a recycled row never keeps
                // another card's number; the badge visibility below is reset the same way.
                binding.cardNumberLabel.text = if (item.cardId != null) {
                    CreditCardHelper.formatCreditCardNumber(item.cardId, true)
                } else {
                    null
                }
                binding.cardStatusImage.visibility = if (item.verified) View.VISIBLE else View.GONE
                Picasso.with(context).load(CreditCardHelper.getBankCardIconUrl(item.type)).into(binding.cardTypeImage)
                holder.itemView.setOnClickListener(this)
                // The tag ties a click back to this card, since one listener serves all rows.
                holder.itemView.tag = item // keep card data in tag
            } catch (ex: Throwable) {
                // A failure leaves the row partly bound and is only logged.
                Timber.e(ex)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onClick(v: View?) {
        v?.let {
            // Views whose tag is not an ApiCredit Card are ignored.
            val card = it.tag as? ApiCreditCard
            if (card != null) {
                listener?.onBankCardClick(card)
            }
        }
    }

}
