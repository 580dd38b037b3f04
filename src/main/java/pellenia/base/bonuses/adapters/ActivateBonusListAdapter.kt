/*
 * Shows a single-choice list of activation bonuses, one radio image per row, where the checked row
 * is whichever DTO has activateBonusValue set. Selection state lives in the DTOs themselves and is
 * changed in place, while lastPosition tracks which index currently holds it. Assigning
 * activateBonuses rebuilds lastPosition from the flags and redraws the list. A row click clears
 * the flag at lastPosition, sets it on the clicked row, hands the clicked DTO to the delegate and
 * redraws every row so the radio images follow the new flags.
 */
package pellenia.base.bonuses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.bonuses.dto.ActivateBonusDto
import pellenia.base.databinding.ListItemBonusActivateBinding

class ActivateBonusListAdapter(val appContext: Context,
                               val delegate: ClickBonusActivateDelegate?)
    : RecyclerView.Adapter<ActivateBonusListAdapter.BonusViewHolder>(), View.OnClickListener {

    /**
     * Index into activateBonuses of the checked row, or null when no row is checked; set only by
     * the list setter and the row click handler.
     */
    var lastPosition : Int? = null

    var activateBonuses: List<ActivateBonusDto>? = null
        set(value) {
            field = value
            // Takes the first true flag, so flags [false, true, true] give 1; with no true flag
            // indexOfFirst returns -1, which takeIf turns into null, and a null list also gives
            // null.
            lastPosition = value?.indexOfFirst { it.activateBonusValue == true }?.takeIf { it >= 0 }
            notifyDataSetChanged()
        }

    interface ClickBonusActivateDelegate {
        fun bonusListClick(activateBonus: ActivateBonusDto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemBonusActivateBinding.inflate(layoutInflater, parent, false)
        return BonusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return activateBonuses?.size ?: 0
    }

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        // The first row hides its divider so the line only appears between rows; INVISIBLE keeps
        // the row height the same as the others.
        if (position == 0) {
            holder.binding.horizontalLine.visibility = View.INVISIBLE
        } else {
            holder.binding.horizontalLine.visibility = View.VISIBLE
        }
        val bonus = activateBonuses?.get(position)

        if (bonus != null) {
            holder.binding.bonusValue.text = bonus.bonusValue
            holder.binding.bonusWin.text = bonus.bonusWin
            holder.itemView.tag = bonus

            // Only an explicit false shows the unchecked image, so a null flag is drawn as
            // checked.
            if (bonus.activateBonusValue == false) {
                holder.binding.radioBtnImage.setImageResource(R.drawable.ic_radio_unchecked)
            } else {
                holder.binding.radioBtnImage.setImageResource(R.drawable.ic_radio_checked)
            }
            holder.itemView.setOnClickListener(this)
            holder.itemView.setOnClickListener { view ->
                val lastIndex = lastPosition

                // Uncheck the previously selected bonus before selecting this one
                if (lastIndex != null) {
                    // lastIndex points into the list held now; it is re-derived whenever the list
                    // is replaced.
                    val lastBonus = activateBonuses?.get(lastIndex)
                    if (lastBonus != null) {
                        lastBonus.activateBonusValue = false
                    }
                }

                // Uses the position captured when this row was bound, which stays valid because
                // every click ends in a full redraw that binds each row again.
                lastPosition = position
                val activateBonus = activateBonuses?.get(position)
                if (activateBonus != null) {
                    activateBonus.activateBonusValue = true
                }

                // The tag was set during binding to the same DTO as activateBonuses[position].
                delegate?.bonusListClick(holder.itemView.tag as ActivateBonusDto)

                // A full redraw is needed because two rows change, the old checked row and the new
                // one.
                notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {
    }

    inner class BonusViewHolder(val binding: ListItemBonusActivateBinding) : RecyclerView.ViewHolder(binding.root)
}
