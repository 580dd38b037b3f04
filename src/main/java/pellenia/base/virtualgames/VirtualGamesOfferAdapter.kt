/*
 * Shows virtual-game offers as an expandable list: each group is one entry of rounds, and each
 * child is one EventChanceType of that round, drawn with team names, time or game-part details, a
 * score and up to six odd boxes. Odds come from the odds map, looked up by eventChanceTypeID, and
 * a box is drawn as selected when the shared central ticket from ShareUtils holds that odd's
 * oddsID. Binding stores the event and the Odd in view tags, and onClick reads them back to open
 * event detail or, through handleOddClick and highlightOdd, to toggle a box and report the odd via
 * eventsAdapterCallback. Group expand and collapse go through expandableItemManager, which the
 * owner has to assign before group clicks change anything.
 */
package pellenia.base.virtualgames

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import pellenia.base.R
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.components.ScoreTableComponent
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.databinding.ListItemEventMasterChanceTypeBinding
import pellenia.base.databinding.ListItemVgRoundBinding
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.EventsAdapterCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.OfferHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.ChanceTypeStatus
import pellenia.base.helpers.enums.GamePart
import pellenia.base.helpers.enums.LiveBettingView
import pellenia.base.helpers.enums.TipType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.utils.BigDecimalUtils
import pellenia.base.utils.DateUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import pellenia.base.virtualgames.model.VirtualGamesRoundData

import timber.log.Timber

/**
 * Expandable adapter that is also the click listener for every child frame and odd box, and the
 * listener of the blink animation. context supplies resources, colours and styles; configRepo
 * decides whether odd clicks may reach the betslip; localeUtils formats start dates; offerSettings
 * gives the odds naming, which picks the set of combined-tip boxes used in each row.
 */
class VirtualGamesOfferAdapter(
    private val context: Context,
    private val configRepo: GlobalConfigRepo,
    private val localeUtils: LocaleUtils,
    private val offerSettings: OfferSettings
) : AbstractExpandableItemAdapter<VirtualGamesOfferAdapter.GroupViewHolder,
        VirtualGamesOfferAdapter.ChildViewHolder>(), View.OnClickListener,
    Animation.AnimationListener {

    /**
     * Source of both group and child counts; a null list shows an empty adapter. The owner
     * replaces it and then notifies the adapter, since nothing here observes it.
     */
    var rounds: List<VirtualGamesRoundData>? = null
    /**
     * Receives event-detail, statistics-table and odd-click calls; every use is a safe call, so
     * while it is null clicks only log.
     */
    var eventsAdapterCallback: EventsAdapterCallback? = null
    /**
     * Colours the rate of unlocked odds; it is only called when a central ticket exists at bind
     * time.
     */
    var viewCallback: ViewCallback? = null
    /**
     * Odds per event chance type, keyed by event.eventChanceTypeID; a missing key gives the row
     * its no-odds layout.
     */
    var odds: Map<String, Collection<Odd>>? = null
    var labels: Map<String, Label>? = null

    /**
     * Fixed to VIRTUAL_GAMES, so isLive returns false for every event and the detail fields always
     * swap roles in onBindChildViewHolder.
     */
    private val previewType: PreviewType = PreviewType.VIRTUAL_GAMES
    /**
     * Builds game-part names and formatted minutes from an event for the two detail fields.
     */
    private val gamePartHelper: GamePartHelper = GamePartHelper(context)
    /**
     * A single animation instance loaded in init; every row that shows the minute marker starts
     * this same object.
     */
    private val animBlink: Animation
    /**
     * Holds the central ticket that is read on each child bind to decide which odd boxes start
     * selected.
     */
    private val shareUtils = ShareUtils.getInstance()
    /**
     * Used by the group click lambda to expand or collapse; while null, group clicks change
     * nothing.
     */
    var expandableItemManager: RecyclerViewExpandableItemManager? = null

    init {
        // With stable ids, getGroupId and getChildId must give each row an id that is unique and
        // stays the same while the row stays.
        setHasStableIds(true)
        animBlink = AnimationUtils.loadAnimation(context.applicationContext, R.anim.blink)
        // The adapter itself is the listener; its three animation callbacks only log.
        animBlink.setAnimationListener(this)
    }

    override fun getGroupCount(): Int {
        return rounds?.size ?: 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids are the group positions, so every round gets a distinct id. setHasStableIds(true)
        // makes RecyclerView rely on these ids across updates.
        return groupPosition.toLong()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ListItemVgRoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The lambda becomes the root click listener; it reads the group position that
        // onBindGroupViewHolder stored in the root tag and toggles that group, so a root with no
        // Int tag yet ignores clicks.
        return GroupViewHolder(binding) {
            val groupPosition = binding.root.tag as? Int
            if (groupPosition != null) {
                if (expandableItemManager?.isGroupExpanded(groupPosition) == true) {
                    expandableItemManager?.collapseGroup(groupPosition)
                } else {
                    expandableItemManager?.expandGroup(groupPosition)
                }
            }
        }
    }

    override fun onBindGroupViewHolder(
        holder: GroupViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        // When the position has no round (null rounds), label and tag keep whatever the recycled
        // view held.
        val group = rounds?.get(groupPosition)
        if (group != null) {
            holder.binding.roundTextView.text = group.roundLabel
            // The click lambda has no position of its own, so the current position travels in the
            // root tag and is refreshed on every bind.
            holder.itemView.tag = groupPosition
        }

        // The library keeps expandState; isUpdated marks that the arrow must be redrawn, and
        // hasExpandedStateChanged separates a real toggle (animated) from a plain rebind (static
        // image).
        val expandState = holder.expandState
        if (expandState.isUpdated) {
            val animateIndicator = expandState.hasExpandedStateChanged()
            holder.setGroupState(expandState.isExpanded, animateIndicator)
        }
    }

    override fun getChildCount(groupPosition: Int): Int {
        // Safe calls make a null round list, a null round or null events count as zero children.
        val count = rounds?.get(groupPosition)?.events?.size ?: 0
        Timber.d("$groupPosition $count")
        return count
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildViewHolder {
        val binding: ListItemEventMasterChanceTypeBinding = ListItemEventMasterChanceTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ChildViewHolder(binding)
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // getOrNull keeps positions outside the current lists from throwing; such a row is logged
        // and returned from untouched, so it keeps its previous content.
        val event: EventChanceType? = rounds?.getOrNull(groupPosition)?.events?.getOrNull(childPosition)

        if (event == null) {
            Timber.e("evcht with position %s/%s not found", groupPosition, childPosition)
            return
        }

        Timber.d(event.toString())

        // Null when odds is unset or has no entry for this chance type; a null or empty list later
        // selects the no-odds layout.
        val oddsList = odds?.let { it[event.eventChanceTypeID] }

        // Decides only whether the draw box is visible; its content is filled in the odds loop.
        val hasDraw: Boolean = OddsHelper.contains(oddsList, TipType.T_X)

        holder.binding.sportIcon.visibility = View.GONE

        // Listeners and clickable flags are set on every bind; all of them route to this adapter's
        // onClick, which tells the views apart by id.
        holder.binding.eventFrame.setOnClickListener(this)
        holder.binding.homeBox.isClickable = true
        holder.binding.homeBox.setOnClickListener(this)
        holder.binding.drawBox.isClickable = true
        holder.binding.drawBox.setOnClickListener(this)
        holder.binding.awayBox.isClickable = true
        holder.binding.awayBox.setOnClickListener(this)
        holder.binding.homeDrawBox1.isClickable = true
        holder.binding.homeDrawBox1.setOnClickListener(this)
        holder.binding.homeDrawBox2.isClickable = true
        holder.binding.homeDrawBox2.setOnClickListener(this)
        holder.binding.awayDrawBox1.isClickable = true
        holder.binding.awayDrawBox1.setOnClickListener(this)
        holder.binding.awayDrawBox2.isClickable = true
        holder.binding.awayDrawBox2.setOnClickListener(this)
        holder.binding.homeAwayBox1.isClickable = true
        holder.binding.homeAwayBox1.setOnClickListener(this)
        holder.binding.homeAwayBox2.isClickable = true
        holder.binding.homeAwayBox2.setOnClickListener(this)
        holder.binding.noOddsFrameSpacing.setOnClickListener(this)

        holder.itemView.tag = holder

        if (!hasDraw) {
            holder.binding.drawBox.visibility = View.GONE
        } else {
            holder.binding.drawBox.visibility = View.VISIBLE
        }
        // Because previewType is VIRTUAL_GAMES, the swap below always happens: detailTV1 ends up
        // as detailField2 and carries the game part or date, detailTV2 ends up as detailField1 and
        // carries the minute or time.
        var detailTV1 = holder.binding.detailField1
        var detailTV2 = holder.binding.detailField2

        // outside of live preview the two detail fields swap roles
        if (previewType != PreviewType.LIVE) {
            detailTV1 = holder.binding.detailField2
            detailTV2 = holder.binding.detailField1
        }

        // Both names are reset to the ellipsizing style first, because recycled rows may still
        // carry the multiline styles set further down; the context overload is used below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val styleResId = R.style.LongTextEllipsizeLive
            holder.binding.team1Name.setTextAppearance(styleResId)
            holder.binding.team2Name.setTextAppearance(styleResId)
        } else {
            holder.binding.team1Name.setTextAppearance(context, R.style.LongTextEllipsizeLive)
            holder.binding.team2Name.setTextAppearance(context, R.style.LongTextEllipsizeLive)
        }

        // Reset to visible since the single-name branch below hides both, and a recycled row may
        // come from that branch.
        holder.binding.team2Layout.visibility = View.VISIBLE
        holder.binding.resultScore.visibility = View.VISIBLE

        var home: String? = null
        var away: String? = null
        val eventName = event.eventName

        // Names containing "vs." are split into home and away with getEventName; otherwise home
        // and away stay null, and getTipName later receives those nulls.
        if (eventName?.contains("vs.") == true) {

            home = event.getEventName(Team.HOME)
            away = event.getEventName(Team.AWAY)

            holder.binding.team1Name.text = home

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val styleResId = R.style.LongTextMultilineBold
                holder.binding.team1Name.setTextAppearance(styleResId)
            }

            holder.binding.team2Name.text = away

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val styleResId = R.style.LongTextMultilineBold
                holder.binding.team2Name.setTextAppearance(styleResId)
            }

            holder.binding.team1Name.text = home
            holder.binding.team2Name.text = away
        } else {
            val chanceTypeName = event.chanceTypeName

            // Without "vs.", a non-empty chanceTypeName becomes the second line; with none, the
            // row shows one multiline name and hides the second team and the score.
            if (chanceTypeName != null && chanceTypeName.isNotEmpty()) {
                holder.binding.team1Name.text = event.eventName
                holder.binding.team2Name.text = chanceTypeName
            } else {
                holder.binding.team1Name.text = event.eventName

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val styleResId = R.style.LongTextMultiline
                    holder.binding.team1Name.setTextAppearance(styleResId)
                } else {
                    holder.binding.team1Name.setTextAppearance(context, R.style.LongTextMultiline)
                }
                holder.binding.team2Layout.visibility = View.GONE
                holder.binding.resultScore.visibility = View.GONE
            }
        }

        // hasOdds picks wrap_content for the name block when odd boxes share the row and
        // match_parent when the name can use the full width; both branches reset single-line and
        // gradient to the same values.
        val teamNameParam: ViewGroup.LayoutParams = holder.binding.team1Layout.layoutParams

        if (hasOdds(event, oddsList)) {
            teamNameParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.team1Name.isSingleLine = false
            holder.binding.team1Name.setUseGradient(false)
        } else {
            teamNameParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.binding.team1Name.isSingleLine = false
            holder.binding.team1Name.setUseGradient(false)
        }

        holder.binding.team1Layout.layoutParams = teamNameParam
        holder.binding.team1Layout.invalidate()
        // Normal weight, grey colour and the margin_8 right margin are restored here, before the
        // date branch may switch to bold black with margin_4, so a recycled row does not keep
        // those.
        detailTV1.setTypeface(detailTV1.typeface, Typeface.NORMAL)
        detailTV1.setTextColor(ContextCompat.getColor(context, R.color.md_grey_700))
        val detailFieldParams = detailTV1.layoutParams as ViewGroup.MarginLayoutParams
        detailFieldParams.rightMargin = context.resources.getDimension(R.dimen.margin_8).toInt()

        if (isLive(event)) {
            holder.binding.liveIcon.visibility = View.VISIBLE
        } else {
            holder.binding.liveIcon.visibility = View.GONE
        }

        var sideBet: String? = event.sideBet

        // A null side bet and "0" are both shown as empty; any other value gets a plus sign, e.g.
        // "12" shows "+12".
        if (null == sideBet || "0" == sideBet) {
            sideBet = ""
        }

        if (sideBet.isNotEmpty()) {
            holder.binding.lblSidebet.text = "+$sideBet"
        } else {
            holder.binding.lblSidebet.text = ""
        }

        // The event goes into the plain tag of both frames; onClick casts it back for the detail
        // callback.
        holder.binding.eventFrame.tag = event
        holder.binding.noOddsFrameSpacing.tag = event
        val sport = SportParam.getSport(event.sportID)
        val actualGamePartTime = event.actualGamePartTime

        // Every value other than "-1", null included, takes the game-part path; "-1" takes the
        // start-date path.
        if (actualGamePartTime != "-1") {
            detailTV1.text = gamePartHelper.evalGamePartName(event)

            // The minute line and its marker are shown only when the helper allows a minute and
            // the minute string is non-empty; every other case hides both via
            // hideActualGamePartMinute.
            if (GamePartHelper.shouldEvalGamePartMinute(event)) {
                val minutes = gamePartHelper.evalGamePartMinute(event)
                if (null != minutes && minutes.isNotEmpty()) {
                    detailTV2.text = gamePartHelper.evalFormatedGamesPartMinutes(event)
                    detailTV2.visibility = View.VISIBLE
                    holder.binding.secondSignLabel.visibility = View.VISIBLE
                    detailTV2.setTypeface(detailTV2.typeface, Typeface.BOLD)
                    detailTV2.setTextColor(Color.BLACK)
                    // The shared blink starts only while the animation reports it is not
                    // initialized; hideActualGamePartMinute clears it under the same condition.
                    if (!animBlink.isInitialized) {
                        holder.binding.secondSignLabel.startAnimation(animBlink)
                    }
                } else {
                    hideActualGamePartMinute(holder, detailTV2)
                }
            } else {
                hideActualGamePartMinute(holder, detailTV2)
            }
        } else {
            hideActualGamePartMinute(holder, detailTV2)

            if (event.actualGamePartTime == "-1") {
                // Not-started events show the start date as a pair: the first part always, the
                // second only when present, in which case the first turns bold black and its right
                // margin narrows to margin_4. Other game parts show just the part name.
                if (GamePart.NOTSTARTED.equal(event.actualGamePartID)) {
                    val dateAndTime = DateUtils.getDateAndTime(context, event.eventDate, localeUtils)

                    detailTV1.text = dateAndTime.first
                    detailTV1.visibility = View.VISIBLE

                    if (null != dateAndTime.second) {
                        detailTV2.text = dateAndTime.second
                        detailTV2.visibility = View.VISIBLE

                        detailTV1.setTypeface(detailTV1.typeface, Typeface.BOLD)
                        detailTV1.setTextColor(ContextCompat.getColor(context, R.color.md_black_1000))
                        detailFieldParams.rightMargin = context.resources.getDimension(R.dimen.margin_4).toInt()
                    }
                } else {
                    detailTV1.text = gamePartHelper.evalGamePartName(event)
                }
            }
        }

        // Soccer events that pass isLive get the match tracker, whose click opens event detail
        // with the MatchTracker header.
        if (SportParam.SOCCER == sport && isLive(event)) {
            holder.binding.livestreamMatchtracker.visibility = View.VISIBLE
            holder.binding.livestreamMatchtracker.tag = event
            holder.binding.livestreamMatchtracker.setOnClickListener {
                val tag = it.tag as EventChanceType
                Timber.d("onClick event_frame, evcht: $tag")

                val eventID = event.eventID

                if (null != eventID) {
                    eventsAdapterCallback?.onEventCallback(eventID, EventDetailOptions(headerMode = EventDetailHeaderMode.MatchTracker))
                }
            }
        }

        when {
            // With a score, scoreTableComponent builds a sport-specific ResultScore, and sports
            // not listed use universal; without a score, setResult(null) shows the default text
            // and clears the table.
            ScoreHelper.hasScore(event) -> when (sport) {
                SportParam.TENNIS -> setResult(
                    holder,
                    holder.binding.scoreTableComponent.tennis(event, true)
                )
                SportParam.SOCCER -> setResult(holder, holder.binding.scoreTableComponent.soccer(event))
                SportParam.ICE_HOCKEY -> setResult(holder, holder.binding.scoreTableComponent.icehockey(event))
                SportParam.BASKETBALL -> setResult(holder, holder.binding.scoreTableComponent.basketball(event))
                SportParam.HANDBALL -> setResult(holder, holder.binding.scoreTableComponent.handball(event))
                SportParam.VOLLEYBALL, SportParam.BEACH_VOLLEYBALL -> setResult(
                    holder,
                    holder.binding.scoreTableComponent.volleyball(event)
                )
                SportParam.BASEBALL -> setResult(holder, holder.binding.scoreTableComponent.baseball(event))
                SportParam.FUTSAL -> setResult(holder, holder.binding.scoreTableComponent.futsal(event))
                SportParam.RUGBY_UNION, SportParam.RUGBY_LEAGUE -> setResult(
                    holder,
                    holder.binding.scoreTableComponent.rugby(event)
                )
                SportParam.AMERICAN_FOOTBALL, SportParam.RUGBY_LEAGUE -> setResult(
                    holder,
                    holder.binding.scoreTableComponent.americanFootball(event)
                )
                SportParam.BADMINTON -> setResult(holder, holder.binding.scoreTableComponent.badminton(event))
                SportParam.TABLE_TENNIS -> setResult(holder, holder.binding.scoreTableComponent.tableTennis(event))
                SportParam.SQUASH -> setResult(holder, holder.binding.scoreTableComponent.squash(event))
                else -> setResult(holder, holder.binding.scoreTableComponent.universal(event, true))
            }
            else -> setResult(holder, null)
        }

        // The ticket's odd ids are used only when the ticket has odds; otherwise null, which makes
        // checkOddBackground unselect the box.
        val localTicket = shareUtils.centralTicket
        val checkedOddsIds = if (null != localTicket && localTicket.hasOdds()) {
            localTicket.oddsSet
        } else {
            null
        }

        val betType = event.betType
        val liveBettingView = event.liveBettingView
        val eventChanceTypeStatus = event.eventChanceTypeStatus
        val oddsNaming = offerSettings.oddsNaming

        // Odd boxes are drawn only for DUO or TRIO bet types with at least one odd; every other
        // row takes the no-odds layout at the end.
        if (oddsList != null && oddsList.isNotEmpty() && (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType))) {

            holder.binding.eventFrame.visibility = View.VISIBLE
            holder.binding.firstOddLine.visibility = View.VISIBLE
            holder.binding.noOddsFrameSpacing.visibility = View.GONE

            // More than three odds brings in combined tips. NUMBERING shows the "1" combined boxes
            // and hides the second line; any other naming hides those and shows the second line,
            // where the "2" boxes are used. Three or fewer odds hide both.
            if (oddsList.size > 3) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    holder.binding.homeDrawBox1.visibility = View.VISIBLE
                    holder.binding.homeAwayBox1.visibility = View.VISIBLE
                    holder.binding.awayDrawBox1.visibility = View.VISIBLE
                    holder.binding.secondOddLine.visibility = View.GONE
                } else {
                    holder.binding.homeDrawBox1.visibility = View.GONE
                    holder.binding.awayDrawBox1.visibility = View.GONE
                    holder.binding.homeAwayBox1.visibility = View.GONE
                    holder.binding.secondOddLine.visibility = View.VISIBLE
                }
            } else {
                holder.binding.homeDrawBox1.visibility = View.GONE
                holder.binding.awayDrawBox1.visibility = View.GONE
                holder.binding.homeAwayBox1.visibility = View.GONE
                holder.binding.secondOddLine.visibility = View.GONE
            }

            // Records which tips were found, so that boxes without a matching odd are reset after
            // the loop instead of keeping a recycled odd.
            var hasHomeOdds = false
            var hasDrawOdds = false
            var hasAwayOdds = false
            var hasHomeDrawOdds = false
            var hasAwayDrawOdds = false
            var hasHomeAwayOdds = false

            // Each odd goes to the box of its tip type; a null or unlisted tip type is skipped,
            // and a second odd with the same tip type overwrites the first in the same box.
            for (odd: Odd in oddsList) {
                val tipType = odd.tipType
                if (tipType != null) {
                    if (TipType.T_1.equal(tipType)) {
                        // Each box carries two tags: the event under R.id.eventChanceType and the
                        // Odd as plain tag; onClick reads both, and highlightOdd reads the Odd of
                        // a sibling.
                        holder.binding.homeBox.setTag(R.id.eventChanceType, event)
                        holder.binding.homeBox.setTag(odd)

                        val view = holder.binding.homeBox
                        holder.binding.homeName.text = OfferHelper.getTipName(odd, home, away, oddsNaming)

                        // Locked odds show the lock and set the background straight from the
                        // ticket; unlocked odds show the rate from prepareOddsRate, where 1.0
                        // shows as "-", and hand background refreshing to viewCallback through a
                        // CheckOddBgCallback.
                        if (OddsHelper.isOddLocked(odd, eventChanceTypeStatus, liveBettingView)) {
                            holder.binding.homeLock.visibility = View.VISIBLE
                            holder.binding.homeRate.visibility = View.GONE
                            checkOddBackground(localTicket, checkedOddsIds, odd, view)
                        } else {
                            holder.binding.homeLock.visibility = View.GONE
                            holder.binding.homeRate.visibility = View.VISIBLE
                            holder.binding.homeRate.text = prepareOddsRate(odd)

                            if (null != localTicket) {
                                viewCallback?.colorRate(
                                    holder.binding.homeBox, holder.binding.homeIndicator,
                                    holder.binding.homeRate, odd,
                                    getCheckOddBgCallback(localTicket, checkedOddsIds, odd, holder.binding.homeBox)
                                )
                            }
                        }

                        hasHomeOdds = true
                    } else if (TipType.T_X.equal(tipType)) {
                        holder.binding.drawBox.setTag(R.id.eventChanceType, event)
                        holder.binding.drawBox.setTag(odd)

                        val view = holder.binding.drawBox

                        holder.binding.drawName.text = OfferHelper.getTipName(odd, home, away, oddsNaming)

                        if (OddsHelper.isOddLocked(odd, eventChanceTypeStatus, liveBettingView)) {
                            holder.binding.drawLock.visibility = View.VISIBLE
                            holder.binding.drawRate.visibility = View.GONE
                            checkOddBackground(localTicket, checkedOddsIds, odd, view)
                        } else {
                            holder.binding.drawLock.visibility = View.GONE
                            holder.binding.drawRate.visibility = View.VISIBLE
                            holder.binding.drawRate.text = prepareOddsRate(odd)
                            holder.binding.drawBox.visibility = View.VISIBLE

                            if (null != localTicket) {
                                viewCallback?.colorRate(
                                    holder.binding.drawBox, holder.binding.drawIndicator,
                                    holder.binding.drawRate, odd,
                                    getCheckOddBgCallback(localTicket, checkedOddsIds, odd, holder.binding.drawBox)
                                )
                            }
                        }

                        hasDrawOdds = true
                    } else if (TipType.T_2.equal(tipType)) {
                        holder.binding.awayBox.setTag(R.id.eventChanceType, event)
                        holder.binding.awayBox.setTag(odd)

                        val view = holder.binding.awayBox

                        holder.binding.awayName.text = OfferHelper.getTipName(odd, home, away, oddsNaming)

                        if (OddsHelper.isOddLocked(odd, eventChanceTypeStatus, liveBettingView)) {
                            holder.binding.awayLock.visibility = View.VISIBLE
                            holder.binding.awayRate.visibility = View.GONE
                            checkOddBackground(localTicket, checkedOddsIds, odd, view)
                        } else {
                            holder.binding.awayLock.visibility = View.GONE
                            holder.binding.awayRate.visibility = View.VISIBLE
                            holder.binding.awayRate.text = prepareOddsRate(odd)

                            if (null != localTicket) {
                                viewCallback?.colorRate(
                                    holder.binding.awayBox, holder.binding.awayIndicator, holder.binding.awayRate, odd,
                                    getCheckOddBgCallback(localTicket, checkedOddsIds, odd, holder.binding.awayBox)
                                )
                            }
                        }

                        hasAwayOdds = true
                    } else if (TipType.T_1X.equal(tipType)) {
                        // Combined tips use the "1" box set under NUMBERING and the "2" set
                        // otherwise, matching the visibility chosen above; their rate text comes
                        // from OddsHelper.prepareOddsRateText rather than prepareOddsRate.
                        var view: View
                        var oddLock: ImageView
                        var oddsRate: TextView
                        var oddIndicator: ImageView

                        if (oddsNaming == OfferOddsNaming.NUMBERING) {
                            view = holder.binding.homeDrawBox1
                            oddLock = holder.binding.homeDrawLock1
                            oddsRate = holder.binding.homeDrawRate1
                            oddIndicator = holder.binding.homeDrawIndicator1
                        } else {
                            view = holder.binding.homeDrawBox2
                            oddLock = holder.binding.homeDrawLock2
                            oddsRate = holder.binding.homeDrawRate2
                            oddIndicator = holder.binding.homeDrawIndicator2
                        }

                        view.setTag(R.id.eventChanceType, event)
                        view.tag = odd

                        if (OddsHelper.isOddLocked(odd, eventChanceTypeStatus, liveBettingView)) {
                            oddLock.visibility = View.VISIBLE
                            oddsRate.visibility = View.GONE

                            checkOddBackground(localTicket, checkedOddsIds, odd, view)
                        } else {
                            oddLock.visibility = View.GONE
                            oddsRate.visibility = View.VISIBLE
                            oddsRate.text = OddsHelper.prepareOddsRateText(odd)

                            if (null != localTicket) {
                                viewCallback?.colorRate(
                                    view, oddIndicator, oddsRate, odd,
                                    getCheckOddBgCallback(localTicket, checkedOddsIds, odd, view)
                                )
                            }
                        }

                        hasHomeDrawOdds = true
                    } else if (TipType.T_X2.equal(tipType)) {
                        var view: View
                        var oddLock: ImageView
                        var oddsRate: TextView
                        var oddIndicator: ImageView

                        if (oddsNaming == OfferOddsNaming.NUMBERING) {
                            view = holder.binding.awayDrawBox1
                            oddLock = holder.binding.awayDrawLock1
                            oddsRate = holder.binding.awayDrawRate1
                            oddIndicator = holder.binding.awayDrawIndicator1
                        } else {
                            view = holder.binding.awayDrawBox2
                            oddLock = holder.binding.awayDrawLock2
                            oddsRate = holder.binding.awayDrawRate2
                            oddIndicator = holder.binding.awayDrawIndicator2
                        }

                        view.setTag(R.id.eventChanceType, event)
                        view.tag = odd

                        if (OddsHelper.isOddLocked(odd, eventChanceTypeStatus, liveBettingView)) {
                            oddLock.visibility = View.VISIBLE
                            oddsRate.visibility = View.GONE

                            checkOddBackground(localTicket, checkedOddsIds, odd, view)
                        } else {
                            oddLock.visibility = View.GONE
                            oddsRate.visibility = View.VISIBLE
                            oddsRate.text = OddsHelper.prepareOddsRateText(odd)

                            if (null != localTicket) {
                                viewCallback?.colorRate(
                                    view, oddIndicator, oddsRate, odd,
                                    getCheckOddBgCallback(localTicket, checkedOddsIds, odd, view)
                                )
                            }
                        }

                        hasAwayDrawOdds = true
                    } else if (TipType.T_12.equal(tipType)) {
                        var view: View
                        var oddLock: ImageView
                        var oddsRate: TextView
                        var oddIndicator: ImageView

                        if (oddsNaming == OfferOddsNaming.NUMBERING) {
                            view = holder.binding.homeAwayBox1
                            oddLock = holder.binding.homeAwayLock1
                            oddsRate = holder.binding.homeAwayRate1
                            oddIndicator = holder.binding.homeAwayIndicator1
                        } else {
                            view = holder.binding.homeAwayBox2
                            oddLock = holder.binding.homeAwayLock2
                            oddsRate = holder.binding.homeAwayRate2
                            oddIndicator = holder.binding.homeAwayIndicator2
                        }

                        view.setTag(R.id.eventChanceType, event)
                        view.tag = odd

                        if (OddsHelper.isOddLocked(odd, eventChanceTypeStatus, liveBettingView)) {
                            oddLock.visibility = View.VISIBLE
                            oddsRate.visibility = View.GONE

                            checkOddBackground(localTicket, checkedOddsIds, odd, view)
                        } else {
                            oddLock.visibility = View.GONE
                            oddsRate.visibility = View.VISIBLE
                            oddsRate.text = OddsHelper.prepareOddsRateText(odd)

                            if (null != localTicket) {
                                viewCallback?.colorRate(
                                    view, oddIndicator, oddsRate, odd,
                                    getCheckOddBgCallback(localTicket, checkedOddsIds, odd, view)
                                )
                            }
                        }

                        hasHomeAwayOdds = true
                    }
                }
            }

            // A tip with no odd shows the lock and gets a null plain tag, so a click passes a null
            // odd and handleOddClick does nothing; the event tag is still set.
            if (!hasHomeOdds) {
                holder.binding.homeLock.visibility = View.VISIBLE
                holder.binding.homeRate.visibility = View.GONE
                holder.binding.homeBox.setTag(R.id.eventChanceType, event)
                holder.binding.homeBox.tag = null
            }

            if (!hasDrawOdds) {
                holder.binding.drawLock.visibility = View.VISIBLE
                holder.binding.drawRate.visibility = View.GONE
                holder.binding.drawBox.setTag(R.id.eventChanceType, event)
                holder.binding.drawBox.tag = null
            }

            if (!hasAwayOdds) {
                holder.binding.awayLock.visibility = View.VISIBLE
                holder.binding.awayRate.visibility = View.GONE
                holder.binding.awayBox.setTag(R.id.eventChanceType, event)
                holder.binding.awayBox.tag = null
            }

            // Only the box set of the current naming is reset, the same set the loop would have
            // filled.
            if (!hasHomeDrawOdds) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    holder.binding.homeDrawLock1.visibility = View.VISIBLE
                    holder.binding.homeDrawRate1.visibility = View.GONE
                    holder.binding.homeDrawBox1.setTag(R.id.eventChanceType, event)
                    holder.binding.homeDrawBox1.tag = null
                } else {
                    holder.binding.homeDrawLock2.visibility = View.VISIBLE
                    holder.binding.homeDrawRate2.visibility = View.GONE
                    holder.binding.homeDrawBox2.setTag(R.id.eventChanceType, event)
                    holder.binding.homeDrawBox2.tag = null
                }
            }

            if (!hasAwayDrawOdds) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    holder.binding.awayDrawLock1.visibility = View.VISIBLE
                    holder.binding.awayDrawRate1.visibility = View.GONE
                    holder.binding.awayDrawBox1.setTag(R.id.eventChanceType, event)
                    holder.binding.awayDrawBox1.tag = null
                } else {
                    holder.binding.awayDrawLock2.visibility = View.VISIBLE
                    holder.binding.awayDrawRate2.visibility = View.GONE
                    holder.binding.awayDrawBox2.setTag(R.id.eventChanceType, event)
                    holder.binding.awayDrawBox2.tag = null
                }
            }

            if (!hasHomeAwayOdds) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    holder.binding.homeAwayLock1.visibility = View.VISIBLE
                    holder.binding.homeAwayRate1.visibility = View.GONE
                    holder.binding.homeAwayBox1.setTag(R.id.eventChanceType, event)
                    holder.binding.homeAwayBox1.tag = null
                } else {
                    holder.binding.homeAwayLock2.visibility = View.VISIBLE
                    holder.binding.homeAwayRate2.visibility = View.GONE
                    holder.binding.homeAwayBox2.setTag(R.id.eventChanceType, event)
                    holder.binding.homeAwayBox2.tag = null
                }
            }
        } else {

            // Without odd boxes, both lines are hidden and the spacing view is shown; its click
            // opens event detail.
            holder.binding.firstOddLine.visibility = View.GONE
            holder.binding.secondOddLine.visibility = View.GONE
            holder.binding.noOddsFrameSpacing.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches on view id. The event comes from the keyed tag and is null for views without one.
     * Odd boxes use a safe cast, so a box with a cleared tag reaches handleOddClick with a null
     * odd; frame branches use hard casts and rely on bind having stored an EventChanceType in the
     * plain tag.
     */
    override fun onClick(v: View) {
        val id = v.id
        val event = v.getTag(R.id.eventChanceType) as? EventChanceType

        if (id == R.id.img_statistics_table) {
            // A view with this id has to carry a LeagueCup as its plain tag, or the cast throws.
            val leagueCup = v.tag as LeagueCup
            Timber.d("onClick lbl_statistics_tables")

            eventsAdapterCallback?.onStatsTableCallback(leagueCup)
        } else if (id == R.id.event_frame) {
            val evcht = v.tag as EventChanceType
            Timber.d("onClick event_frame, evcht: $evcht")

            val eventID = evcht.eventID

            if (null != eventID) {
                eventsAdapterCallback?.onEventCallback(eventID, EventDetailOptions())
            }
        } else if (id == R.id.home_box) {
            val odd = v.tag as? Odd
            Timber.d("onClick home_box")
            // Every odd box, whichever set it belongs to, ends in the same handler; only the log
            // text differs.
            handleOddClick(event, odd, v)
        } else if (id == R.id.draw_box) {
            val odd = v.tag as? Odd
            Timber.d("onClick draw_box")
            handleOddClick(event, odd, v)
        } else if (id == R.id.away_box) {
            val odd = v.tag as? Odd
            Timber.d("onClick away_box")
            handleOddClick(event, odd, v)
        } else if (id == R.id.home_draw_box_1 || id == R.id.home_draw_box_2) {
            val odd = v.tag as? Odd
            Timber.d("onClick home_draw_box")
            handleOddClick(event, odd, v)
        } else if (id == R.id.away_draw_box_1 || id == R.id.away_draw_box_2) {
            val odd = v.tag as? Odd
            Timber.d("onClick away_draw_box")
            handleOddClick(event, odd, v)
        } else if (id == R.id.home_away_box_1 || id == R.id.home_away_box_2) {
            val odd = v.tag as? Odd
            Timber.d("onClick home_away_box")
            handleOddClick(event, odd, v)
        } else if (id == R.id.event_odds_more_frame) {
            val evcht = v.tag as EventChanceType
            Timber.d("onClick event_odds_more_frame: $evcht")

            val eventID = evcht.eventID

            if (null != eventID) {
                eventsAdapterCallback?.onEventCallback(eventID, EventDetailOptions())
            }
        } else if (id == R.id.event_no_odds_frame) {
            val evcht = v.tag as EventChanceType
            Timber.d("onClick event_no_odds_frame: $evcht")

            val eventID = evcht.eventID

            if (null != eventID) {
                eventsAdapterCallback?.onEventCallback(eventID, EventDetailOptions())
            }
        } else if (id == R.id.no_odds_frame_spacing) {
            val evcht = v.tag as EventChanceType
            Timber.d("onClick no_odds_frame_spacing: $evcht")

            val eventID = evcht.eventID

            if (null != eventID) {
                eventsAdapterCallback?.onEventCallback(eventID, EventDetailOptions())
            }
        }
    }

    private fun isLive(aEvcht: EventChanceType?): Boolean {
        // Needs a non-empty liveFeedReference and previewType LIVE.
        return aEvcht?.liveFeedReference?.isNotEmpty() == true && previewType == PreviewType.LIVE
    }

    /**
     * True when the event or list is null or the event is live; otherwise true only for non-empty
     * odds with DUO or TRIO bet type, e.g. TRIO with three odds gives true and a null bet type
     * gives false.
     */
    private fun hasOdds(aEvcht: EventChanceType?, oddsList: Collection<Odd>?): Boolean {
        if (aEvcht == null || oddsList == null || isLive(aEvcht)) {
            return true
        }

        val betType = aEvcht.betType

        return oddsList.isNotEmpty() && betType != null &&
            (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType))
    }

    private fun setTeam1MaxWidth(holder: ChildViewHolder, aEvcht: EventChanceType, oddsList: Collection<Odd>?) {
        // Each call registers another global-layout listener that, after every layout pass, runs
        // setMaxWidth with the measured width of teamsLayout.
        holder.binding.teamsLayout.viewTreeObserver.addOnGlobalLayoutListener { setMaxWidth(holder, holder.binding.teamsLayout.measuredWidth, aEvcht, oddsList) }
    }

    /**
     * Starts from 5000, then the current name width if laid out, then half the given width when
     * odd boxes share the row; the minimum width is the text width if it fits, else the maximum.
     * E.g. aMaxWidth 600 with odds: max 300; text 220 gives min 220, text 400 gives min 300.
     */
    private fun setMaxWidth(holder: ChildViewHolder, aMaxWidth: Int, aEvcht: EventChanceType, oddsList: Collection<Odd>?) {
        var maxWidth = 5000

        if (holder.binding.team1Name.width > 0) {
            maxWidth = holder.binding.team1Name.width
        }

        if (hasOdds(aEvcht, oddsList)) {
            maxWidth = aMaxWidth / 2
        }

        holder.binding.team1Name.maxWidth = maxWidth

        val textWidth = holder.binding.team1Name.calculateTextWidth()

        if (textWidth <= maxWidth) {
            maxWidth = textWidth
        }

        holder.binding.team1Name.minWidth = maxWidth
        holder.binding.team1Name.invalidate()
    }

    private fun setResult(holder: ChildViewHolder, result: ScoreTableComponent.ResultScore?) {
        // Null shows the default score text in grey, hides the home serving icon but keeps its
        // space, removes the away one, and clears the score table.
        if (result == null) {
            holder.binding.resultScore.text = context.getString(R.string.offer_score_default)
            holder.binding.resultScore.setTextColor(ContextCompat.getColor(context, R.color.md_grey_500))
            holder.binding.scoreServingTeam1.visibility = View.INVISIBLE
            holder.binding.scoreServingTeam2.visibility = View.GONE
            holder.binding.scoreTableComponent.clear()
        } else {
            // The score shows as "home : away", e.g. "2 : 1"; visibility and serving icons come
            // from the ResultScore.
            holder.binding.resultScore.text = String.format("%s : %s", result.scoreResultHome, result.scoreResultAway)
            holder.binding.resultScore.visibility = result.scoreResultHomeVisibility
            holder.binding.resultScore.setTextColor(ContextCompat.getColor(context, R.color.colorOfferLiveResult))
            holder.binding.scoreServingTeam1.visibility = result.servingHomeVisibility
            holder.binding.scoreServingTeam1.setImageResource(result.servingHomeImageResource)
            holder.binding.scoreServingTeam2.visibility = result.servingAwayVisibility
            holder.binding.scoreServingTeam2.setImageResource(result.servingAwayImageResource)
        }
    }

    /**
     * Hides the minute and its marker; the blink is cleared only under the same not-initialized
     * condition that start uses.
     */
    private fun hideActualGamePartMinute(holder: ChildViewHolder, detailTV2: TextView) {
        if (!animBlink.isInitialized) {
            holder.binding.secondSignLabel.clearAnimation()
        }

        detailTV2.visibility = View.GONE
        holder.binding.secondSignLabel.visibility = View.GONE
    }

    /**
     * Selects the box when the ticket has odds and aIds contains the odd's oddsID; every other
     * case unselects. A null odd or view leaves the box unchanged, and isSlected is only logged.
     */
    fun checkOddBackground(aTicket: CentralTicket?, aIds: Set<String>?, aOdd: Odd?, aView: View?) {
        if (aOdd == null || aView == null) {
            return
        }

        val isSlected = isViewSelected(aView)

        if (null != aTicket && aTicket.hasOdds()) {
            val contains = aIds?.contains(aOdd.oddsID) == true

            if (contains) {
                Timber.d("CToddsID[$aIds] contains: $contains, selected: $isSlected, odd: $aOdd")
                selectView(aOdd, aView)

                return
            }
        }

        if (null != aIds) {
            val contains = aIds.contains(aOdd.oddsID)
            Timber.d("CToddsID[$aIds] NOT contains: $contains, selected: $isSlected, odd: $aOdd")
        }

        unselectView(aOdd, aView)
    }

    /**
     * Only a Boolean true in the masterOddOnTicket tag counts; null or any other value means not
     * selected.
     */
    private fun isViewSelected(v: View): Boolean {
        val rawSelected = v.getTag(R.id.masterOddOnTicket)
        val selected: Boolean? = rawSelected as? Boolean
        Timber.d("slected $selected")
        return selected == true
    }

    @Synchronized
    fun unselectView(aOdd: Odd, aView: View) {
        aView.setTag(R.id.masterOddOnTicket, null)
        Timber.d("unselectView, tipType: %s", aOdd.tipType)
        aView.background = context.resources.getDrawable(R.drawable.selector_offer_odd)
    }

    /**
     * Stores Boolean true, the value isViewSelected and setClearOddBgColorRate test for, and sets
     * the selected border.
     */
    @Synchronized
    fun selectView(aOdd: Odd, aView: View) {
        aView.setTag(R.id.masterOddOnTicket, true)
        Timber.d("selectView, tipType: %s", aOdd.tipType)
        aView.background = context.resources.getDrawable(R.drawable.odds_frame_border_selected)
    }

    /**
     * A numeric rate equal to 1.0, e.g. "1.00", becomes "-"; other values such as "2.35" and
     * non-numeric text come back unchanged.
     */
    private fun prepareOddsRate(aOdd: Odd): String? {
        var oddsRate: String? = aOdd.oddsRate

        if (BigDecimalUtils.isDouble(oddsRate)) {
            if (oddsRate?.toDoubleOrNull() == 1.0) {
                oddsRate = "-"
            }
        }

        return oddsRate
    }

    /**
     * Captures ticket, id set, odd and view as they were at bind, so later calls compare against
     * that snapshot of ticket ids. checkOddBg refreshes only when the odd's animateRate is
     * DEFAULT; setClearOddBgColorRate reapplies the drawable from the selection tag alone.
     */
    private fun getCheckOddBgCallback(aCentralTicket: CentralTicket?, aIds: Set<String>?, aOdd: Odd, aView: View): CheckOddBgCallback {
        return object : CheckOddBgCallback {
            override fun checkOddBg() {
                if (aOdd.animateRate == AnimateRate.DEFAULT) {
                    checkOddBackground(aCentralTicket, aIds, aOdd, aView)
                }
            }

            override fun setClearOddBgColorRate() {
                // selectView stores only true and unselectView only null, so a non-null tag is a
                // Boolean here.
                val selected =
                    null != aView.getTag(R.id.masterOddOnTicket) && (aView.getTag(R.id.masterOddOnTicket) as Boolean)

                if (selected) {
                    selectView(aOdd, aView)
                } else {
                    unselectView(aOdd, aView)
                }
            }
        }
    }

    private fun handleOddClick(event: EventChanceType?, odd: Odd?, v: View) {
        Timber.d("handleOddClick, event: $event")
        Timber.d("handleOddClick, odd: $odd")

        // Passes only with an event and odd, a VISIBLE liveBettingView, a status equal to the
        // active status text and a betslip explicitly allowed in the global config; otherwise the
        // click is ignored.
        if (event != null && odd != null && LiveBettingView.VISIBLE.equal(event.liveBettingView) &&
            ChanceTypeStatus.active.toString() == event.eventChanceTypeStatus
        ) {
            val enabled = configRepo.globalConfig?.betslip?.allowed == true

            if (enabled) {
                // The highlight runs first, so the callback receiver already sees the new
                // selection tag on v.
                highlightOdd(odd, v)
                eventsAdapterCallback?.onOddCallback(odd, v)
            }
        }
    }

    /**
     * Toggles v. When not selected, it unselects the first selected LinearLayout sibling under the
     * same parent, then selects v; when selected, it unselects it. The parent has to be a
     * LinearLayout and that sibling's plain tag an Odd, or the casts throw.
     */
    private fun highlightOdd(odd: Odd, v: View) {
        val ll = v.parent as LinearLayout

        if (!isViewSelected(v)) {
            val childCount = ll.childCount

            for (i in 0 until childCount) {
                if (ll.getChildAt(i) is LinearLayout) {
                    val ll2 = ll.getChildAt(i) as LinearLayout

                    if (isViewSelected(ll2)) {
                        unselectView(ll2.tag as Odd, ll2)

                        break
                    }
                }
            }

            selectView(odd, v)
        } else {
            unselectView(v.tag as Odd, v)
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids stay unique while child positions stay below 100; e.g. group 2, child 5 gives 205.
        return (groupPosition * 100 + childPosition).toLong()
    }

    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        // Every round starts expanded.
        return true
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Returning false keeps the library from toggling groups on touch; toggling goes only
        // through the root click lambda.
        return false
    }

    override fun onAnimationRepeat(animation: Animation?) {
        Timber.d("onAnimationStart")
    }

    override fun onAnimationEnd(animation: Animation?) {
        Timber.d("onAnimationEnd")
    }

    override fun onAnimationStart(animation: Animation?) {
        Timber.d("onAnimationRepeat")
    }

    /**
     * Group row holder; the listener from onCreateGroupViewHolder is attached to the root in init.
     */
    class GroupViewHolder(
        val binding: ListItemVgRoundBinding,
        val listener: View.OnClickListener
    ) : AbstractExpandableItemViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(listener)
        }

        /**
         * Animated, the arrow starts with the old image and turns 180 degrees, with fillAfter
         * keeping the end pose: expanding shows arrow_down turned to look like arrow_up,
         * collapsing turns arrow_up from 360 to 180 to look like arrow_down. Without animation the
         * final image is set directly.
         */
        fun setGroupState(isExpanded: Boolean, animate: Boolean) {
            if (animate) {
                val rotation = if (isExpanded) {
                    RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                } else {
                    RotateAnimation(360.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                }

                rotation.duration = 250
                rotation.fillAfter = true
                rotation.interpolator = LinearInterpolator()

                val imageRes = if (isExpanded) R.mipmap.arrow_down else R.mipmap.arrow_up
                binding.expandCollapseImage.setImageResource(imageRes)
                binding.expandCollapseImage.startAnimation(rotation)
            } else {
                val imageRes = if (isExpanded) R.mipmap.arrow_up else R.mipmap.arrow_down
                binding.expandCollapseImage.setImageResource(imageRes)
            }
        }
    }

    /**
     * Child row holder; onBindChildViewHolder also stores the holder in the root's plain tag.
     */
    class ChildViewHolder(val binding: ListItemEventMasterChanceTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
