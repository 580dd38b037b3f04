/*
 * Shows the odds of a ticket as RecyclerView rows and, while the model is in edit mode, puts an
 * extra add row at position 0. updateTicket turns the ticket's odds into an ordered list of
 * OddItemWrapper entries: SRT tickets are grouped and each odd gets its place in its group, and
 * other ticket types keep their own order. onBindViewHolder then draws each row from its wrapper,
 * the ticket and state read from TicketViewModel, such as the edit flag, the selected ids and the
 * last rates seen per odd id. Click listeners set once per holder find their odd through the view
 * tags that each bind writes, and they forward clicks to the model or to TicketOddDelegate.
 * Changes in a rate are flashed with a colour animation, and the animator is kept in the view's
 * tag so a later bind can cancel it.
 */
package pellenia.base.ticket

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.common.collect.ArrayListMultimap
import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.TicketOdds
import pellenia.base.api.enums.TicketType
import pellenia.base.databinding.ItemTicketEditAddBinding
import pellenia.base.databinding.ItemTicketOddBinding
import pellenia.base.helpers.OddsHelper
import pellenia.base.ticket.utils.OddDiffUtilCallback
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import timber.log.Timber

/**
 * The odd list and every position read here depend on model.isEdited, so the model must not switch
 * edit mode without the adapter being refreshed afterwards. Otherwise the extra first row and the
 * position-to-index offset stop matching the rows on screen.
 */
class TicketOddsAdapter(
    private val context: Context,
    private val shareUtils: ShareUtils,
    private val oddsDelegate: TicketOddDelegate,
    private val localeUtils: LocaleUtils,
    private val model: TicketViewModel,
) : RecyclerView.Adapter<TicketOddsAdapter.BaseViewHolder>() {

    /**
     * Last ticket passed to updateTicket. Its type chooses the SRT group layout and the JT
     * selection rule, and its odds decide whether the next update can be diffed.
     */
    private var ticket: CentralTicket? = null

    /**
     * Rows built from ticket by updateOddsIndex. It is replaced as a whole on each update, never
     * changed in place, and findOddIdsForGroup reads it to collect the ids of a group.
     */
    private var oddsWrapperList = arrayListOf<OddItemWrapper>()

    /**
     * Max width of the home team text as the layout inflates it. It stays Int.MAX_VALUE until the
     * first odd holder is created, and bind restores it on two-team rows after a recycled
     * single-team row widened the view.
     */
    private var homeTeamDefaultMaxWidth = Int.MAX_VALUE

    /**
     * Callbacks to the host: oddClick comes from a tap on an odd row's root and addOddsClick from
     * a tap on the add row.
     */
    interface TicketOddDelegate {
        fun oddClick(odd: TicketOdds)
        fun addOddsClick()
    }

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; any value other
     * than ODD_ITEM inflates the add row.
     */
    companion object {
        const val ODD_ITEM = 0
        const val ADD_ITEM = 1
    }

    /**
     * Place of an odd within its SRT group, which decides which dots, frames, signs and connecting
     * lines bind shows. Group values are for ordinary groups and Safebet values for the group
     * keyed "1". None is used for every other ticket type and draws no group marks.
     */
    enum class CombiItemIconType {
        None,
        GroupSingle,
        GroupTop,
        GroupMiddle,
        GroupBottom,
        SafebetSingle,
        SafebetTop,
        SafebetMiddle,
        SafebetBottom,
    }

    /**
     * One row's odd together with its place in its group, so bind does not need to look at the
     * neighbouring odds.
     */
    data class OddItemWrapper(
        val itemIconType: CombiItemIconType,
        val odd: TicketOdds,
    )

    /**
     * Common holder type, so one adapter can serve both the odd rows and the add row.
     */
    open class BaseViewHolder(root: View) : RecyclerView.ViewHolder(root)

    class OddViewHolder(val binding: ItemTicketOddBinding) : BaseViewHolder(binding.root)

    class AddViewHolder(val binding: ItemTicketEditAddBinding) : BaseViewHolder(binding.root)

    /**
     * Listeners are attached here only once per holder. They read the odd from the clicked view's
     * tag, which onBindViewHolder sets, so a recycled holder always acts on the odd it currently
     * shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == ODD_ITEM) {
            val binding = ItemTicketOddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Recorded before any bind can change maxWidth, so the value kept is the layout's own
            // default.
            homeTeamDefaultMaxWidth = binding.homeTeamNameTextView.maxWidth
            val holder = OddViewHolder(binding)
            holder.binding.apply {
                // Removes the odd by its id as a string. Updating the list afterwards is left to
                // the model, because this listener does not notify the adapter.
                removeButton.setOnClickListener {
                    (it.tag as? TicketOdds)?.let { odd ->
                        model.removeOdd(odd.oddId.toString())
                    }
                }
                // On click the switch has already toggled, so isChecked is the new state: checked
                // asks the model to buy back the odd, unchecked resets the buy back.
                oddBuyBackSwitch.setOnClickListener {
                    (it.tag as? TicketOdds)?.let { odd ->
                        if (binding.oddBuyBackSwitch.isChecked) {
                            model.oddBuyBack(odd.oddId.toString())
                        } else {
                            model.resetOddBuyBack(odd.oddId.toString())
                        }
                    }
                }
                // A tap anywhere on the row that is not handled by a child view reports the tagged
                // odd to the delegate.
                root.setOnClickListener {
                    (it.tag as? TicketOdds)?.let { odd ->
                        oddsDelegate.oddClick(odd)
                    }
                }
            }
            holder
        } else {
            val binding = ItemTicketEditAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddViewHolder(binding)
        }
    }

    /**
     * Draws one row. Several steps set the root background one after another, so the last one that
     * applies wins: white as the reset, then the ratex colour, then the expired colour, then the
     * selected grey. Add rows only get their click listener.
     */
    override fun onBindViewHolder(baseHolder: BaseViewHolder, position: Int) {
        if (baseHolder is OddViewHolder) {
            // the add item occupies the first row while editing
            val oddIndex = if (model.isEdited) position - 1 else position
            // With the add row at position 0 in edit mode, position 3 reads oddsWrapperList[2];
            // outside edit mode position 3 reads index 3.
            val item = oddsWrapperList[oddIndex]
            val odd = item.odd
            // The type is compared as a string with the enum name. A null ticket is therefore
            // never SRT and hides the group column.
            val isSRT = ticket?.type == TicketType.SRT.name
            baseHolder.binding.groupLayout.visibility = if (isSRT) View.VISIBLE else View.GONE
            baseHolder.binding.groupSpacer.visibility = baseHolder.binding.groupLayout.visibility

            // These four listeners are set again on every bind and capture this row's wrapper, so
            // they replace the ones from the previous odd. Only the two red actions refresh the
            // whole list themselves.
            baseHolder.binding.minusSignRed.setOnClickListener {
                if (odd.oddId != null) {
                    model.deleteSingleItemGroup(item.odd.oddId)
                    notifyDataSetChanged()
                }
            }

            // Collects the ids of every odd in the current list that shares this odd's group and
            // deletes that group as a whole.
            baseHolder.binding.xSignFrameRed.setOnClickListener {
                if (odd.group != null) {
                    model.deleteGroup(findOddIdsForGroup(odd.group!!))
                    notifyDataSetChanged()
                }
            }

            // The green actions match the red ones but call the safe-bet methods on the model and
            // leave any refresh to it.
            baseHolder.binding.minusSignGreen.setOnClickListener {
                if (odd.oddId != null) {
                    model.deleteSingleSafebet(item.odd.oddId)
                }
            }

            baseHolder.binding.xSignFrameGreen.setOnClickListener {
                if (odd.group != null) {
                    model.deleteSafebet(findOddIdsForGroup(odd.group!!))
                }
            }

            // Each icon type below sets every group view explicitly, because a recycled holder may
            // still show another type's marks. Top hides the upper line, Bottom hides the lower
            // line and Middle shows both, so the lines join the odds of one group into a column.
            if (isSRT) {
                baseHolder.binding.apply {
                    groupLayout.visibility = View.VISIBLE
                    groupSpacer.visibility = View.VISIBLE
                    groupLetter.text = odd.group

                    // setGroupColors or setSafeBetColors runs first in every branch, so the dot
                    // image, the connecting lines and the letter match the red or green group
                    // before visibility is set.
                    when (item.itemIconType) {
                        CombiItemIconType.GroupSingle -> {
                            setGroupColors(baseHolder)
                            groupLetter.visibility = View.VISIBLE
                            groupLetter.text = odd.group
                            emptyDotRed.visibility = View.VISIBLE
                            emptyFrameRed.visibility = View.GONE
                            minusSignRed.visibility = View.GONE
                            spacerRed.visibility = View.GONE
                            xSignFrameRed.visibility = View.GONE
                            dotFrameGreen.visibility = View.GONE
                            minusSignGreen.visibility = View.GONE
                            spacerGreen.visibility = View.GONE
                            xSignFrameGreen.visibility = View.GONE
                            redLineUp.visibility = View.GONE
                            redLineDown.visibility = View.GONE
                            // The single dot of a one-odd group gets no click action, so a
                            // recycled holder cannot keep a listener from an earlier bind.
                            emptyDotRed.setOnClickListener(null)
                        }
                        CombiItemIconType.GroupTop -> {
                            setGroupColors(baseHolder)
                            groupLetter.visibility = View.VISIBLE
                            groupLetter.text = odd.group
                            emptyDotRed.visibility = View.GONE
                            emptyFrameRed.visibility = View.VISIBLE
                            minusSignRed.visibility = View.VISIBLE
                            spacerRed.visibility = View.VISIBLE
                            xSignFrameRed.visibility = View.VISIBLE
                            dotFrameGreen.visibility = View.GONE
                            minusSignGreen.visibility = View.GONE
                            spacerGreen.visibility = View.GONE
                            xSignFrameGreen.visibility = View.GONE
                            redLineUp.visibility = View.GONE
                            redLineDown.visibility = View.VISIBLE
                        }
                        CombiItemIconType.GroupMiddle -> {
                            setGroupColors(baseHolder)
                            groupLetter.visibility = View.VISIBLE
                            groupLetter.text = odd.group
                            emptyDotRed.visibility = View.GONE
                            emptyFrameRed.visibility = View.VISIBLE
                            minusSignRed.visibility = View.VISIBLE
                            spacerRed.visibility = View.VISIBLE
                            xSignFrameRed.visibility = View.VISIBLE
                            dotFrameGreen.visibility = View.GONE
                            minusSignGreen.visibility = View.GONE
                            spacerGreen.visibility = View.GONE
                            xSignFrameGreen.visibility = View.GONE
                            redLineUp.visibility = View.VISIBLE
                            redLineDown.visibility = View.VISIBLE
                        }
                        CombiItemIconType.GroupBottom -> {
                            setGroupColors(baseHolder)
                            groupLetter.visibility = View.VISIBLE
                            groupLetter.text = odd.group
                            emptyDotRed.visibility = View.GONE
                            emptyFrameRed.visibility = View.VISIBLE
                            minusSignRed.visibility = View.VISIBLE
                            spacerRed.visibility = View.VISIBLE
                            xSignFrameRed.visibility = View.VISIBLE
                            dotFrameGreen.visibility = View.GONE
                            minusSignGreen.visibility = View.GONE
                            spacerGreen.visibility = View.GONE
                            xSignFrameGreen.visibility = View.GONE
                            redLineUp.visibility = View.VISIBLE
                            redLineDown.visibility = View.GONE
                        }
                        CombiItemIconType.SafebetSingle -> {
                            setSafeBetColors(baseHolder)
                            groupLetter.visibility = View.GONE
                            emptyDotRed.visibility = View.GONE
                            emptyFrameRed.visibility = View.GONE
                            minusSignRed.visibility = View.GONE
                            spacerRed.visibility = View.GONE
                            xSignFrameRed.visibility = View.GONE
                            dotFrameGreen.visibility = View.VISIBLE
                            minusSignGreen.visibility = View.VISIBLE
                            spacerGreen.visibility = View.VISIBLE
                            xSignFrameGreen.visibility = View.VISIBLE
                            redLineUp.visibility = View.GONE
                            redLineDown.visibility = View.GONE
                        }
                        CombiItemIconType.SafebetTop -> {
                            setSafeBetColors(baseHolder)
                            groupLetter.visibility = View.GONE
                            emptyDotRed.visibility = View.GONE
                            emptyFrameRed.visibility = View.GONE
                            minusSignRed.visibility = View.GONE
                            spacerRed.visibility = View.GONE
                            xSignFrameRed.visibility = View.GONE
                            dotFrameGreen.visibility = View.VISIBLE
                            minusSignGreen.visibility = View.VISIBLE
                            spacerGreen.visibility = View.VISIBLE
                            xSignFrameGreen.visibility = View.VISIBLE
                            redLineUp.visibility = View.GONE
                            redLineDown.visibility = View.VISIBLE
                        }
                        CombiItemIconType.SafebetMiddle -> {
                            setSafeBetColors(baseHolder)
                            groupLetter.visibility = View.GONE
                            emptyDotRed.visibility = View.GONE
                            emptyFrameRed.visibility = View.GONE
                            minusSignRed.visibility = View.GONE
                            spacerRed.visibility = View.GONE
                            xSignFrameRed.visibility = View.GONE
                            dotFrameGreen.visibility = View.VISIBLE
                            minusSignGreen.visibility = View.VISIBLE
                            spacerGreen.visibility = View.VISIBLE
                            xSignFrameGreen.visibility = View.VISIBLE
                            redLineUp.visibility = View.VISIBLE
                            redLineDown.visibility = View.VISIBLE
                        }
                        CombiItemIconType.SafebetBottom -> {
                            setSafeBetColors(baseHolder)
                            groupLetter.visibility = View.GONE
                            emptyDotRed.visibility = View.GONE
                            emptyFrameRed.visibility = View.GONE
                            minusSignRed.visibility = View.GONE
                            spacerRed.visibility = View.GONE
                            xSignFrameRed.visibility = View.GONE
                            dotFrameGreen.visibility = View.VISIBLE
                            minusSignGreen.visibility = View.VISIBLE
                            spacerGreen.visibility = View.VISIBLE
                            xSignFrameGreen.visibility = View.VISIBLE
                            redLineUp.visibility = View.VISIBLE
                            redLineDown.visibility = View.GONE
                        }
                        else -> {
                        }
                    }
                }
            } else {
                baseHolder.binding.groupLayout.visibility = View.GONE
                baseHolder.binding.groupSpacer.visibility = View.GONE
            }

            // Tags are what the listeners from onCreateViewHolder read. Any rate animator left
            // from the row's previous odd is cancelled next, so it cannot keep repainting the
            // reused views.
            baseHolder.binding.removeButton.tag = odd
            baseHolder.binding.oddBuyBackSwitch.tag = odd
            baseHolder.binding.oddBuyBackContainer.tag = odd
            baseHolder.binding.root.tag = odd
            (baseHolder.binding.rateTextView.tag as? ValueAnimator)?.cancel()
            (baseHolder.binding.buyBackRateTextView.tag as? ValueAnimator)?.cancel()

            if (odd.regionName != null) {
                baseHolder.binding.regionNameTextView.visibility = View.VISIBLE
                baseHolder.binding.regionNameTextView.text = odd.regionName.uppercase()
                // The label colour comes from the odd's sport id. The background must be a
                // GradientDrawable so that it can be tinted in place.
                val color = ShareUtils.getInstance().getRemoteBackgroundColor(context, odd.sportId)
                (baseHolder.binding.regionNameTextView.background as GradientDrawable).setColor(color)
            } else {
                baseHolder.binding.regionNameTextView.visibility = View.GONE
            }

            if (odd.leagueCupName != null) {
                baseHolder.binding.secondRowLeagueCupNameTextView.visibility = View.VISIBLE
                baseHolder.binding.secondRowLeagueCupNameTextView.text = odd.leagueCupName.uppercase()
                val color = ShareUtils.getInstance().getRemoteBackgroundColor(context, odd.sportId)
                (baseHolder.binding.secondRowLeagueCupNameTextView.background as GradientDrawable).setColor(color)
            } else {
                baseHolder.binding.secondRowLeagueCupNameTextView.visibility = View.GONE
            }

            if (odd.sportName != null) {
                baseHolder.binding.sportNameTextView.visibility = View.VISIBLE
                baseHolder.binding.sportNameTextView.text = odd.sportName.uppercase()
                val color = ShareUtils.getInstance().getRemoteBackgroundColor(context, odd.sportId)
                (baseHolder.binding.sportNameTextView.background as GradientDrawable).setColor(color)
            } else {
                baseHolder.binding.sportNameTextView.visibility = View.GONE
            }

            if (odd.date != null) {
                baseHolder.binding.dateTextView.visibility = View.VISIBLE
                baseHolder.binding.dateTextView.text = odd.date
            } else {
                baseHolder.binding.dateTextView.visibility = View.GONE
            }

            // Only the last odd in the list has no spacer below it; the index used is the list
            // index, so the add row has no effect on this.
            if (oddsWrapperList.size - 1 != oddIndex) {
                baseHolder.binding.itemSpacer.visibility = View.VISIBLE
            } else {
                baseHolder.binding.itemSpacer.visibility = View.GONE
            }

            // Virtual game bets take priority over live bets. The virtual icon is drawn at 0.6
            // scale and the live icon at full scale, and both scales are set every time because
            // holders are reused.
            if (odd.isVirtualGameBet()) {
                baseHolder.binding.eventTypeImageView.visibility = View.VISIBLE
                baseHolder.binding.eventTypeImageView.setImageDrawable(
                    VectorDrawableCompat.create(
                        context.resources,
                        R.drawable.ic_vg_small,
                        null
                    )
                )
                baseHolder.binding.eventTypeImageView.scaleX = 0.6f
                baseHolder.binding.eventTypeImageView.scaleY = 0.6f
            } else if (odd.isLiveBet) {
                baseHolder.binding.eventTypeImageView.visibility = View.VISIBLE
                baseHolder.binding.eventTypeImageView.setImageDrawable(
                    VectorDrawableCompat.create(
                        context.resources,
                        R.drawable.ic_live_small2,
                        null
                    )
                )
                baseHolder.binding.eventTypeImageView.scaleX = 1f
                baseHolder.binding.eventTypeImageView.scaleY = 1f
            } else {
                baseHolder.binding.eventTypeImageView.visibility = View.GONE
            }
            baseHolder.binding.homeTeamNameTextView.text = odd.team1
            // With no second team the home name may grow to 500dp and the versus, score and away
            // views are hidden. Otherwise the default width is restored and the model's score,
            // when it has one, replaces the versus separator.
            if (odd.team2.isNullOrEmpty()) {
                baseHolder.binding.homeTeamNameTextView.maxWidth = DisplayUtils.dpToPx(500, context)
                baseHolder.binding.scoreTable.visibility = View.GONE
                baseHolder.binding.separatorVsTextView.visibility = View.GONE
                baseHolder.binding.awayTeamNameTextView.visibility = View.GONE
            } else {
                baseHolder.binding.homeTeamNameTextView.maxWidth = homeTeamDefaultMaxWidth
                baseHolder.binding.awayTeamNameTextView.text = odd.team2
                baseHolder.binding.separatorVsTextView.visibility = View.VISIBLE
                baseHolder.binding.awayTeamNameTextView.visibility = View.VISIBLE
                val score = model.getOddScore(odd)
                if (score != null) {
                    baseHolder.binding.separatorVsTextView.visibility = View.GONE
                    baseHolder.binding.scoreTable.visibility = View.VISIBLE
                    baseHolder.binding.scoreTable.setScore(score, odd)
                } else {
                    baseHolder.binding.separatorVsTextView.visibility = View.VISIBLE
                    baseHolder.binding.scoreTable.visibility = View.GONE
                }
            }
            if (odd.isBetBuilder) {
                baseHolder.binding.chanceTypeNameTextView.text = odd.formatBetBuilderChanceTypeName()
            } else {
                baseHolder.binding.chanceTypeNameTextView.text = odd.chanceType
            }
            if (!odd.isBetBuilder) {
                // Tips "1" and "2" are shown as the home and away team names, and any other tip is
                // shown as it is; bet builder rows show no tip at all.
                val tip = when (odd.tip) {
                    "1" -> odd.team1
                    "2" -> odd.team2
                    else -> odd.tip
                }
                baseHolder.binding.oddNameTextView.text = tip
                baseHolder.binding.oddNameTextView.setTextColor(
                    ContextCompat.getColor(
                        context, if (odd.isVirtualGameBet()) {
                            R.color.vg_round_bg
                        } else R.color.colorButtonNormalBg
                    )
                )
            } else {
                baseHolder.binding.oddNameTextView.text = null
            }

            if (odd.isActive) {
                baseHolder.binding.lockIcon.visibility = View.GONE
                baseHolder.binding.rateTextView.visibility = View.VISIBLE

                // Edited odds show rateTicket, and others show the rate text. Either one passes
                // through localeUtils.formatNumber, and a null rate shows a dash.
                val rate = if (odd.isEditedOdd) odd.rateTicket.toString() else odd.rate

                baseHolder.binding.rateTextView.text = rate?.let { localeUtils.formatNumber(it) } ?: "  -  "

                // The flash always compares the parsed rate field, even when rateTicket is the
                // value shown. A rate that does not parse as a number is neither compared nor
                // stored.
                val ratex = odd.rate?.toDoubleOrNull()
                if (odd.oddId != null && ratex != null) {
                    // The previous rate for this odd id decides the flash: 1.90 before and 1.80
                    // now flashes red, 1.80 before and 1.90 now flashes green, and an equal rate
                    // or no earlier entry flashes nothing.
                    model.lastOddRates?.get(odd.oddId!!)?.let {
                        Timber.d("$it -> $ratex")
                        if (it > ratex) {
                            animateRateBackground(R.color.colorRed, baseHolder.binding.rateTextView)
                        } else if (it < ratex) {
                            animateRateBackground(R.color.colorGreen, baseHolder.binding.rateTextView)
                        }
                    }
                    // Stored after the comparison, so the next bind compares against this rate.
                    // The same rate bound again flashes nothing. When the model's map is null,
                    // nothing is compared or stored.
                    model.lastOddRates?.put(odd.oddId!!, ratex)
                }
            } else {
                baseHolder.binding.rateTextView.visibility = View.GONE
                baseHolder.binding.lockIcon.visibility = View.VISIBLE
            }
            // reset selected
            baseHolder.binding.root.setBackgroundColor(Color.WHITE)

            // enable ratex odds
            val ratexOdds = OddsHelper.getRatexOddsIdsList(ticket)
            // Any odd whose id as a string appears in the ratex id list of the ticket gets the red
            // history background; the loop does not stop after the first match.
            if (ratexOdds.isNotEmpty()) {
                for (x in ratexOdds.indices) {
                    if (odd.oddId.toString() == ratexOdds[x]) {
                        Timber.d("Ratex odd: %s", odd.oddId)
                        baseHolder.binding.root.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.ticketHistoryRedBackground)
                        )
                    }
                }
            }

            // disable removed odds
            val removeOdds = OddsHelper.getExpOddsIdsList(shareUtils.centralTicket, context)
            // Ids come from the ticket held by shareUtils, not from this adapter's ticket. As long
            // as that list is not empty, an odd that is neither edited nor active also gets the
            // expired background, even when its id is not listed.
            if (removeOdds.isNotEmpty()) {
                Timber.d("Remove odds count: %d", removeOdds.size)
                for (x in removeOdds.indices) {
                    if (odd.oddId.toString() == removeOdds[x] || (!odd.isEditedOdd && !odd.isActive)) {
                        Timber.d("Remove odd: %s", odd.oddId)
                        baseHolder.binding.root.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.ticket_expired_odd_bg)
                        )
                    }
                }
            }

            // Selection is never shown on JT tickets. On other tickets a selected odd gets the
            // grey background, which overrides the ratex and expired colours set above.
            if (ticket?.type != TicketType.JT.name && model.selectedOddIds.contains(odd.oddId)) {
                baseHolder.binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.md_grey_100
                    )
                )
            }
            // enable remove button
            baseHolder.binding.removeButton.visibility = if (odd.canRemove) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // enable / disable buy back switch
            if (odd.canBuyBack) {
                // A buy back value that is null or negative falls back to the parsed rate: a value
                // of -1.0 with rate "1.85" shows 1.85, and a value of 2.10 shows 2.10.
                if (odd.isActive) {
                    val ratex = if ((odd.buyBackValue ?: -1.0) < 0.0) {
                        val data = odd.rate
                        data?.toDoubleOrNull()
                    } else {
                        odd.buyBackValue
                    }

                    baseHolder.binding.buyBackRateTextView.visibility = View.VISIBLE
                    baseHolder.binding.buyBackRateTextView.text =
                        ratex?.let { localeUtils.formatNumber(it) } ?: "  -  "

                    // Flashes the same way as the main rate, but against its own map of buy back
                    // values, so the two rates are tracked apart.
                    if (odd.oddId != null && ratex != null) {
                        model.lastOddBuyBackRates?.get(odd.oddId!!)?.let {
                            Timber.d("$it -> $ratex")
                            if (it > ratex) {
                                animateRateBackground(R.color.colorRed, baseHolder.binding.buyBackRateTextView)
                            } else if (it < ratex) {
                                animateRateBackground(R.color.colorGreen, baseHolder.binding.buyBackRateTextView)
                            }
                        }
                        model.lastOddBuyBackRates?.put(odd.oddId!!, ratex)
                    }
                } else {
                    baseHolder.binding.buyBackRateTextView.visibility = View.GONE
                }
                // When buy back is possible, the buy back value takes the black background and the
                // main rate turns grey; otherwise only the main rate is shown, in black.
                baseHolder.binding.buyBackRateTextView.background = ContextCompat.getDrawable(
                    context, R.drawable.ticket_simple_black_rounded_background
                )
                baseHolder.binding.rateTextView.background = ContextCompat.getDrawable(
                    context, R.drawable.ticket_simple_grey_rounded_background
                )
                // The switch state is rebuilt from isWinning on every bind; only "BB" shows it
                // checked, whatever the user toggled on a recycled view before.
                baseHolder.binding.apply {
                    oddBuyBackSwitch.isChecked = odd.isWinning == "BB"
                    oddBuyBackContainer.visibility = View.VISIBLE
                }
            } else {
                baseHolder.binding.rateTextView.background = ContextCompat.getDrawable(
                    context, R.drawable.ticket_simple_black_rounded_background
                )

                baseHolder.binding.oddBuyBackContainer.visibility = View.GONE
            }

            // show buyback icon badge if winning
            baseHolder.binding.uIcon.visibility = if (odd.isWinning == "BB" && odd.isEditedEvaluated) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // enable border for win and buyback odd
            baseHolder.binding.winningBorder.visibility = if (odd.isWinning == "Y" || (odd.isWinning == "BB" && odd.isEditedEvaluated)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The overlay depends only on isDisabled and is independent of the background colours
            // chosen above.
            baseHolder.binding.disabledOverlay.visibility = if (odd.isDisabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The add row only forwards taps to the delegate; it shows no odd data.
        if (baseHolder is AddViewHolder) {
            baseHolder.binding.root.setOnClickListener {
                oddsDelegate.addOddsClick()
            }
        }
    }


    /**
     * One extra row in edit mode, for the add item at position 0.
     */
    override fun getItemCount(): Int {
        return if (model.isEdited) oddsWrapperList.size + 1 else oddsWrapperList.size
    }

    /**
     * Only position 0 in edit mode is the add row; every other position maps to an odd.
     */
    override fun getItemViewType(position: Int): Int {
        return if (model.isEdited && position == 0) {
            ADD_ITEM
        } else {
            ODD_ITEM
        }
    }

    /**
     * Builds the new row list before the adapter's state is replaced, so the diff can compare the
     * old list with the new one.
     */
    fun updateTicket(ticket: CentralTicket?) {
        Timber.d("Update ticket")
        val newOdds = updateOddsIndex(ticket) // update odds indexes

        // Diffing runs only when both the old and the new ticket have odds and neither is edited
        // (the diff's positions know nothing of the edit mode's add row). A first load, a cleared
        // ticket or an edited one falls back to a full refresh.
        if (ticket?.odds != null && this.ticket?.odds != null && !ticket.isEdited && this.ticket?.isEdited != true) {
            // Computed on the calling thread while oddsWrapperList still holds the old rows, which
            // OddDiffUtilCallback needs to compare them.
            val diffResult = DiffUtil.calculateDiff(
                OddDiffUtilCallback(
                    oddsWrapperList, newOdds
                )
            )
            // The ticket and the list are swapped before the updates are dispatched, so the binds
            // that the dispatch triggers read the new data.
            this.ticket = ticket // set new ticket
            oddsWrapperList = newOdds
            diffResult.dispatchUpdatesTo(this)
        } else {
            this.ticket = ticket // set new ticket
            oddsWrapperList = newOdds
            notifyDataSetChanged()
        }
    }

    /**
     * Fades the view's background from the given colour to colorText over 3000 ms with an
     * accelerating curve, so the colour stays close to the flash colour at first and changes
     * faster towards the end. The animator is stored in the view's tag, where onBindViewHolder
     * finds and cancels it.
     */
    private fun animateRateBackground(@ColorRes colorRes: Int, view: View) {
        val colorFrom = ContextCompat.getColor(context, colorRes)
        val colorTo = ContextCompat.getColor(context, R.color.colorText)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = 3000 // milliseconds
        view.tag = colorAnimation

        colorAnimation.interpolator = AccelerateInterpolator()
        colorAnimation.addUpdateListener { animator ->
            view.setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                Timber.d("rate animation finished")
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        colorAnimation.start()
    }

    /**
     * Applies the red look: the red oval for the dot, and the red colour for both connecting lines
     * and the group letter.
     */
    private fun setGroupColors(holder: OddViewHolder) {
        holder.binding.emptyDotRed.setImageResource(R.drawable.ic_red_oval)
        val redColor = ContextCompat.getColor(context, R.color.colorRed)
        holder.binding.redLineUp.setColorFilter(redColor)
        holder.binding.redLineDown.setColorFilter(redColor)
        holder.binding.groupLetter.setTextColor(redColor)
    }

    /**
     * Applies the green look to the same views that setGroupColors uses, so that every bind can
     * switch a holder between the two.
     */
    private fun setSafeBetColors(holder: OddViewHolder) {
        holder.binding.emptyDotRed.setImageResource(R.drawable.ic_green_oval)
        val greenColor = ContextCompat.getColor(context, R.color.colorGreen)
        holder.binding.redLineUp.setColorFilter(greenColor)
        holder.binding.redLineDown.setColorFilter(greenColor)
        holder.binding.groupLetter.setTextColor(greenColor)
    }

    /**
     * Turns a ticket into rows and returns a new list. A null ticket, or a ticket with no odds,
     * gives an empty list.
     */
    private fun updateOddsIndex(ticket: CentralTicket?): ArrayList<OddItemWrapper> {
        val list = arrayListOf<OddItemWrapper>()
        if (ticket?.odds.isNullOrEmpty()) {
            return list
        }

        // SRT odds are grouped by their group value in a multimap that keeps the odds' order
        // within each group. Keys are sorted as strings, so a group keyed "1" comes before a group
        // keyed "A".
        if (ticket?.type == TicketType.SRT.name) {
            val groupedMap = ArrayListMultimap.create<String, TicketOdds>()

            for (odd in ticket.odds!!) {
                groupedMap.put(odd.group, odd)
            }
            val sortedKeys = groupedMap.keySet().sorted()

            for (key in sortedKeys) {
                // The group keyed "1" gets the Safebet icon types, and every other key gets the
                // Group types.
                val isSafeBet = key == "1"
                val items = groupedMap[key]

                if (items.isEmpty()) continue
                // For groups "1" with 2 odds and "A" with 3 odds, the rows are SafebetTop and
                // SafebetBottom, followed by GroupTop, GroupMiddle and GroupBottom. A group of one
                // odd gives a single Single row.
                if (items.size == 1) {
                    // Handle the single item
                    val itemIconType = if (isSafeBet) {
                        CombiItemIconType.SafebetSingle
                    } else {
                        CombiItemIconType.GroupSingle
                    }
                    val itemWrapper = OddItemWrapper(itemIconType, items.first())
                    list.add(itemWrapper)
                } else {
                    // Handle the first item
                    val itemIconTypeFirst = if (isSafeBet) {
                        CombiItemIconType.SafebetTop
                    } else {
                        CombiItemIconType.GroupTop
                    }
                    val itemFirst = OddItemWrapper(itemIconTypeFirst, items.first())
                    list.add(itemFirst)

                    // Handle middle items
                    for (i in 1 until items.size - 1) {
                        // The loop runs for indices 1 up to size minus 2, so a group of 2 has no
                        // middle rows and a group of 3 has one.
                        val itemIconTypeMiddle = if (isSafeBet) {
                            CombiItemIconType.SafebetMiddle
                        } else {
                            CombiItemIconType.GroupMiddle
                        }
                        val itemMiddle = OddItemWrapper(itemIconTypeMiddle, items.elementAt(i))
                        list.add(itemMiddle)
                    }

                    // Handle the last item
                    val itemIconTypeLast = if (isSafeBet) {
                        CombiItemIconType.SafebetBottom
                    } else {
                        CombiItemIconType.GroupBottom
                    }
                    val itemLast = OddItemWrapper(itemIconTypeLast, items.last())
                    list.add(itemLast)
                }
            }
        } else {
            // Tickets that are not SRT keep the odds in the ticket's own order, and no row gets
            // group marks.
            for (odd in ticket?.odds!!) {
                list.add(OddItemWrapper(CombiItemIconType.None, odd))
            }
        }
        return list
    }

    /**
     * Reads the current rows, not the ticket, and returns the ids of odds in the given group in
     * list order. Odds without an id are skipped, so a group with no ids gives an empty list.
     */
    private fun findOddIdsForGroup(group: String): List<String> {
        val oddIds = mutableListOf<String>()
        for (wrapper in oddsWrapperList) {
            if (wrapper.odd.group == group) {
                if (wrapper.odd.oddId != null) {
                    oddIds.add(wrapper.odd.oddId!!)
                }
            }
        }
        return oddIds
    }

}
