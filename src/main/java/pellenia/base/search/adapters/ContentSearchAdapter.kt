/*
 * Lists content search results. Each row gets an icon chosen by resultType, and its title and
 * header show the search text highlighted. Items arrive through setData and the search text
 * through setSearchText, and each call rebinds every row. The adapter itself is the click listener
 * for all rows. It reads the item from the tag on the row root and passes it to the delegate.
 */
package pellenia.base.search.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.databinding.ListRowSearchContentBinding
import pellenia.base.search.dto.SearchContentDto
import timber.log.Timber

class ContentSearchAdapter(private val delegate: ContentSearchAdapterDelegate) :
    RecyclerView.Adapter<ContentSearchAdapter.ContentViewHolder>(), View.OnClickListener {

    private var data: List<SearchContentDto> = listOf()
    private var searchText: String = ""

    interface ContentSearchAdapterDelegate {
        fun onItemClick(item: SearchContentDto)
    }

    fun isEmpty() = data.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ListRowSearchContentBinding.inflate(layoutInflater, parent, false)
        return ContentViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = data[position]
        Timber.d("item: %s, searchText: %s", item, searchText)

        holder.binding.apply {
            // A resultType equal to BONUS_ITEM gets the bonus icon, and any other value gets the
            // actuality icon.
            iconImageView.setImageResource(if (item.resultType == BONUS_ITEM) R.drawable.ic_bonuses else R.drawable.ic_actuality_small)
            // The replace is literal and case-sensitive. For example, "Bonus" is wrapped in
            // "Welcome Bonus", but "bonus" is not.
            titleTextView.text = Html.fromHtml(
                item.resultTitle?.replace(
                    searchText, "<font color='#f40034'><b>"
                            + searchText
                            + "</b></font>"
                )
            )
            messageTextView.text = Html.fromHtml(
                item.resultHeader?.replace(
                    searchText, "<font color='#f40034'><b>"
                            + searchText
                            + "</b></font>"
                )
            )
        }
        // All rows share one listener, so the tag is how onClick knows which item was tapped.
        holder.binding.root.tag = item
        holder.binding.root.setOnClickListener(this)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setSearchText(searchText: String) {
        Timber.v("setSearchText : %s", searchText)
        this.searchText = searchText
        notifyDataSetChanged()
    }

    fun setData(data: List<SearchContentDto>?) {
        this.data = data ?: listOf()
        notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // A view whose tag is not a SearchContentDto is ignored and does not reach the delegate.
        delegate.onItemClick((v?.tag as? SearchContentDto)?: return)
    }

    class ContentViewHolder(val binding: ListRowSearchContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        val BONUS_ITEM = "bonus"
    }
}
