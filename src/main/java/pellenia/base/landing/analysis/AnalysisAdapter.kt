/*
 * Binds pages of Analyse items to card views in a paged RecyclerView list and forwards card taps
 * to a Delegate. onBindViewHolder fills each card from its item and stores the item in the root
 * view's tag. The adapter itself is the one click listener for every card, and onClick reads the
 * item back from that tag. diffCallback lets the paging library match items by event ID when pages
 * change.
 */
package pellenia.base.landing.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.api.dto.statistics.Analyse
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.databinding.LandingItemAnalysisListCardBinding
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import timber.log.Timber

class AnalysisAdapter(
    private val context: Context,
    private val delegate: AnalysisAdapter.Delegate,
    private val localeUtils: LocaleUtils
) : PagedListAdapter<Analyse, AnalysisAdapter.AnalysisViewHolder>(diffCallback), View.OnClickListener {


    class AnalysisViewHolder(val binding: LandingItemAnalysisListCardBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalysisAdapter.AnalysisViewHolder {
        val binding = LandingItemAnalysisListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnalysisAdapter.AnalysisViewHolder(binding)
    }


    override fun onBindViewHolder(holder: AnalysisViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and those rows are
        // skipped.
        val dataItem = getItem(position) ?: return

        // A missing or unparsable end date clears the date text instead of failing the bind, and
        // the error is only logged.
        try {
            DateFormatConstant.DT_FORMATER_YMDHMS.parse(dataItem.endDateToString!!)!!.let {
                holder.binding.dateTimeTextView.text = localeUtils.formatDate("dd.MM.yyyy HH:mm", it)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            holder.binding.dateTimeTextView.text = null

        }

        holder.binding.sportLabel.text = dataItem.sportName
        holder.binding.regionLabel.text = dataItem.regionName
        holder.binding.leagueLabel.text = dataItem.leagueCupName
        // One sport-derived color tints all three label backgrounds; the safe calls skip labels
        // that have no background.
        val sportColor = ShareUtils.getInstance().getRemoteBackgroundColor(context, dataItem.sportID)
        holder.binding.sportLabel.background?.setTint(sportColor)
        holder.binding.regionLabel.background?.setTint(sportColor)
        holder.binding.leagueLabel.background?.setTint(sportColor)

        // The title is the home team, the offer_score_default string and the away team, joined by
        // spaces.
        holder.binding.titleTextView.text = "${dataItem.teamHome} ${context.getString(R.string.offer_score_default)} ${dataItem.teamAway}"

        // The tag carries the item to onClick, so it is set on every bind; otherwise a recycled
        // card would report its previous item.
        holder.binding.root.tag = dataItem
        holder.binding.root.setOnClickListener(this)

    }

    /**
     * Taps on views whose tag is not an Analyse are ignored.
     */
    override fun onClick(v: View?) {
        val analyse = v?.tag as? Analyse ?: return
        delegate.onAnalyseClick(analyse)
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Analyse>() {
            // The same event ID means the same row, and content equality uses Analyse's equals.
            override fun areItemsTheSame(oldItem: Analyse, newItem: Analyse): Boolean {
                return oldItem.eventID == newItem.eventID
            }

            override fun areContentsTheSame(oldItem: Analyse, newItem: Analyse): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface Delegate {
        fun onAnalyseClick(analyse: Analyse)
    }
}
