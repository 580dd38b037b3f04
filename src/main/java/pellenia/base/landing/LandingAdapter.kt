/*
 * A RecyclerView adapter that shows a LandingItems list. Each item's LandingItemType ordinal is
 * used as its view type. onCreateViewHolder turns that ordinal back into the enum to choose a
 * layout, and each item binds its own views.
 */
package pellenia.base.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.items.BaseLandingItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.ui.LandingDiffCallback
import pellenia.base.landing.ui.LandingItemViewHolder

import timber.log.Timber

class LandingAdapter : RecyclerView.Adapter<LandingItemViewHolder>() {

    var landingItems = LandingItems()
        set(value) {
            // The diff must be computed while field still holds the old items. The swap must come
            // before dispatch, so the adapter callbacks that follow read the new list.
            val diffResult = DiffUtil.calculateDiff(LandingDiffCallback(field.items, value.items))
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
        // This lookup depends on getItemViewType returning an ordinal of this same enum.
        val landingItemType = LandingItemType.values()[viewType]

        val view = LayoutInflater.from(parent.context)
            .inflate(landingItemType.viewResourceId, parent, false)

        return LandingItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
        try {
            val landingItem: BaseLandingItem = landingItems.items[position]
            landingItem.onBindView(holder)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a BaseLandingItem.
        val landingItem: BaseLandingItem = landingItems.items[position]
        return landingItem.getLandingItemType().ordinal
    }

    override fun getItemCount(): Int = landingItems.items.size
}
