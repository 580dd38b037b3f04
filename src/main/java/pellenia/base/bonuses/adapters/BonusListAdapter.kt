/*
 * Shows bonuses in a RecyclerView with each one's title, description and image, and passes row
 * taps to an optional delegate. The fragment assigns bonuses to fill the list. Each bound row
 * keeps its BonusData in the view tag, and the adapter itself is the one shared click listener,
 * reading that tag back in onClick.
 */
package pellenia.base.bonuses.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.fragments.UnitedBonusListFragment
import pellenia.base.databinding.ListRowBonusBinding

import timber.log.Timber

/**
 * Adapter for bonus list
 */
class BonusListAdapter(
    val delegate : UnitedBonusListFragment.BonusClickDelegate?
) : RecyclerView.Adapter<BonusViewHolder>(), View.OnClickListener {


    var bonuses : List<BonusData>? = null
        set(value){
            field = value
            // Every assignment redraws the whole list, and assigning null leaves zero rows because
            // getItemCount falls back to 0.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val binding = ListRowBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BonusViewHolder(binding)
    }

    override fun getItemCount(): Int = bonuses?.size ?: 0

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        bonuses?.get(position)?.let { bonus ->
            holder.binding.bonusTitleLabel.setText(bonus.title)
            holder.binding.bonusDescLabel.setText(bonus.desc)
            // With a null URL, runCatching is skipped and the elvis branch cancels any load still
            // pending on this recycled view before setting the default drawable, so a late image
            // cannot replace it. A non-null URL always yields a Result, so a thrown load error is
            // only logged.
            bonus.bonusImageUrl?.runCatching {
                Picasso.with(holder.itemView.context)
                        .load(bonus.bonusImageUrl)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(holder.binding.bonusImageView)
            }?.onFailure { Timber.w(it) }
                ?: run { // default image
                    Picasso.with(holder.itemView.context).cancelRequest(holder.binding.bonusImageView)
                    holder.binding.bonusImageView.setImageResource(R.drawable.bonuses_scout)
                }


            holder.binding.root.setOnClickListener(this)
            holder.binding.root.tag = bonus

        }
    }

    /**
     * Taps on views whose tag is not BonusData are ignored, and nothing happens without a
     * delegate.
     */
    override fun onClick(view: View?) {
        val bonus = view?.tag as? BonusData
        bonus?.let {
            delegate?.bonusClick(it)
        }
    }
}
