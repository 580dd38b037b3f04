/*
 * Shows the odds of one parameter group of an event as a RecyclerView list. The constructor builds
 * every row up front: `prepareRows` turns each event chance type's odds from `oddsMap` into rows
 * and computes their labels once. For the DUO bet type it pairs the single tip-1 odd with the
 * single tip-2 odd into one two-sided row. Labelling shares mutable `handicapMarker` and
 * `paramLimit` state, so each label depends on the labels made before it. Binding hands lock
 * checks, colouring, stats and clicks to `oddsDelegate`, and clicks find their odd through tags
 * set during binding.
 */
package pellenia.base.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.api.dto.offer.ChanceTypeParamGroups
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.helpers.LabelHelper
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.TipType

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

/**
 * `evchts` must not be empty, because the init block reads its first element; `ids` and `ticket`
 * are only forwarded to the delegate.
 */
class ParamGroupAdapter(
        private val oddsDelegate: OddsDelegate,
        private val context: Context,
        private val ticket: CentralTicket?,
        private val event: Event,
        private val ids: Set<String>?,
        private val evchts: List<EventChanceType>,
        private val oddsMap: Map<String, Collection<Odd>>,
        private val betradarTeams: LinkedHashMap<String, String>,
        private val labels: Map<String, Label>,
        private val paramGroup: ChanceTypeParamGroups,
        private val showSuspended: Boolean
) : RecyclerView.Adapter<ParamGroupAdapter.RowItemViewHolder>() {

    /**
     * These view type codes are returned by `getItemViewType` and matched in `onCreateViewHolder`;
     * they are not RecyclerView constants.
     */
    val ONE_LINE_TYPE = 1
    val DUO_LINE_TYPE = 2

    /**
     * Filled once from the init block; the list order sets both the display order and the order in
     * which labels alternate.
     */
    private val rowItems: ArrayList<RowItem> = ArrayList()

    /**
     * The bet type of the first chance type decides the pairing mode for every chance type in the
     * group.
     */
    private val betType: String

    /**
     * Starts from the group's marker in `prepareRows`, then `makeOddName` flips it after each
     * label it builds.
     */
    private var handicapMarker: String? = null
    /**
     * Set per row before its labels are made; `makeOddName` rewrites its sign, so a row's second
     * label sees the value left by its first.
     */
    private var paramLimit: String? = null

    init {
        // `betType` must be assigned before `prepareRows` runs, because `prepareRows` reads it.
        betType = evchts[0].betType
        prepareRows()
    }

    private fun prepareRows() {
        rowItems.clear()

        for (evcht in evchts) {
            // A chance type with no entry in `oddsMap` adds no row.
            val eventOdds = oddsMap.get(evcht.eventChanceTypeID) ?: continue

            // Pairing needs exactly one odd for tip 1 and one for tip 2. If odds for tips 1, X and
            // 2 are each single, they give one row of 1 and 2, and X is skipped by the `continue`.
            // If any tip is missing or repeated, each odd gets its own one-line row instead.
            if (betType == BetType.DUO.name) {
                val odds1 = OddsHelper.index(eventOdds, OddsHelper.Filter.TipType)

                val home = odds1.get(TipType.T_1.tipType)
                val away = odds1.get(TipType.T_2.tipType)

                if (home != null && home.size == 1 && away != null && away.size == 1) {
                    val odd_1 = home[0]
                    val odd_2 = away[0]

                    val rowItem = ParamGroupAdapter.RowItem(evcht, odd_1, odd_2)
                    rowItems.add(rowItem)

                    continue
                }
            }

            for (odd in eventOdds) {
                val rowItem = ParamGroupAdapter.RowItem(evcht, odd)
                rowItems.add(rowItem)
            }
        }

        // The marker is reset here and not per row, so with "+" or "-" the alternation runs on
        // across rows and across both labels of a pair.
        handicapMarker = paramGroup.handicapMarker

        for (rowItem in rowItems) {
            // The label for `odd1` must be built before the one for `odd2`, since each call
            // changes the shared marker and limit.
            paramLimit = rowItem.evcht.paramLimit
            rowItem.label1 = makeOddName(rowItem.odd1)

            if (rowItem.odd2 != null) {
                rowItem.label2 = makeOddName(rowItem.odd2!!)
            }

        }
    }

    // The handicap marker and the sign of the param limit alternate between consecutive odds
    private fun makeOddName(odd: Odd): String? {
        // The label is the tip name plus, when set, the clutch or marker text, then the limit.
        // With no clutch and a marker other than the four handled, only the limit is appended.
        var oddName = LabelHelper.evalTipName(odd.tipID, labels)

        // A non-empty clutch takes precedence and leaves the marker unchanged, so no alternation
        // happens.
        if (paramGroup.tipClutch != null && paramGroup.tipClutch!!.length > 0) {
            oddName = oddName + " " + paramGroup.tipClutch
        } else if (handicapMarker == "-") {
            oddName = oddName + " " + handicapMarker
            handicapMarker = "+"
        } else if (handicapMarker == "+") {
            oddName = oddName + " " + handicapMarker
            handicapMarker = "-"
        } else if (handicapMarker == "Y") {
            if (paramLimit != null && paramLimit?.startsWith("-")!!) {
                // Both signs are stripped before exactly one is prefixed, so a limit never carries
                // two signs.
                paramLimit = paramLimit?.replace("+", "")
                paramLimit = paramLimit?.replace("-", "")
                paramLimit = "-$paramLimit"
            } else {
                paramLimit = paramLimit?.replace("+", "")
                paramLimit = paramLimit?.replace("-", "")
                paramLimit = "+$paramLimit"
            }
            handicapMarker = "N"
        } else if (handicapMarker == "N") {
            if (paramLimit != null && paramLimit?.startsWith("-")!!) {
                paramLimit = paramLimit?.replace("+", "")
                paramLimit = paramLimit?.replace("-", "")
                paramLimit = "+$paramLimit"
            } else {
                paramLimit = paramLimit?.replace("+", "")
                paramLimit = paramLimit?.replace("-", "")
                paramLimit = "-$paramLimit"
            }
            handicapMarker = "Y"
        }

        oddName = "$oddName $paramLimit"

        return oddName
    }

    /**
     * Holds no cached views; every bind looks its views up through `containerView`.
     */
    class RowItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    }

    /**
     * A non-null `odd2` marks a two-sided row; `label1` and `label2` are filled in by
     * `prepareRows`.
     */
    class RowItem(val evcht: EventChanceType, val odd1: Odd, val odd2: Odd? = null) {

        var label1: String? = null
        var label2: String? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view: View
        if (viewType == ONE_LINE_TYPE) {
            view = inflater.inflate(R.layout.list_item_chance_type_odds_param_1, parent, false)
        } else {
            view = inflater.inflate(R.layout.list_item_chance_type_odds_param_2, parent, false)
        }

        return RowItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return rowItems.size
    }

    /**
     * The view type is taken from `odd2` alone, so it always matches the layout that
     * `onBindViewHolder` expects.
     */
    override fun getItemViewType(position: Int): Int {
        val rowItem = rowItems[position]

        if (rowItem.odd2 == null) {
            return ONE_LINE_TYPE
        } else {
            return DUO_LINE_TYPE
        }
    }

    override fun onBindViewHolder(holder: RowItemViewHolder, position: Int) {
        val rowItem = rowItems[position]

        if (getItemViewType(position) == ONE_LINE_TYPE) {
            val odd = rowItem.odd1
            Timber.d("onBindViewHolder, odd: %s", odd)

            val evcht = rowItem.evcht
            // `onOddClick` reads these two tags back; the keyed tag and the plain tag are separate
            // slots on the view.
            holder.itemView.setTag(R.id.eventChanceType, evcht)
            holder.itemView.setTag(odd)
            // Listeners and visibility are set again on every bind, because recycled holders keep
            // the state of their last row.
            holder.itemView.setOnClickListener { v -> onOddClick(v) }

            setTeamPlaceHolder(holder, odd)

            holder.containerView.findViewById<TextView>(R.id.oddNameTextView).setText(rowItem.label1)

            if (oddsDelegate.isChanceTypeLocked(odd, evcht, event)) {
                holder.containerView.findViewById<TextView>(R.id.oddRateTextView).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.oddLockImageView).visibility = View.VISIBLE
            } else {
                holder.containerView.findViewById<TextView>(R.id.oddRateTextView).visibility = View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.oddLockImageView).visibility = View.GONE
                // A missing or non-numeric rate counts as 0.0. For example, "1.85" is shown and
                // enables the row, while "1.00" or "abc" shows "-" and disables the row.
                val rate = odd.oddsRate?.toDoubleOrNull() ?: 0.0

                if (rate > 1.0) {
                    holder.containerView.findViewById<TextView>(R.id.oddRateTextView).text = odd.oddsRate
                    holder.itemView.isEnabled = true
                } else {
                    holder.containerView.findViewById<TextView>(R.id.oddRateTextView).text = "-"
                    holder.itemView.isEnabled = false
                }
            }

            val indicatorImageView = holder.containerView.findViewById<ImageView>(R.id.oddIndicatorImageView)
            val rateTextView = holder.containerView.findViewById<TextView>(R.id.oddRateTextView)
            // Runs on every bind, whether the odd is locked or not.
            oddsDelegate.colorRate(holder.itemView, indicatorImageView, rateTextView, odd, ticket, ids)

            // The stats icon appears only when a player id is present and not empty.
            if (odd.betradarPlayerID == null || odd.betradarPlayerID == "") {
                holder.containerView.findViewById<ImageView>(R.id.oddStatsImageView).visibility = View.GONE
            } else {
                holder.containerView.findViewById<ImageView>(R.id.oddStatsImageView).visibility = View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.oddStatsImageView).setOnClickListener({
                    // The visibility check is repeated when the click happens.
                    if (holder.containerView.findViewById<ImageView>(R.id.oddStatsImageView).visibility == View.VISIBLE) {
                        oddsDelegate.showPlayerStats(odd.betradarPlayerID, odd.competitorID)
                    }
                })
            }
        } else {
            // Each side has its own container with its own tags and listener, so a click resolves
            // to that side's odd.
            val odd1 = rowItem.odd1
            holder.containerView.findViewById<LinearLayout>(R.id.homeOddContainer).setTag(R.id.eventChanceType, rowItem.evcht)
            holder.containerView.findViewById<LinearLayout>(R.id.homeOddContainer).setTag(rowItem.odd1)

            holder.containerView.findViewById<TextView>(R.id.homeOddNameTextView).setText(rowItem.label1)

            holder.containerView.findViewById<LinearLayout>(R.id.homeOddContainer).setOnClickListener { v -> onOddClick(v) }

            if (oddsDelegate.isChanceTypeLocked(odd1, rowItem.evcht, event)) {
                holder.containerView.findViewById<ImageView>(R.id.homeOddLockImageView).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.homeOddRateTextView).visibility = View.GONE

                // Only a locked side gets `checkOddBackground`. An unlocked side gets its text
                // from `OddsHelper.prepareOddsRateText`, not from the greater-than-1.0 check used
                // by one-line rows, and neither side is disabled here.
                oddsDelegate.checkOddBackground(ticket, ids, rowItem.odd1, holder.containerView.findViewById<LinearLayout>(R.id.homeOddContainer))
            } else {
                holder.containerView.findViewById<ImageView>(R.id.homeOddLockImageView).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.homeOddRateTextView).visibility = View.VISIBLE

                holder.containerView.findViewById<TextView>(R.id.homeOddRateTextView).text = OddsHelper.prepareOddsRateText(rowItem.odd1)
            }

            // `apply` and `also` only pass the container as `it` to `colorRate`.
            holder.containerView.findViewById<LinearLayout>(R.id.homeOddContainer).apply {
                this.also {
                    oddsDelegate.colorRate(it, holder.containerView.findViewById<ImageView>(R.id.homeOddIndicatorImageView), holder.containerView.findViewById<TextView>(R.id.homeOddRateTextView), rowItem.odd1, ticket, ids)
                }
            }

            holder.containerView.findViewById<LinearLayout>(R.id.awayOddContainer).setTag(R.id.eventChanceType, rowItem.evcht)
            holder.containerView.findViewById<LinearLayout>(R.id.awayOddContainer).setTag(rowItem.odd2)

            holder.containerView.findViewById<TextView>(R.id.awayOddNameTextView).setText(rowItem.label2)
            holder.containerView.findViewById<LinearLayout>(R.id.awayOddContainer).setOnClickListener { v -> onOddClick(v) }

            // `odd2!!` cannot fail here, because this branch is reached only when the view type
            // says `odd2` is set.
            if (oddsDelegate.isChanceTypeLocked(rowItem.odd2!!, rowItem.evcht, event)) {
                holder.containerView.findViewById<ImageView>(R.id.awayOddLockImageView).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.awayOddRateTextView).visibility = View.GONE

                oddsDelegate.checkOddBackground(ticket, ids, rowItem.odd2!!, holder.containerView.findViewById<LinearLayout>(R.id.awayOddContainer))
            } else {
                holder.containerView.findViewById<ImageView>(R.id.awayOddLockImageView).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.awayOddRateTextView).visibility = View.VISIBLE

                holder.containerView.findViewById<TextView>(R.id.awayOddRateTextView).text = OddsHelper.prepareOddsRateText(rowItem.odd2!!)
            }

            holder.containerView.findViewById<LinearLayout>(R.id.awayOddContainer).apply {
                this.also {
                    oddsDelegate.colorRate(it, holder.containerView.findViewById<ImageView>(R.id.awayOddIndicatorImageView), holder.containerView.findViewById<TextView>(R.id.awayOddRateTextView), rowItem.odd2!!, ticket, ids)
                }
            }
        }
    }

    /**
     * Both casts throw if the view lacks the tags. Only views bound above get this listener, and
     * binding sets both tags on them first.
     */
    fun onOddClick(view: View) {
        val evcht = view.getTag(R.id.eventChanceType) as EventChanceType
        val odd = view.tag as Odd
        Timber.d("onClick, odd: $odd")

        oddsDelegate.onOddClick(view, evcht, odd)
    }

    private fun setTeamPlaceHolder(holder: ParamGroupAdapter.RowItemViewHolder, odd: Odd) {
    }

}
