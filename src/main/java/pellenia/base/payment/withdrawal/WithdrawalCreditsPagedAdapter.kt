/*
 * Shows paged withdrawal credits in a RecyclerView and reports taps to a Delegate. Items are
 * diffed by code for identity and by equality for content. Binding stores each credit as its row
 * view's tag and makes the adapter the row's click listener. The adapter's single onClick then
 * reads the tag back and forwards the credit.
 */
package pellenia.base.payment.withdrawal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.api.dto.history.credit.ApiHistoryCredit
import pellenia.base.databinding.ListRowWithdrawalCreditBinding
import pellenia.base.utils.LocaleUtils

class WithdrawalCreditsPagedAdapter(
    private val context: Context,
    private val delegate: Delegate,
    private val localeUtils: LocaleUtils,
) : PagedListAdapter<ApiHistoryCredit, WithdrawalCreditsPagedAdapter.CreditViewHolder>(diffCallback),
    View.OnClickListener {

    companion object {
        /**
         * Shared by all adapter instances. Two credits with the same code are treated as one row,
         * so a changed credit with an unchanged code updates its row in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ApiHistoryCredit>() {
            override fun areItemsTheSame(
                oldItem: ApiHistoryCredit,
                newItem: ApiHistoryCredit
            ): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: ApiHistoryCredit,
                newItem: ApiHistoryCredit
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder {
        return CreditViewHolder(
            ListRowWithdrawalCreditBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
        // getItem returns null for placeholder positions that are not loaded yet, and such rows
        // get no tag or listener.
        val credit = getItem(position) ?: return

        holder.itemView.tag = credit
        holder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views without an ApiHistoryCredit tag are ignored.
        val item = (v?.tag as? ApiHistoryCredit) ?: return

        delegate.onCreditClick(item)
    }

    class CreditViewHolder(
        val binding: ListRowWithdrawalCreditBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface Delegate {
        fun onCreditClick(credit: ApiHistoryCredit)
    }
}
