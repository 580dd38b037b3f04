/*
 * Shows each ApiTicketOdd of a ticket as a row with the team names, chance-type name, picked tip
 * and rate, plus an icon for live or virtual-game bets. setItems replaces the list and redraws
 * everything. onBindViewHolder fills a row through the binding made in onCreateViewHolder.
 * OddsHolder records the icon's drawable and scale from the layout, so a recycled row that showed
 * a virtual-game odd can be reset.
 */
package pellenia.base.landing.winnerotd

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import pellenia.base.R
import pellenia.base.api.dto.history.ticket.ApiTicketOdd
import pellenia.base.databinding.WinnerOtdTicketItemBinding

class WinnerOfTheDayOddsAdapter(private val context: Context) :
    RecyclerView.Adapter<WinnerOfTheDayOddsAdapter.OddsHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private var odds = listOf<ApiTicketOdd>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WinnerOtdTicketItemBinding.inflate(inflater, parent, false)
        return OddsHolder(binding)
    }

    override fun onBindViewHolder(holder: OddsHolder, position: Int) {
        val odd = odds[position]

        holder.binding.apply {
            tvTeamHome.text = odd.homeTeam
            tvTeamAway.text = odd.awayTeam
            tvChanceTypeName.text = odd.chanceTypeName
            // Tip "1" shows the home team name and "2" the away team name; any other tip name is
            // shown unchanged.
            tvWinner.text = when (odd.tipName) {
                "1" -> odd.homeTeam
                "2" -> odd.awayTeam
                else -> odd.tipName
            }
            tvOddsRate.text = odd.rate

            // The virtual-game check comes first, so an odd that is both virtual and live gets the
            // virtual-game icon.
            if (odd.isVirtualGameBet()) {
                icWotdLive.visibility = View.VISIBLE
                icWotdLive.setImageDrawable(
                    VectorDrawableCompat.create(
                        context.resources,
                        R.drawable.ic_vg_small,
                        null
                    )
                )
                // Shrinks the virtual-game icon to 60%; recycled holders keep this scale, which is
                // why the else branch restores it.
                icWotdLive.scaleX = 0.6f
                icWotdLive.scaleY = 0.6f
            } else {
                // Restores the drawable and scale captured in OddsHolder, undoing an earlier
                // virtual-game bind on this recycled view.
                icWotdLive.setImageDrawable(holder.liveDrawable)
                icWotdLive.scaleX = holder.liveScaleX
                icWotdLive.scaleY = holder.liveScaleY
                if (odd.isLiveBet()) {
                    icWotdLive.visibility = View.VISIBLE
                } else {
                    icWotdLive.visibility = View.GONE
                }
            }

        }
    }

    fun setItems(odds: List<ApiTicketOdd>) {
        this.odds = odds
        // Full refresh without diffing; the given list is kept by reference, so later changes to
        // it are not announced to the RecyclerView.
        notifyDataSetChanged()
    }

    override fun getItemCount() = odds.size

    class OddsHolder(val binding: WinnerOtdTicketItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at construction, before any bind changes the icon, so these hold the
         * layout's original values.
         */
        val liveDrawable = binding.icWotdLive.drawable
        val liveScaleX = binding.icWotdLive.scaleX
        val liveScaleY = binding.icWotdLive.scaleY
    }
}
