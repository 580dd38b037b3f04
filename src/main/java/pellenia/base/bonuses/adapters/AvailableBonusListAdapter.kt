/*
 * Lists the bonuses available to a user and uses two row layouts, a VIP row for the Vip and
 * VipSuper types and a standard row for every other type. getItemViewType picks the layout from
 * the bonus type, onCreateViewHolder inflates the matching binding, and onBindViewHolder switches
 * on the same value so the holder casts line up. The standard row shows an icon, a title, a status
 * label or image and a count badge for promo codes, and the VIP row shows only a label chosen by
 * type. Each bound row stores its BonusData in the view tag and uses the adapter as its click
 * listener, so onClick reads the tag back and passes it to the delegate.
 */
package pellenia.base.bonuses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.enums.AvailableBonusStatus
import pellenia.base.casino.enums.BonusType
import pellenia.base.databinding.ListRowAvailableBonusBinding
import pellenia.base.databinding.ListRowAvailableVipBonusBinding
import pellenia.base.utils.AppLabels
import pellenia.base.utils.DisplayUtils

import timber.log.Timber

class AvailableBonusListAdapter(val appContext: Context,
                                val delegate: BonusClickDelegate?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Replacing the list redraws every row, and a null list shows nothing.
     */
    var bonuses: List<BonusData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface BonusClickDelegate {
        fun bonusClick(bonus: BonusData)
    }

    inner class BonusViewHolder(val binding: ListRowAvailableBonusBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VipBonusViewHolder(val binding: ListRowAvailableVipBonusBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These values are returned by getItemViewType and read back as viewType in
         * onCreateViewHolder, so they must stay distinct.
         */
        const val STANDARD_BONUS = 0
        const val VIP_BONUS = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == VIP_BONUS) {
            val binding = ListRowAvailableVipBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VipBonusViewHolder(binding)
        } else {
            val binding = ListRowAvailableBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BonusViewHolder(binding)
        }

    }

    override fun getItemViewType(position: Int): Int {
        val bonus = bonuses?.get(position)

        // A null bonus or null type falls through to STANDARD_BONUS.
        return if (bonus?.type == BonusType.Vip.id || bonus?.type == BonusType.VipSuper.id) {
            VIP_BONUS
        } else {
            STANDARD_BONUS
        }
    }

    override fun getItemCount(): Int {
        return bonuses?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding does nothing when the list is null.
        val bonus = bonuses?.get(position) ?: return

        // Calls the same method that chose the holder type, so each branch can cast the holder to
        // the class that onCreateViewHolder created for it.
        when (getItemViewType(position)) {
            STANDARD_BONUS -> {
                val view = holder as BonusViewHolder

                // The icon is hidden first so a recycled row never shows the previous bonus's
                // icon; it becomes visible only after the load call returns without throwing, and
                // any thrown error is logged while the icon stays hidden.
                view.binding.iconImageView.visibility = View.INVISIBLE
                if (bonus.icon != null) {
                    try {
                        // NO_CACHE makes Picasso skip reading the disk cache, so the icon is
                        // requested from the network on each bind.
                        Picasso.with(holder.itemView.context).load(bonus.icon).networkPolicy(NetworkPolicy.NO_CACHE).into(view.binding.iconImageView)
                        view.binding.iconImageView.visibility = View.VISIBLE
                    } catch(t: Throwable) {
                        Timber.e(t)
                    }
                }

                view.binding.bonusTitleLabel.text = bonus.title
                // Maps each known status to a view: NoStatus hides both views, Available and
                // InProgress show a text label, and Fulfilled and Unfulfilled show a green check
                // or a block image.
                if(bonus.status == AvailableBonusStatus.NoStatus.value) {
                    view.binding.bonusStateImageView.visibility = View.GONE
                    view.binding.bonusStateLabel.visibility = View.GONE
                } else if (bonus.status == AvailableBonusStatus.Available.value) {
                    view.binding.bonusStateLabel.text = appContext.getText(R.string.bonuses_casino_bonus_waiting)
                    view.binding.bonusStateLabel.visibility = View.VISIBLE
                    view.binding.bonusStateImageView.visibility = View.GONE
                } else if (bonus.status == AvailableBonusStatus.InProgress.value) {
                    view.binding.bonusStateLabel.text = "PREBIEHA"
                    view.binding.bonusStateLabel.visibility = View.VISIBLE
                    view.binding.bonusStateImageView.visibility = View.GONE
                } else if (bonus.status == AvailableBonusStatus.Fulfilled.value) {
                    view.binding.bonusStateLabel.visibility = View.GONE
                    view.binding.bonusStateImageView.setImageResource(R.drawable.ic_check_in_circle_stroke_green)
                    view.binding.bonusStateImageView.visibility = View.VISIBLE
                } else if (bonus.status == AvailableBonusStatus.Unfulfilled.value) {
                    view.binding.bonusStateLabel.visibility = View.GONE
                    view.binding.bonusStateImageView.setImageResource(R.drawable.ic_block_stroke)
                    view.binding.bonusStateImageView.visibility = View.VISIBLE
                }

                // The type is lowercased before it is compared, and a null count counts as 0. For
                // a promo code with count 3, the blue oval replaces any status image and the label
                // shows "3".
                if (bonus.type?.lowercase() == BonusType.Promocode.id && bonus.bonusCount ?: 0 > 0) {
                    view.binding.bonusStateImageView.setImageResource(R.drawable.ic_blue_oval)
                    view.binding.bonusStateImageView.visibility = View.VISIBLE
                    view.binding.bonusCountLabel.text = bonus.bonusCount.toString()
                } else {
                    // Clears a count that a recycled row may still show from an earlier bonus.
                    view.binding.bonusCountLabel.text = null
                }

                view.itemView.setOnClickListener(this)
                // onClick reads this tag to find which bonus was tapped.
                view.itemView.tag = bonus
            }
            VIP_BONUS -> {
                val view = holder as VipBonusViewHolder

                // The label text comes from AppLabels keys, one key for Vip and another for
                // VipSuper.
                view.binding.bonusTitleLabel.text = if (bonus.type == BonusType.Vip.id) {
                    AppLabels.getLabel("bonuses_casino_vip")
                } else if (bonus.type == BonusType.VipSuper.id) {
                    AppLabels.getLabel("bonus_type_bonus_vip_profit")
                } else {
                    null
                }

                // Adds 10 dp, converted to pixels, above the first row and below every other VIP
                // row.
                if (position == 0) {
                    view.itemView.setPadding(0, DisplayUtils.dpToPx(10, appContext), 0, 0)
                } else {
                    view.itemView.setPadding(0, 0, 0, DisplayUtils.dpToPx(10, appContext))
                }

                view.itemView.setOnClickListener(this)
                view.itemView.tag = bonus
            }
        }
    }

    override fun onClick(view: View?) {
        // The safe cast means a view whose tag is missing or is not a BonusData is ignored.
        val bonus = view?.tag as? BonusData ?: return
        delegate?.bonusClick(bonus)
    }
}
