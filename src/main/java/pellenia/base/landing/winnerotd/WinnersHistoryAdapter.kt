/*
 * Binds each winner record to a list row and opens that ticket's detail screen on tap. The
 * activity passes in whole lists through setItems, and onBindViewHolder formats the date, odds and
 * winnings for each position.
 */
package pellenia.base.landing.winnerotd

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.databinding.WinnerHistoryItemBinding
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.utils.DateUtils
import pellenia.base.utils.LocaleUtils
import java.math.BigDecimal
import java.math.RoundingMode

class WinnersHistoryAdapter(private val context: Context, private val localeUtils: LocaleUtils) :
    RecyclerView.Adapter<WinnersHistoryAdapter.WinnerHolder>() {

    /**
     * This starts empty, so getItemCount returns 0 until the first list arrives.
     */
    private var winners: List<BettingWinnerOfDayData> = mutableListOf()

    class WinnerHolder(val binding: WinnerHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerHolder {
        val binding = WinnerHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WinnerHolder(binding)
    }

    override fun onBindViewHolder(holder: WinnerHolder, position: Int) {
        val data = winners[position]
        holder.binding.tvWinnerHistoryDate.text = DateUtils.format(
            DateUtils.parseUnixDateTime(data.created), DateFormatConstant.DT_FORMATER_DMY

        )
        holder.binding.tvWinnerHistoryBet.text = data.amountMoney
        // A null rate becomes 0.0, and the value is rounded half-up to two places: 1.455 shows as
        // 1.46, and null shows as 0.00.
        holder.binding.tvWinnerHistoryOdds.text =
            data.ticketRate?.toDouble().let { BigDecimal.valueOf(it ?: 0.0).setScale(2, RoundingMode.HALF_UP) }.toString()
        // A missing win amount is formatted as 0.0 instead of leaving the cell blank.
        holder.binding.tvWinnerHistoryWin.text =
            localeUtils.formatCurrency(data.amountMoneyWon ?: "0.0")

        // Opens WinnerOfTheDayActivity for this row's ticket with history disabled, started from
        // the context given at construction.
        holder.binding.llItemView.setOnClickListener {
            Intent(context, WinnerOfTheDayActivity::class.java).let {
                it.putExtra("EXTRA_TICKET_CODE", data.ticketCode)
                it.putExtra("EXTRA_ALLOW_HISTORY", false)
                context.startActivity(it)
            }
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row, since no diff against the old list
     * is made.
     */
    fun setItems(winners: List<BettingWinnerOfDayData>) {
        this.winners = winners
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = winners.size

}
