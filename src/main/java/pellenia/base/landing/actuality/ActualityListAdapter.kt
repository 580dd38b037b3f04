/*
 * Shows ActualityArticleData items as cards in a RecyclerView and reports taps to a Delegate.
 * setData replaces the whole list, together with one image address used for every card, and then
 * redraws all rows. Each bound row stores its item in the root view's tag and uses the adapter
 * itself as the click listener. onClick therefore reads the tapped item back from the tag instead
 * of from an adapter position.
 */
package pellenia.base.landing.actuality

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import pellenia.base.R
import pellenia.base.databinding.ItemActualityListCardBinding
import pellenia.base.landing.dto.ActualityArticleData
import timber.log.Timber

class ActualityListAdapter(private val context: Context, private val delegate: Delegate) : RecyclerView.Adapter<ActualityListAdapter.ActualityViewHolder>(), View.OnClickListener {
    private var items = emptyList<ActualityArticleData>()

    /**
     * One address shared by all cards; while it is null, no image load is started for any row.
     */
    private var iconUrl: String? = null

    fun setData(items: List<ActualityArticleData>, iconUrl: String?) {
        this.items = items
        this.iconUrl = iconUrl
        // There is no diffing, so every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    class ActualityViewHolder(val binding: ItemActualityListCardBinding) : RecyclerView.ViewHolder(binding.root)

    interface Delegate {
        fun onActualityClick(actuality: ActualityArticleData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActualityViewHolder {
        val binding = ItemActualityListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActualityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActualityViewHolder, position: Int) {
        val item = items[position]
        iconUrl?.run {
            try {
                // The placeholder shows until the image arrives; any exception is logged so the
                // texts below still get bound.
                Picasso.with(context).load(this)
                    .placeholder(R.drawable.ic_actuality_small)
                    .into(holder.binding.actualityImageView)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }
        holder.binding.titleTextView.text = item.newsTitle
        holder.binding.contentTextView.text = item.newsHeader
        // This tag is what onClick uses to recover the item.
        holder.binding.root.tag = item
        holder.binding.root.setOnClickListener(this)
    }

    override fun getItemCount() = items.size

    override fun onClick(v: View?) {
        // A null view or a tag that is not an article is ignored without calling the delegate.
        val actuality = v?.tag as? ActualityArticleData ?: return
        delegate.onActualityClick(actuality)
    }
}
