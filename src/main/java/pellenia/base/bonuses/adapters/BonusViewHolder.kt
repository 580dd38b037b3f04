package pellenia.base.bonuses.adapters

import androidx.recyclerview.widget.RecyclerView

import pellenia.base.databinding.ListRowBonusBinding

/**
 * One row of the bonus list (BonusListAdapter): image, title and description.
 */
class BonusViewHolder(val binding: ListRowBonusBinding) : RecyclerView.ViewHolder(binding.root)
