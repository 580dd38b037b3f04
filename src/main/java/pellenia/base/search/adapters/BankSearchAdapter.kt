/*
 * Shows bank search results in a RecyclerView and colours the first part of each bank name that
 * matches the current search text. With no results it still reports one item, drawn with a
 * transparent placeholder, so the list never has zero rows. setData, clearData and setSearchText
 * replace state and redraw the whole list. A click on a row reads the bank from the row's tag and
 * hands it to bankSelectionListener.
 */
package pellenia.base.search.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.api.dto.payment.bank.ApiBankSearchResponse
import pellenia.base.databinding.SearchBankItemBinding
import timber.log.Timber

/**
 * The adapter itself is the click listener shared by every content row.
 */
class BankSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    interface BankSelectionListener {
        fun onBankSelected(bank: ApiBankSearchResponse)
    }

    companion object {
        private const val VIEW_TYPE_CONTENT = 1
        private const val VIEW_TYPE_EMPTY = 0
    }

    var bankSelectionListener: BankSelectionListener? = null
    private var data: List<ApiBankSearchResponse> = emptyList()
    private var searchText: String = ""

    /**
     * True even while getItemCount reports one row, because that row is the placeholder.
     */
    val isEmpty: Boolean get() = data.isEmpty()

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether data is empty, never on position. An empty list
        // therefore yields one EMPTY row and a full list yields only CONTENT rows.
        return if (data.isNotEmpty()) VIEW_TYPE_CONTENT else VIEW_TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CONTENT) {
            val binding = SearchBankItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ContentViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.transparent_item, parent, false)
            EmptyViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows have nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_CONTENT) {
            val holder = holder as ContentViewHolder
            val item = data[position]
            Timber.d("item: %s", item.bankName)
            // Case-insensitive search from index 0; only the first match is coloured. For example,
            // name "First Bank" with search "bank" gives startIdx 6 and endIdx 10, so "Bank" turns
            // red.
            val startIdx = item.bankName.indexOf(searchText, 0, true)
            if (startIdx != -1) {
                val spannable = SpannableString(item.bankName)
                val endIdx = startIdx + searchText.length
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#f40034")),
                    startIdx,
                    endIdx,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.binding.messageTextView.text = spannable
            } else {
                holder.binding.messageTextView.text = item.bankName
            }
            // The row's tag holds the bank so onClick can recover it without looking up a
            // position.
            holder.binding.root.tag = item
            holder.binding.root.setOnClickListener(this)
        }
    }

    override fun getItemCount(): Int {
        // Reports 1 when empty so the placeholder row is shown.
        return if (data.isEmpty()) 1 else data.size
    }

    fun setSearchText(searchText: String) {
        Timber.v("setSearchText : %s", searchText)
        this.searchText = searchText
        // The highlight can change on every row, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun setData(data: List<ApiBankSearchResponse>?) {
        // A null list is stored as empty, which switches the adapter to the placeholder row.
        this.data = data ?: emptyList()
        Timber.d("Data set: " + data)
        notifyDataSetChanged()
    }

    fun clearData() {
        this.data = emptyList()
        notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // A null view, or one whose tag is not a bank, is ignored.
        val item = v?.tag as? ApiBankSearchResponse ?: return
        bankSelectionListener?.onBankSelected(item)
    }

    class ContentViewHolder(
        val binding: SearchBankItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
