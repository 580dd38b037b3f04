/*
 * Turns the legs (TicketOdd) of one betting ticket into RecyclerView rows: sport, region and
 * league labels, teams with a score, date and time, rate, tip, result gradient, group connectors
 * and an expandable score table. The constructor sorts the caller's list in place and wraps each
 * odd in an ExpandableOdd. The wrapper's isExpanded flag is per-row state that onBindViewHolder
 * and the expand/collapse click listener both read and overwrite. When the view model holds a live
 * update for an event in eventUpdatesFromSignalR, binding uses its game part, time and score
 * instead of the odd's stored values. Row taps and the cancel-info icon go out through
 * HistoryOddClickDelegate, and sort() re-sorts, rebuilds the wrappers and rebinds every row.
 */
package pellenia.base.history.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import pellenia.base.R
import pellenia.base.api.dto.history.ticket.TicketEventState
import pellenia.base.api.enums.TicketType
import pellenia.base.components.RoundRectProgressBar
import pellenia.base.components.ScoreDetailTable
import pellenia.base.ext.loadImage
import pellenia.base.extension.isPlaying
import pellenia.base.extension.isScheduled
import pellenia.base.extension.parseDate
import pellenia.base.extension.parseScore1
import pellenia.base.extension.parseScore2
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.GamePart
import pellenia.base.helpers.enums.score.ScoreType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.helpers.enums.team.TeamIndex
import pellenia.base.history.TicketHistoryDetailViewModel
import pellenia.base.history.model.TicketOdd
import pellenia.base.history.model.TicketStatus
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import java.util.Calendar
import java.util.Date

import jp.wasabeef.picasso.transformations.CropCircleTransformation

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

/**
 * The odds list passed in is reordered in place by init, so the caller sees the new order too.
 * delegate and model may be null: without a model no live updates or buy-back state are read, and
 * without a delegate clicks do nothing.
 */
class TicketHistoryDetailRecycleViewAdapter(
    private val context: Context,
    odds: MutableList<TicketOdd>,
    private val ticketType: TicketType,
    private val delegate: HistoryOddClickDelegate?,
    private val model: TicketHistoryDetailViewModel?,
    private val ticketStatus: TicketStatus,
    private val localeUtils: LocaleUtils,
    private val gamePartHelper: GamePartHelper,
    var sortType: SortType? = null
) : RecyclerView.Adapter<TicketHistoryDetailRecycleViewAdapter.OddViewHolder>() {
    /**
     * key is the string form of each order; DEFAULT means keep the list as given.
     */
    enum class SortType(val key: String) {
        ADD_TIME("add_time"), GAME_TIME("game_time"), DEFAULT("");

        companion object {
            /**
             * Maps a stored key back to an order: "add_time" gives ADD_TIME and "game_time" gives
             * GAME_TIME. null, "" and any unknown key give DEFAULT.
             */
            fun parse(key: String?) = when (key) {
                ADD_TIME.key -> ADD_TIME
                GAME_TIME.key -> GAME_TIME
                else -> DEFAULT
            }
        }
    }

    /**
     * Runs before the oddWrapers initializer below because Kotlin runs init blocks and property
     * initializers in declaration order, so the wrappers are built from the already sorted list.
     */
    init {
        sortInternal(odds, sortType)

        // For SRT tickets a second sort by group follows. sortWith is stable, so legs inside one
        // group keep the order that sortInternal gave them. Group connectors are drawn by
        // comparing each row with its neighbours at position - 1 and position + 1, so rows of the
        // same group must end up next to each other.
        if (ticketType == TicketType.SRT) {
            try {
                // A null group sorts before any non-null group.
                odds.sortWith(Comparator { o1, o2 -> compareValues(o1.group, o2.group) })
            } catch (e: Exception) {
                // On a comparator failure only the message is logged, and the list keeps whatever
                // order it had reached.
                Timber.e(e.localizedMessage)
            }

        }
    }

    /**
     * Row data for the adapter, one wrapper per odd in list order; getItemCount and the neighbour
     * checks in onBindViewHolder index into it.
     */
    private var oddWrapers = odds.map { ExpandableOdd(it, ticketStatus) }

    /**
     * Stores the chosen order, sorts the given list in place and replaces all wrappers. New
     * wrappers start from their initial isExpanded, so any rows the user opened or closed are
     * reset before notifyDataSetChanged rebinds every row.
     */
    fun sort(odds: MutableList<TicketOdd>, type: SortType) {
        sortType = type
        sortInternal(odds, type)

        oddWrapers = odds.map { ExpandableOdd(it, ticketStatus) }
        notifyDataSetChanged()
    }

    /**
     * A null or DEFAULT type leaves the list untouched. ADD_TIME compares orderTag values.
     * GAME_TIME parses both date strings inside every comparison, so a sort of n legs does on the
     * order of n log n parses.
     */
    private fun sortInternal(odds: MutableList<TicketOdd>, type: SortType?) {
        if (type != null && type != SortType.DEFAULT) {
            odds.sortWith(Comparator { o1, o2 ->
                when (type) {
                    SortType.ADD_TIME -> compareValues(o1.orderTag, o2.orderTag)
                    else -> {
                        val date1 = localeUtils.parseDate(o1.date)
                        val date2 = localeUtils.parseDate(o2.date)
                        // A date that cannot be parsed sorts before any parsed one.
                        compareValues(date1, date2)
                    }
                }
            })
        }
    }

    /**
     * Holds the animator created by the most recent bind only. Each holder keeps its own in
     * holder.animator, and that is the one cancelled on rebind and recycle.
     */
    private var animator: ValueAnimator? = null

    /**
     * The initial state is expanded only for a playing event on a ticket that is neither REFUSED
     * nor CANCELED. For example, a playing leg on a CANCELED ticket starts collapsed.
     * onBindViewHolder recomputes the flag on every bind.
     */
    class ExpandableOdd(val odd: TicketOdd, ticketState: TicketStatus) {
        var isExpanded = odd.isPlaying() && ticketState != TicketStatus.REFUSED && ticketState != TicketStatus.CANCELED
    }

    /**
     * The row is inflated with parent so its layout params resolve, but it is not attached,
     * because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddViewHolder {
        Timber.i("onCreateViewHolder")

        val view =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.ticket_history_detail_odd_row,
                parent,
                false
            )
        return OddViewHolder(view)
    }

    /**
     * Every view property set in one branch is set again in the other, because holders are reused
     * for different odds and would otherwise keep values from the previous row.
     */
    override fun onBindViewHolder(holder: OddViewHolder, position: Int) {
        val oddWraper = oddWrapers[position]
        // Stops the animator a reused holder may still be running, so two endless animators never
        // drive the same progress bar.
        holder.animator?.cancel()
        // Sweeps the progress bar from 0 to its maxProgress every 900 ms and repeats forever, as
        // set a few lines below, until the holder is rebound or recycled.
        animator = ValueAnimator.ofInt(0, holder.progressBarActualTime.maxProgress)
        holder.animator = animator
        animator?.interpolator = LinearInterpolator()
        // Every frame re-reads the live update for this event. As soon as one exists, whatever its
        // game-part time, the animator cancels itself, hides the progress bar and shows the live
        // icon.
        animator?.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Int
            holder.progressBarActualTime.progress = progress
            val deltaEvent =
                model?.eventUpdatesFromSignalR?.get(oddWraper.odd.eventId.toString())

            if ((deltaEvent != null && deltaEvent.actualGamePartTime == -1) || deltaEvent != null) {
                valueAnimator.cancel()

                holder.progressBarActualTime.visibility = View.GONE
                // The live icon is looked up from the whole row here, while the later lines reach
                // it through the score table.
                holder.containerView.findViewById<AppCompatImageView>(R.id.liveIconImageView).visibility =
                    View.VISIBLE
            }
        }

        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                Timber.d("Animation started")
            }

            override fun onAnimationEnd(animation: Animator) {
                Timber.d("Animation ended")
            }

            override fun onAnimationCancel(animation: Animator) {
                Timber.d("Animation canceled")
            }
        })

        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.duration = 900
        animator?.start()

        Timber.i("onBindViewHolder, odd : [${oddWraper.odd.eventId}]")

        // null when there is no model, no update map, or no entry under this event id as a string.
        val deltaEvent =
            model?.eventUpdatesFromSignalR?.get(oddWraper.odd.eventId.toString())

        deltaEvent?.let {
            Timber.d("Delta event from SignalR is available")

            // Copies the live game-part time into the TicketOdd itself, so the value stays with
            // the odd after the update is gone.
            oddWraper.odd.actualGamePartTime = it.actualGamePartTime

            Timber.d("GamePartTime: ${it.actualGamePartTime}")
        }

        // Three states: null when there is no live update, true when the update's game part is
        // neither NOTSTARTED nor ENDED, false otherwise. Later code treats null as plain history
        // and true/false as live data.
        val isEventPlaying = deltaEvent?.let {
            it.actualGamePartId != GamePart.NOTSTARTED.toString() && it.actualGamePartId != GamePart.ENDED.toString()
        }

        // score update
        isEventPlaying?.let {
            // With a live update, expansion follows whether the event is playing. Without one, it
            // follows the stored odd. Either way the user's last toggle is overwritten on every
            // rebind.
            oddWraper.isExpanded = it
        } ?: run {
            oddWraper.isExpanded =
                oddWraper.odd.isPlaying() && oddWraper.odd.scoreNew != null && ticketStatus != TicketStatus.CANCELED && ticketStatus != TicketStatus.REFUSED
        }

        holder.containerView.findViewById<TextView>(R.id.sportLabel)
            ?.let { it.text = oddWraper.odd.sportName }
        holder.containerView.findViewById<TextView>(R.id.regionLabel)
            ?.let { it.text = oddWraper.odd.regionName }
        holder.containerView.findViewById<TextView>(R.id.leagueLabel)
            ?.let { it.text = oddWraper.odd.leagueCupName }

        // The sport's background colour tints the three labels and is reused for the vertical bar
        // inside the score table.
        val backgroundColor = ShareUtils.getInstance().getRemoteBackgroundColor(
            context,
            oddWraper.odd.sportId.toString()
        )

        holder.containerView.findViewById<TextView>(R.id.sportLabel)
            ?.let { it.background?.setTint(backgroundColor) }
        holder.containerView.findViewById<TextView>(R.id.regionLabel)
            ?.let { it.background?.setTint(backgroundColor) }
        holder.containerView.findViewById<TextView>(R.id.leagueLabel)
            ?.let { it.background?.setTint(backgroundColor) }

        val teamName1 = oddWraper.odd.team1
        // The second team is blanked when it is null or equal to team1, so single-participant
        // events show one name. For example, team1 "A" and team2 "A" give "".
        val teamName2 = if (oddWraper.odd.team2 != oddWraper.odd.team1) oddWraper.odd.team2 ?: "" else ""

        // With a playing live update, the total (RESTOT) scores of the home and away sides are
        // joined, so "2" and "1" give "2 : 1". Otherwise the stored scoreNew is split by
        // parseScore1/parseScore2 and padded with spaces. Any missing part, null scoreNew or
        // thrown error gives "".
        val updateScore = if ((isEventPlaying == true) && deltaEvent?.score != null) {
            try {
                val scoreTable = ScoreHelper.evalScoreTable(
                    oddWraper.odd.sportId.toString(),
                    deltaEvent.score,
                    null
                )
                val scoreDetailTeamA = scoreTable.scoreMap[Team.HOME]
                val actuallScore1 = scoreDetailTeamA?.score?.get(ScoreType.RESTOT)

                val scoreDetailTeamB = scoreTable.scoreMap[Team.AWAY]
                val actuallScore2 = scoreDetailTeamB?.score?.get(ScoreType.RESTOT)
                // Both totals must be present and non-empty, otherwise no score is shown rather
                // than a half score.
                if (actuallScore1 != null && actuallScore1.isNotEmpty() && actuallScore2 != null && actuallScore2.isNotEmpty()) {
                    actuallScore1 + " : " + actuallScore2
                } else {
                    ""
                }
            } catch (e: Throwable) {
                Timber.e(e)
                ""
            }
        } else {
            if (oddWraper.odd.scoreNew != null) {
                String.format(
                    "   %s : %s  ",
                    oddWraper.odd.parseScore1(),
                    oddWraper.odd.parseScore2()
                )
            } else {
                ""
            }
        }

        // Holds a bracketed suffix for penalties or overtime, appended to the score; it stays ""
        // when neither applies.
        var penalties = ""
        val isScorePresent = oddWraper.odd.scoreNew != null
        // This if has no braces, so its body is the whole if/else-if that follows. The suffix is
        // added only for a stored score with a known sport when the stored game part is NOTSTARTED
        // or the event has ended.
        if (isScorePresent && oddWraper.odd.sportId != null && (GamePart.NOTSTARTED.equal(oddWraper.odd.actualGamePartId) || oddWraper.odd.isEventEnded())
        )
            // Penalties win over overtime when both are present. Ice hockey uses its own penalties
            // string.
            if (ScoreHelper.hasPenalties(oddWraper.odd.scoreNew)) {
                penalties = if (SportParam.ICE_HOCKEY.`val` == oddWraper.odd.sportId) {
                    "(" + context.getString(R.string.ticket_result_penalties_hockey) + ")"
                } else {
                    "(" + context.getString(R.string.ticket_result_penalties) + ")"
                }
            } else if (ScoreHelper.hasOvertime(oddWraper.odd.scoreNew)) {
                penalties = "(" + context.getString(R.string.ticket_result_overtime) + ")"
            }

        // A non-empty score gets bold highlight-colour markup when the live update says playing.
        // Without an update it gets the markup when the odd is playing on a ticket that is neither
        // REFUSED nor CANCELED. An empty score stays empty.
        val fullScore = "$updateScore$penalties".let {
            if (it.isNotEmpty())
                isEventPlaying?.let { playing ->
                    if (playing) "<font color='#F40034'><b>$it</b></font>" else it
                } ?: run {
                    if (oddWraper.odd.isPlaying() && ticketStatus != TicketStatus.REFUSED && ticketStatus != TicketStatus.CANCELED) {
                        "<font color='#F40034'><b>$it</b></font>"
                    } else {
                        it
                    }
                }
            else
                it
        }

        // Three shapes: "team1 score team2", with "vs." when there is no score; team1 alone when
        // there is no second team and no score; team1 followed by the score. Html.fromHtml parses
        // team names as markup too.
        if (teamName2.isNotEmpty()) {
            holder.containerView.findViewById<TextView>(R.id.historyDetailScoreRow)?.text =
                Html.fromHtml(
                    "<font color='#323840'><b>${teamName1}</b></font> ${fullScore.ifEmpty { "vs." }} <font color='#323840'><b>${teamName2}</b></font>"
                )
        } else if (fullScore.isEmpty()) {
            holder.containerView.findViewById<TextView>(R.id.historyDetailScoreRow)?.text =
                Html.fromHtml("<font color='#323840'><b>${teamName1}</b></font>")
        } else {
            holder.containerView.findViewById<TextView>(R.id.historyDetailScoreRow)?.text =
                Html.fromHtml("<font color='#323840'><b>${teamName1}</b></font> ${fullScore}")
        }

        // An unparseable or missing date hides both the date and time views instead of leaving old
        // text from a reused row.
        localeUtils.parseDate(oddWraper.odd.date)?.let {
            holder.containerView.findViewById<TextView>(R.id.historyDetailEventDate)?.text =
                localeUtils.formatDate("dd.MM.yyyy", it)
            holder.containerView.findViewById<TextView>(R.id.historyDetailEventTime)?.text =
                localeUtils.formatDate("HH:mm", it)
            holder.containerView.findViewById<TextView>(R.id.historyDetailEventDate)?.visibility =
                View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.historyDetailEventTime)?.visibility =
                View.VISIBLE
        } ?: run {
            holder.containerView.findViewById<TextView>(R.id.historyDetailEventDate)?.visibility =
                View.GONE
            holder.containerView.findViewById<TextView>(R.id.historyDetailEventTime)?.visibility =
                View.GONE
        }

        // Buy-back tickets show the odd's rateTicket, all others its rate. A null model or ticket
        // counts as not buy-back.
        holder.containerView.findViewById<TextView>(R.id.historyDetailRateRow)
            ?.let { textView ->
                val isBuyBackTicket = model?.ticket?.isBuyBackTicket() ?: false
                textView.text = if (isBuyBackTicket) {
                    localeUtils.formatDouble(oddWraper.odd.rateTicket)
                } else {
                    localeUtils.formatDouble(oddWraper.odd.rate)
                }
            }

        // Bet-builder legs list their selections one per line. For example, "Over 2.5 && Both
        // score" becomes two trimmed lines, and the tip row is cleared.
        if (oddWraper.odd.betBuilder) {
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipLabelRow)
                ?.setSingleLine(false)
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipLabelRow)
                ?.maxLines = 100
            // A null chanceType leaves the label text null.
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipLabelRow)
                ?.text = oddWraper.odd.chanceType?.split("&&")
                ?.joinToString("\n") { it.trim() }
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipRow)?.text = null
        } else {
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipLabelRow)
                ?.setSingleLine(true)
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipLabelRow)?.maxLines = 1
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipLabelRow)
                ?.text = oddWraper.odd.chanceType

            // Tip "1" or "2" shows the matching team name, "x" or "X" the localized draw string,
            // and any other tip is shown as is.
            when (oddWraper.odd.tip) {
                "1" -> holder.containerView.findViewById<TextView>(R.id.historyDetailTipRow)?.text =
                    oddWraper.odd.team1
                "2" -> holder.containerView.findViewById<TextView>(R.id.historyDetailTipRow)?.text =
                    oddWraper.odd.team2
                "x", "X" -> holder.containerView.findViewById<TextView>(R.id.historyDetailTipRow)?.text =
                    context.resources.getString(R.string.app_draw)
                else -> holder.containerView.findViewById<TextView>(R.id.historyDetailTipRow)?.text =
                    oddWraper.odd.tip
            }

            // Virtual-game legs colour the tip with a different resource from all other legs.
            holder.containerView.findViewById<TextView>(R.id.historyDetailTipRow)
                ?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (oddWraper.odd.isVirtualGameBet()) {
                            R.color.vg_round_bg
                        } else {
                            R.color.colorButtonNormalBg
                        }
                    )
                )
        }

        // Won or bought-back legs get the won gradient, scheduled or playing legs get no
        // background (resource 0 clears it), and every other leg gets the lost gradient.
        if (oddWraper.odd.isOddWon() || oddWraper.odd.isOddBuyBack()) {
            holder.containerView.findViewById<View>(R.id.viewGradientState)
                ?.setBackgroundResource(
                    R.drawable.gradient_ticket_won
                )
        } else if (oddWraper.odd.isScheduled() || oddWraper.odd.isPlaying() || oddWraper.odd.isOddBuyBack()) {
            holder.containerView.findViewById<View>(R.id.viewGradientState)?.setBackgroundResource(0)
        } else {
            holder.containerView.findViewById<View>(R.id.viewGradientState)
                ?.setBackgroundResource(
                    R.drawable.gradient_ticket_lost
                )
        }

        // The icon is shown first and hidden at the end only when the leg is neither a virtual
        // game nor a live bet, because the row may be reused.
        holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupLive)?.visibility =
            View.VISIBLE
        if (oddWraper.odd.isVirtualGameBet()) {
            holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupLive)
                ?.setImageResource(
                    R.drawable.ic_vg_small
                )
        } else if (oddWraper.odd.liveBet) {
            holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupLive)
                ?.setImageResource(R.drawable.ic_live_small)
        } else {
            holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupLive)?.visibility =
                View.GONE
        }

        // A null or blank group hides the whole group marker.
        if (oddWraper.odd.group.isNullOrBlank()) {
            holder.containerView.findViewById<RelativeLayout>(R.id.historyDetailGroupImageLayout)?.visibility =
                View.GONE
        } else {
            holder.containerView.findViewById<RelativeLayout>(R.id.historyDetailGroupImageLayout)?.visibility =
                View.VISIBLE
            // Group "1" uses the win colour and the circle item; any other group uses red and
            // shows the group name as text.
            if (oddWraper.odd.group == "1") {
                holder.containerView.findViewById<TextView>(R.id.historyDetailGroupNameRow)?.visibility =
                    View.GONE
                holder.containerView.findViewById<ImageView>(R.id.historyCircleGroupItem)?.visibility =
                    View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.historyCircleGroup)
                    ?.setImageResource(R.drawable.ticket_history_group_green)
                holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupShape)
                    ?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.ticketHistoryWin
                        ), PorterDuff.Mode.SRC_IN
                    )
                holder.containerView.findViewById<View>(R.id.historyDetailGroupBottomRow)
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.ticketHistoryWin))
                holder.containerView.findViewById<View>(R.id.historyDetailGroupTopRow)
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.ticketHistoryWin))
            } else {
                holder.containerView.findViewById<TextView>(R.id.historyDetailGroupNameRow)
                    ?.text = oddWraper.odd.group
                holder.containerView.findViewById<ImageView>(R.id.historyCircleGroup)
                    ?.setImageResource(R.drawable.ticket_history_group_red)
                holder.containerView.findViewById<View>(R.id.historyDetailGroupBottomRow)
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red_500))
                holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupShape)
                    ?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.md_red_500
                        ), PorterDuff.Mode.SRC_IN
                    )
                holder.containerView.findViewById<View>(R.id.historyDetailGroupTopRow)
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red_500))
            }

            // Both connectors are hidden first, then each is shown only when the neighbour on that
            // side has the same group. For groups A, A, A at positions 0 to 2: row 0 shows only
            // the bottom connector, row 1 shows both plus the "more" shape, and row 2 shows the
            // top connector with the end shape from closeGroup.
            holder.containerView.findViewById<View>(R.id.historyDetailGroupTopRow)?.visibility =
                View.GONE
            holder.containerView.findViewById<View>(R.id.historyDetailGroupBottomRow)?.visibility =
                View.GONE

            // A row whose previous neighbour shares its group is a continuation, so its circle and
            // name are hidden in favour of the connector shape.
            val prevPosition = position - 1
            if (prevPosition >= 0 && oddWrapers[prevPosition].odd.group == oddWraper.odd.group) {
                holder.containerView.findViewById<View>(R.id.historyDetailGroupTopRow)?.visibility =
                    View.VISIBLE
                if (position < itemCount - 1) {
                    if (oddWrapers[position + 1].odd.group == oddWraper.odd.group) {
                        holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupShape)
                            ?.setImageResource(R.drawable.ic_history_combined_more)
                        holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupShape)?.visibility =
                            View.VISIBLE
                        holder.containerView.findViewById<ImageView>(R.id.historyCircleGroupItem)?.visibility =
                            View.GONE
                        holder.containerView.findViewById<TextView>(R.id.historyDetailGroupNameRow)?.visibility =
                            View.GONE
                        holder.containerView.findViewById<ImageView>(R.id.historyCircleGroup)?.visibility =
                            View.INVISIBLE
                    } else {
                        closeGroup(holder)
                    }
                } else {
                    closeGroup(holder)
                }
            }

            // The bottom connector is set separately from the block above, so the first row of a
            // group also gets it.
            if (position < itemCount - 1) {
                if (oddWrapers[position + 1].odd.group == oddWraper.odd.group) {
                    holder.containerView.findViewById<View>(R.id.historyDetailGroupBottomRow)?.visibility =
                        View.VISIBLE
                }
            }
        }

        // The divider is hidden only under the last row.
        if (position == itemCount - 1) {
            holder.containerView.findViewById<View>(R.id.ticketLine)?.visibility = View.GONE
        } else {
            holder.containerView.findViewById<View>(R.id.ticketLine)?.visibility = View.VISIBLE
        }

        // The text shows only for canceled or suspended legs.
        if (oddWraper.odd.isOddCanceledOrSuspended()) {
            holder.containerView.findViewById<TextView>(R.id.historyDetailScontoTextRow)?.visibility =
                View.VISIBLE
        } else {
            holder.containerView.findViewById<TextView>(R.id.historyDetailScontoTextRow)?.visibility =
                View.GONE
        }

        // The icon is compared against the literal strings "false" and "BB". A null model hides
        // it.
        holder.containerView.findViewById<ImageView>(R.id.uIcon).visibility =
            if (model?.ticket?.buyBackActivity == "false" && oddWraper.odd.winningStatus == "BB") View.VISIBLE else View.GONE

        // The vertical bar inside the score table takes the same sport colour as the labels.
        val sportColorVertical =
            holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                .findViewById<View>(R.id.eventSportColorVertical)
        sportColorVertical.setBackgroundColor(backgroundColor)

        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .defaultTextColor = ContextCompat.getColor(context, R.color.ticketHistoryGamePart)
        // Tells the score table to use live styling only when the update says playing, a stored
        // score exists, and the ticket is neither CANCELED nor REFUSED.
        val updateScoreIsPlaying =
            isEventPlaying == true && oddWraper.odd.scoreNew != null && ticketStatus != TicketStatus.CANCELED && ticketStatus != TicketStatus.REFUSED

        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .show(oddWraper.odd, updateScoreIsPlaying)

        // The table is visible only for expanded rows. Virtual-game legs qualify only when their
        // score is an order result ("res_order" prefix).
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable).visibility =
            if (oddWraper.isExpanded && (oddWraper.odd.sportId.toString() != SportParam.VIRTUAL_GAMES.`val`
                        || isVirtualGameOddsWithOrder(oddWraper.odd))
            )
                View.VISIBLE
            else
                View.GONE
        // The part label and the time are hidden before they are filled, so a failing evaluation
        // below leaves them hidden.
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<TextView>(R.id.detailTextView1).visibility = View.GONE
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<TextView>(R.id.detailTextView3).visibility = View.GONE

        // With a playing live update, the game-part label and time come from the update and its
        // score. Otherwise they come from the stored odd, and an empty score is passed for the
        // table.
        if (isEventPlaying == true && deltaEvent != null) {
            try {
                val scoreTable = ScoreHelper.evalScoreTable(
                    oddWraper.odd.sportId.toString(),
                    deltaEvent.score,
                    null
                )
                // The helper receives the game-part id as both its first and third argument.
                val gp = gamePartHelper.evalAdditionalGamePartName(
                    deltaEvent.actualGamePartId,
                    oddWraper.odd.sportId.toString(),
                    deltaEvent.actualGamePartId,
                    scoreTable
                )

                holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                    .findViewById<TextView>(R.id.detailTextView1).text = gp
                holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                    .findViewById<TextView>(R.id.detailTextView1).visibility = View.VISIBLE


                // For AWAIT_PEN, PENALTIES and ENDED no time is written, because a minute count
                // does not apply.
                if (!(deltaEvent.actualGamePartId == GamePart.AWAIT_PEN.toString() || deltaEvent.actualGamePartId == GamePart.PENALTIES.toString() || deltaEvent.actualGamePartId == GamePart.ENDED.toString())) {
                    val gamePartTime = deltaEvent.actualGamePartTime

                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView2).text = ", "

                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView3).text =
                        "$gamePartTime'"

                    // The separator and the minute show only for a positive time. For example, 67
                    // shows ", 67'", while 0 or -1 hide both.
                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView2).visibility =
                        if (gamePartTime > 0) View.VISIBLE else View.GONE
                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView3).visibility =
                        if (gamePartTime > 0) View.VISIBLE else View.GONE
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        } else {
            // Same label-and-time logic as the live branch, driven by the odd's stored game part
            // and time.
            try {
                val scoreTable = ScoreHelper.evalScoreTable(
                    oddWraper.odd.sportId.toString(),
                    "",
                    null
                )
                val gp = gamePartHelper.evalAdditionalGamePartName(
                    oddWraper.odd.actualGamePartId,
                    oddWraper.odd.sportId.toString(),
                    oddWraper.odd.actualGamePartId,
                    scoreTable
                )

                holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                    .findViewById<TextView>(R.id.detailTextView1).text = gp
                holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                    .findViewById<TextView>(R.id.detailTextView1).visibility = View.VISIBLE


                if (!(oddWraper.odd.actualGamePartId == GamePart.AWAIT_PEN.toString() || oddWraper.odd.actualGamePartId == GamePart.PENALTIES.toString() || oddWraper.odd.actualGamePartId == GamePart.ENDED.toString())) {
                    val gamePartTime = oddWraper.odd.actualGamePartTime

                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView2).text = ", "

                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView3).text = "$gamePartTime'"

                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView2).visibility =
                        if (gamePartTime > 0) View.VISIBLE else View.GONE
                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<TextView>(R.id.detailTextView3).visibility =
                        if (gamePartTime > 0) View.VISIBLE else View.GONE
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }

        // A null or blank team id falls back to the default logo constant. Otherwise the id is
        // inserted into a fixed logo URL pattern.
        val detailTeamLogo1Url = if (oddWraper.odd.team1Id.isNullOrBlank()) {
            TeamIndex.BR_URL_TEAM_LOGO_DEFAULT
        } else {
            String.format("http://static.sportsbook.example/teams/medium/%s.png", oddWraper.odd.team1Id)
        }

        // The frame is hidden while the image load starts and shown again right after, with a
        // placeholder drawable and a circular crop.
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<FrameLayout>(R.id.detail_team_logo_1_layout).visibility = View.GONE
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<ImageView>(R.id.detail_team_logo_1).loadImage(
                detailTeamLogo1Url,
                R.drawable.team_without_logo_default,
                CropCircleTransformation()
            )
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<ImageView>(R.id.detail_team_logo_1).visibility = View.VISIBLE
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<FrameLayout>(R.id.detail_team_logo_1_layout).visibility = View.VISIBLE

        val detailTeamLogo2Url = if (oddWraper.odd.team2Id.isNullOrBlank()) {
            TeamIndex.BR_URL_TEAM_LOGO_DEFAULT
        } else {
            String.format("http://static.sportsbook.example/teams/medium/%s.png", oddWraper.odd.team2Id)
        }

        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<FrameLayout>(R.id.detail_team_logo_2_layout).visibility = View.GONE
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<ImageView>(R.id.detail_team_logo_2).loadImage(
                detailTeamLogo2Url,
                R.drawable.team_without_logo_default,
                CropCircleTransformation()
            )
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<ImageView>(R.id.detail_team_logo_2).visibility = View.VISIBLE
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<FrameLayout>(R.id.detail_team_logo_2_layout).visibility = View.VISIBLE

        // The wrapper is stored as the row's tag because onOddClicked receives only the view and
        // reads the odd back from it.
        holder.itemView.tag = oddWraper

        // A new method-reference listener replaces the previous one on every bind.
        holder.itemView.setOnClickListener(this::onOddClicked)
        holder.oddWraper = oddWraper
        // At bind time the arrow points up for an expanded row and down for a collapsed one.
        val arrowImage = if (oddWraper.isExpanded) R.mipmap.arrow_up else R.mipmap.arrow_down

        // Hidden first; the live-update or history branch below decides whether it shows.
        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
            .findViewById<AppCompatImageView>(R.id.liveIconImageView).visibility = View.GONE
        holder.containerView.findViewById<ImageView>(R.id.expandCollapseImage)
            .setImageResource(arrowImage)

        // Live-update branch: the arrow is visible, and the expand layout is clickable only for a
        // stored score on an event that is not playing and is not a virtual game. The live icon
        // follows the playing state.
        isEventPlaying?.let {
            // update
            holder.containerView.findViewById<ImageView>(R.id.expandCollapseImage).visibility =
                View.VISIBLE
            holder.containerView.findViewById<RelativeLayout>(R.id.expandCollapseLayout).visibility =
                if (oddWraper.odd.scoreNew != null && it == false && oddWraper.odd.isVirtualGameBet() == false
                ) View.VISIBLE else View.GONE
            holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                .findViewById<AppCompatImageView>(R.id.liveIconImageView).visibility =
                if (it) View.VISIBLE else View.GONE
        }
            ?: run {
                // history
                holder.containerView.findViewById<ImageView>(R.id.expandCollapseImage).visibility =
                    View.GONE
                holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                    .findViewById<AppCompatImageView>(R.id.liveIconImageView).visibility =
                    View.GONE

                // History branch: the progress bar is shown by default and hidden by the checks
                // below.
                holder.progressBarActualTime.visibility = View.VISIBLE

                // A finished, refused or canceled leg that has a stored score, and is not a plain
                // virtual game, gets the arrow instead of the progress bar.
                if ((oddWraper.odd.isVirtualGameBet() == false || isVirtualGameOddsWithOrder(oddWraper.odd)) &&
                    oddWraper.odd.scoreNew != null &&
                    (oddWraper.odd.isPlaying() == false ||
                            ticketStatus == TicketStatus.REFUSED ||
                            ticketStatus == TicketStatus.CANCELED)
                ) {
                    holder.containerView.findViewById<ImageView>(R.id.expandCollapseImage).visibility =
                        View.VISIBLE
                    holder.progressBarActualTime.visibility = View.GONE
                }

                // Legs that are not playing never show the progress bar.
                if (oddWraper.odd.isPlaying() == false) {
                    holder.progressBarActualTime.visibility = View.GONE
                }

                // The live icon appears for a playing leg on an active ticket only when the
                // progress bar ended up hidden, so the two never show together.
                if (oddWraper.odd.isPlaying() && ticketStatus != TicketStatus.REFUSED && ticketStatus != TicketStatus.CANCELED && holder.progressBarActualTime.visibility != View.VISIBLE) {
                    holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable)
                        .findViewById<AppCompatImageView>(R.id.liveIconImageView).visibility =
                        View.VISIBLE
                }
            }

        // Reset first because the row may be reused. The icon and its click come back only when
        // the event has a result comment.
        holder.containerView.findViewById<ImageView>(R.id.matchCancelInfo).visibility = View.GONE
        holder.containerView.findViewById<ImageView>(R.id.matchCancelInfo).setOnClickListener(null)
        // Nothing is shown when eventInfo is null or has no resultComment.
        oddWraper.odd.eventInfo?.let {
            if (it.resultComment != null) {
                holder.containerView.findViewById<ImageView>(R.id.matchCancelInfo).visibility =
                    View.VISIBLE
                // The comment is wrapped in a bold span over its full length.
                val builder = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val resCommentStart = builder.length
                builder.append(it.resultComment)
                builder.setSpan(
                    boldSpan,
                    resCommentStart,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                holder.containerView.findViewById<ImageView>(R.id.matchCancelInfo)
                    .setOnClickListener {
                        // The delegate receives builder.toString(), which is a plain String.
                        delegate?.showCancelDialog(builder.toString())
                    }
            }
        }

        // The holder is stored as the tag so the click listener can get it back from the clicked
        // view. The listener also closes over the odd and holder of this bind.
        holder.containerView.findViewById<RelativeLayout>(R.id.expandCollapseLayout).tag = holder
        holder.containerView.findViewById<RelativeLayout>(R.id.expandCollapseLayout)
            .setOnClickListener {
                val clickedHolder: OddViewHolder? = it.tag as? OddViewHolder

                // Acts only when the holder has a wrapper and the odd has a stored score;
                // otherwise the click does nothing.
                if (clickedHolder != null && clickedHolder.oddWraper != null && oddWraper.odd.scoreNew != null) {
                    // Virtual-game order results toggle a separate order table and fill the first,
                    // second and third places from the home side's RES_ORDER_1 to RES_ORDER_3
                    // entries.
                    if (oddWraper.odd.sportId.toString() == SportParam.VIRTUAL_GAMES.`val` && oddWraper.odd.scoreNew?.startsWith(
                            "res_order"
                        ) == true) {
                        clickedHolder.oddWraper!!.isExpanded = !clickedHolder.oddWraper!!.isExpanded

                        holder.containerView.findViewById<ConstraintLayout>(R.id.orderTableContainer)
                            .visibility = if (clickedHolder.oddWraper!!.isExpanded) View.VISIBLE else View.GONE

                        try {
                            val scoreTable = ScoreHelper.evalScoreTable(
                                SportParam.VIRTUAL_GAMES.`val`,
                                oddWraper.odd.scoreNew!!,
                                null
                            )
                            val scoreDetailTeamA =
                                scoreTable.scoreMap[Team.HOME]

                            holder.containerView.findViewById<TextView>(R.id.firstNameLabel).text =
                                scoreDetailTeamA?.score?.get(ScoreType.RES_ORDER_1)
                            holder.containerView.findViewById<TextView>(R.id.secondNameLabel).text =
                                scoreDetailTeamA?.score?.get(ScoreType.RES_ORDER_2)
                            holder.containerView.findViewById<TextView>(R.id.thirdNameLabel).text =
                                scoreDetailTeamA?.score?.get(ScoreType.RES_ORDER_3)
                        } catch (e: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.e(e)

                            // On failure the error is reported to Crashlytics, the row is
                            // collapsed, the order table is hidden, and the listener returns
                            // before the arrow animation.
                            clickedHolder.oddWraper!!.isExpanded = false
                            holder.containerView.findViewById<ConstraintLayout>(R.id.orderTableContainer)
                                .visibility = View.GONE
                            return@setOnClickListener
                        }
                    } else {
                        // For other legs, a click never collapses a live event. A live update
                        // saying playing, or no update with a playing, scored leg on an active
                        // ticket, returns early.
                        val eventId = clickedHolder.oddWraper?.odd?.eventId
                        val deltaEvent = eventId?.let {
                            model?.eventUpdatesFromSignalR?.get(clickedHolder.oddWraper!!.odd.eventId.toString())
                        }
                        val isEventPlaying = eventId?.let {
                            deltaEvent?.let {
                                (deltaEvent.actualGamePartId != GamePart.NOTSTARTED.toString() && deltaEvent.actualGamePartId != GamePart.ENDED.toString())
                            }
                        }

                        // With a live update, only its playing state decides. The fallback check
                        // below runs only when there is no update.
                        isEventPlaying?.let {
                            if (it) return@setOnClickListener // do not collapse if live
                        } ?: run {
                            if (clickedHolder.oddWraper?.odd?.scoreNew != null && (clickedHolder.oddWraper?.odd?.isPlaying() == true)
                                && ticketStatus != TicketStatus.REFUSED && ticketStatus != TicketStatus.CANCELED
                            ) {
                                return@setOnClickListener
                            } // do not collapse if live
                        }

                        // Toggles the shared wrapper flag, so the next rebind starts from it until
                        // the bind-time recomputation overrides it.
                        clickedHolder.oddWraper!!.isExpanded = !clickedHolder.oddWraper!!.isExpanded

                        holder.containerView.findViewById<ScoreDetailTable>(R.id.scoreTable).visibility =
                            if (clickedHolder.oddWraper!!.isExpanded) View.VISIBLE else View.GONE
                    }

                    // Expanding rotates 0 to 180 degrees around the arrow's centre, and collapsing
                    // rotates 360 to 180. fillAfter keeps the final angle after the 250 ms
                    // animation ends.
                    val rotate =
                        if (clickedHolder.oddWraper!!.isExpanded) RotateAnimation(
                            0f,
                            180f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        ) else RotateAnimation(
                            360f,
                            180f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                    // The arrow image is swapped just before the rotation starts.
                    rotate.duration = 250
                    rotate.fillAfter = true
                    rotate.interpolator = LinearInterpolator()

                    val arrowImage = if (clickedHolder.oddWraper!!.isExpanded) R.mipmap.arrow_down else R.mipmap.arrow_up
                    clickedHolder.containerView.findViewById<ImageView>(R.id.expandCollapseImage)
                        .setImageResource(arrowImage)

                    clickedHolder.containerView.findViewById<ImageView>(R.id.expandCollapseImage)
                        .startAnimation(rotate)
                }
            }
    }

    /**
     * One row per wrapper, so the count changes only when sort() rebuilds the list.
     */
    override fun getItemCount(): Int = oddWrapers.size

    /**
     * Cancels the holder's endless animator when the row leaves the screen, so it stops updating a
     * detached progress bar.
     */
    override fun onViewRecycled(holder: OddViewHolder) {
        super.onViewRecycled(holder)
        holder.animator?.cancel()
    }

    /**
     * True only for the virtual-games sport with a stored score starting with "res_order". A null
     * scoreNew gives false.
     */
    private fun isVirtualGameOddsWithOrder(odd: TicketOdd): Boolean =
        odd.sportId.toString() == SportParam.VIRTUAL_GAMES.`val` && true == odd.scoreNew?.startsWith(
            "res_order"
        )

    /**
     * True when the event date is earlier than this moment minus one day, and also when the date
     * cannot be parsed. A thrown exception is logged and gives false.
     */
    private fun isEventDayOld(odd: TicketOdd): Boolean {
        try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -1)  // subtract one day

            // An unparseable date returns true before any comparison.
            val eventDate: Date = localeUtils.parseDate(odd.date) ?: return true
            return eventDate.before(calendar.time)
        } catch (e: Exception) {
            Timber.e(e)
        }

        return false
    }

    /**
     * Marks a row as the last of its group: the end shape is shown, and the circle and group name
     * are hidden.
     */
    private fun closeGroup(holder: OddViewHolder) {
        holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupShape)
            ?.setImageResource(R.drawable.ic_history_combined_end)
        holder.containerView.findViewById<ImageView>(R.id.historyDetailGroupShape)?.visibility =
            View.VISIBLE
        holder.containerView.findViewById<ImageView>(R.id.historyCircleGroupItem)?.visibility =
            View.GONE
        holder.containerView.findViewById<TextView>(R.id.historyDetailGroupNameRow)?.visibility =
            View.GONE
    }

    /**
     * Looks up the progress bar once per holder. oddWraper and animator are replaced on each bind
     * and are null before the first one.
     */
    inner class OddViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Set at the end of each bind and read by the expand/collapse click listener through the
         * holder tag.
         */
        var oddWraper: ExpandableOdd? = null
        /**
         * The animator currently driving this holder's progress bar; it is cancelled on rebind and
         * recycle.
         */
        var animator: ValueAnimator? = null
        val progressBarActualTime: RoundRectProgressBar =
            containerView.findViewById(R.id.progressBarActualTime)
    }

    /**
     * Reads the wrapper from the view tag and routes by the event's result type; any other type
     * does nothing.
     */
    private fun onOddClicked(view: View) {
        val odd: ExpandableOdd? = view.tag as? ExpandableOdd

        odd?.odd?.let {
            when (it.eventResultsType) {
                // An offered event opens the pre-match view when the leg is canceled or suspended,
                // and the live view otherwise.
                TicketEventState.Offer.value -> if (it.isOddCanceledOrSuspended()) {
                    delegate?.showPrematchEvent(it)
                } else {
                    delegate?.showLiveEvent(it)
                }
                // Results open only for non-virtual legs whose parsed date is later than 31 days
                // before now. For example, an event 40 days old gives no callback.
                TicketEventState.Results.value -> {
                    val monthAgo = Calendar.getInstance()
                    monthAgo.time = Date()
                    monthAgo.add(Calendar.DAY_OF_MONTH, -31)
                    if (!it.isVirtualGameBet() && monthAgo.time.compareTo(it.parseDate()) < 0) {
                        delegate?.showResultEvent(it)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the screen hosting this list; showCancelDialog receives the result comment
     * text.
     */
    interface HistoryOddClickDelegate {
        fun showPrematchEvent(odd: TicketOdd)
        fun showLiveEvent(odd: TicketOdd)
        fun showResultEvent(odd: TicketOdd)
        fun showCancelDialog(comment: String)
    }
}
