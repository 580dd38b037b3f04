/*
 * Lists Nigerian bank accounts as single-choice rows with a radio button, marking verified
 * accounts with an approved icon. selectedPosition holds the chosen row, with -1 meaning none.
 * onClick updates it from the row's tag and redraws the old and new rows, and
 * getSelectedBankAccountId turns it into an account id for the caller.
 */
package pellenia.base.identity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.databinding.ListItemIdentityVerificationBankAccountNigeriaBinding
import pellenia.base.identity.model.BankAccountNigeriaListItem

import timber.log.Timber

class BankAccountsNigeriaAdapter(
        private val context: Context
) : RecyclerView.Adapter<BankAccountsNigeriaAdapter.AccountViewHolder>(), View.OnClickListener {

    var items: List<BankAccountNigeriaListItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Index into items of the checked row, or -1; it is not reset when items is replaced.
     */
    private var selectedPosition = -1

    class AccountViewHolder(val binding: ListItemIdentityVerificationBankAccountNigeriaBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        Timber.d("Creating view holder for BankAccountsNigeriaAdapter")
        val binding = ListItemIdentityVerificationBankAccountNigeriaBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        items?.getOrNull(position)?.let { listItem ->
            holder.binding.apply {
                // Radio state comes only from selectedPosition, so a recycled view never keeps a
                // stale check.
                rbAccountNigeria.isChecked = selectedPosition == position
                when (listItem.account.bankAccountNumber.isNullOrEmpty()) {
                    true -> bankNumberLabel.visibility = View.GONE
                    false -> {
                        bankNumberLabel.text = listItem.account.bankAccountNumber
                        bankNumberLabel.visibility = View.VISIBLE
                    }
                }

                // Only the exact string "Y" counts as verified; any other value hides the icon.
                if (listItem.account.isverified.equals("Y")) {
                    statusIcon.setImageResource(R.drawable.ic_verification_approved)
                    statusIcon.visibility = View.VISIBLE
                } else {
                    statusIcon.visibility = View.GONE
                }
            }

            // set the click listener
            holder.itemView.setOnClickListener(this)
            // and pass the index as value
            holder.itemView.tag = position
            // Set after attaching the listener, because attaching one makes the view clickable
            // again; verified rows therefore ignore taps.
            holder.itemView.isClickable = !listItem.account.isverified.equals("Y")
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onClick(v: View?) {
        when (val position = v?.tag) {
            is Int -> {
                val previousPosition = selectedPosition

                // Tapping the checked row clears the choice and tapping another row moves it; for
                // example, with row 1 selected, tapping row 3 selects 3 and redraws rows 1 and 3.
                if (previousPosition == position)
                    selectedPosition = -1
                else
                    selectedPosition = position

                if (previousPosition != -1)
                    notifyItemChanged(previousPosition)

                notifyItemChanged(selectedPosition)
            }
        }
    }

    fun getSelectedBankAccountId(): String? {
        // The bounds check guards against a selection left over after a shorter list was set; when
        // nothing valid is selected the method returns null.
        if((selectedPosition != -1) && (selectedPosition < items?.size ?: 0)){
            return items?.get(selectedPosition)?.account?.bankAccountID
        }

        return null
    }
}
