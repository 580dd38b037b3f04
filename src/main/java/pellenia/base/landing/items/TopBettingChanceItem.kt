/*
 * Binds one landing-list row for a single event chance type. It fills in the team names, the sport
 * icon, the optional bet-builder, tracker, statistics and stream icons, the live minute or start
 * date, the score, and up to six odd boxes (1, X, 2, 1X, X2, 12). onBindView stores the event
 * under the R.id.eventChanceType tag and each Odd as the plain tag of its box. onClick later reads
 * these tags back and sends the tap through handleOddClick or handleEvchtClick to the Delegate.
 * Each box keeps its on-ticket state as a Boolean tag under R.id.masterOddOnTicket.
 * checkOddBackground writes it from the central ticket's odd ids, highlightOdd writes it on click,
 * and isViewSelected reads it, so a box must be bound before it is clicked.
 */
package pellenia.base.landing.items

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import pellenia.base.R
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.components.FadingGradientTextView
import pellenia.base.components.ScoreTableComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentEvent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.constants.SportIcon
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.OfferHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.ChanceTypeStatus
import pellenia.base.helpers.enums.DetailOfferMenu
import pellenia.base.helpers.enums.GamePart
import pellenia.base.helpers.enums.team.Team
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.utils.DateUtils

import timber.log.Timber

/**
 * Each odd is passed on its own and any may be null. No odd box is touched unless both odd1 and
 * odd2 are non-null. A null centralTicket makes every odd box show its lock icon instead of a
 * rate. animBlink is started on the minute sign while a live minute is shown.
 */
class TopBettingChanceItem constructor(
    manager: LandingManager,
    private val evcht: EventChanceType,
    private val centralTicket: CentralTicket?,
    private val odd1: Odd?,
    private val oddX: Odd?,
    private val odd2: Odd?,
    private val odd1X: Odd?,
    private val oddX2: Odd?,
    private val odd12: Odd?,
    private val animBlink: Animation,
    private val gamePartHelper: GamePartHelper,
    private val delegate: Delegate,
    private val offerSettings: OfferSettings,
    private var streamsRepo: StreamsRepository
) : BaseLandingItem(manager), View.OnClickListener {

    /**
     * Null when the hosting fragment does not implement ViewCallback. In that case every colorRate
     * call below is skipped, and the active-rate branches set no box background themselves.
     */
    val viewCallback: ViewCallback? = manager.fragment as? ViewCallback

    /**
     * The id is built from the chance type id alone, so an item with eventChanceTypeID 123 yields
     * "TopEventsChanceItem/123".
     */
    override fun getItemId(): String
        = "TopEventsChanceItem/${evcht.eventChanceTypeID}"

    override fun getLandingItemType(): LandingItemType = LandingItemType.TopEventsChance

    /**
     * Rebinds every part of the row in a fixed order: click wiring, names, side icons, time
     * fields, score, then odd boxes. The visibility of most views is set in each branch, so the
     * result depends only on the current evcht and odds. The tags set here are what onClick and
     * the selection helpers read later.
     */
    override fun onBindView(holder: LandingItemViewHolder) {

        // All odd boxes and the event frame share this item as their listener. onClick tells them
        // apart by view id.
        holder.containerView.findViewById<LinearLayout>(R.id.event_frame)
            .setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.home_box).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.home_box).setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.draw_box).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.draw_box).setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.away_box).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.away_box).setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_1).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_1)
            .setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_2).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_2)
            .setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_1).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_1)
            .setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_2).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_2)
            .setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_1).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_1)
            .setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_2).isClickable = true
        holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_2)
            .setOnClickListener(this)
        // This listener is attached, but onClick only logs for this id.
        holder.containerView.findViewById<View>(R.id.no_odds_frame_spacing).setOnClickListener(this)

        // Taken from the liveBetting flag equal to "Y", not from evcht.isLive. It drives the live
        // icon and the choice between the live minute and the start date. evcht.isLive is used
        // only for the stream icon.
        val isLive = "Y" == evcht.liveBetting

        //Top Betting sports icons have color info
        evcht.sportID?.let { it ->
            SportIcon.setImage(
                SportIcon.Type.COLOR,
                manager.context, holder.containerView.findViewById(R.id.sport_icon), it
            )
        }

        // set names
        holder.containerView.findViewById<FadingGradientTextView>(R.id.team1_name)
            .setVisibility(View.VISIBLE)
        // These three views are made visible first because the single-name branch below hides
        // them. Without this reset, a later bind with two names would keep them hidden.
        holder.containerView.findViewById<TextView>(R.id.result_score).setVisibility(View.VISIBLE)
        holder.containerView.findViewById<LinearLayout>(R.id.team2_layout)
            .setVisibility(View.VISIBLE)
        var eventName1: String? = null
        var eventName2: String? = null
        // An event name such as "A vs. B" is split into home and away through getEventName.
        // eventName1 and eventName2 stay null in every other branch, and getTipName receives them
        // as null.
        if (evcht.eventName != null && evcht.eventName!!.contains("vs.")) {
            eventName1 = evcht.getEventName(Team.HOME)
            eventName2 = evcht.getEventName(Team.AWAY)
            holder.containerView.findViewById<FadingGradientTextView>(R.id.team1_name).text =
                eventName1
            holder.containerView.findViewById<FadingGradientTextView>(R.id.team2_name).text =
                eventName2
        } else {
            // With no "vs." in the name, a non-empty chance type name goes on the second line
            // under the event name. Otherwise the event name alone is shown multiline, and both
            // the second row and the score are hidden.
            if (evcht.chanceTypeName != null && evcht.chanceTypeName!!.isNotEmpty()) {
                holder.containerView.findViewById<FadingGradientTextView>(R.id.team1_name).text =
                    evcht.eventName
                holder.containerView.findViewById<FadingGradientTextView>(R.id.team2_name).text =
                    evcht.chanceTypeName
            } else {
                holder.containerView.findViewById<FadingGradientTextView>(R.id.team1_name).text =
                    evcht.eventName
                // The setTextAppearance overload taking only a style id exists from API 23. Older
                // devices need the one that also takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.containerView.findViewById<FadingGradientTextView>(R.id.team1_name)
                        .setTextAppearance(R.style.LongTextMultiline)
                } else {
                    holder.containerView.findViewById<FadingGradientTextView>(R.id.team1_name)
                        .setTextAppearance(manager.context, R.style.LongTextMultiline)
                }
                holder.containerView.findViewById<LinearLayout>(R.id.team2_layout)
                    .setVisibility(View.GONE)
                holder.containerView.findViewById<TextView>(R.id.result_score)
                    .setVisibility(View.GONE)
            }
        }

        Timber.d("BetBuilder: %s", evcht.betBuilderID)
        // The bet-builder icon appears only when the manager allows it and the event has a
        // betBuilderID. A tap opens the default detail menu with selectedBetBuilder set, and
        // nothing happens if eventID is null.
        if (manager.isBetBuilderAllowed() && evcht.betBuilderID != null) {
            holder.containerView.findViewById<ImageView>(R.id.odd_bet_builder)
                .setVisibility(View.VISIBLE)
            holder.containerView.findViewById<ImageView>(R.id.odd_bet_builder).setOnClickListener {
                Timber.d("onClick betBuilder, evcht: %s", evcht)
                evcht.eventID?.let { eventID ->
                    delegate.evchtClick(eventID, DetailOfferMenu.DEFAULT, selectedBetBuilder = true)
                }
            }
        } else {
            holder.containerView.findViewById<ImageView>(R.id.odd_bet_builder)
                .setVisibility(View.GONE)
        }

        // The event is stored in the icon's tag and read back inside the listener. The click
        // therefore uses the object bound at that moment.
        if (manager.isMatchTrackerAllowed() && evcht.hasMatchTracker) {
            holder.containerView.findViewById<ImageView>(R.id.livestream_matchtracker)
                .setVisibility(View.VISIBLE)
            holder.containerView.findViewById<ImageView>(R.id.livestream_matchtracker).tag = evcht
            holder.containerView.findViewById<ImageView>(R.id.livestream_matchtracker).setOnClickListener { v ->
                (v.tag as EventChanceType).eventID?.let { delegate.evchtClick(it, headerMode = EventDetailHeaderMode.MatchTracker) }
            }
        } else {
            holder.containerView.findViewById<ImageView>(R.id.livestream_matchtracker)
                .setVisibility(View.GONE)
        }

        // All three statistics icons are hidden first. If both statistics and analyses apply, only
        // the combined icon is shown. Otherwise each of the two single icons is shown on its own
        // condition.
        holder.containerView.findViewById<ImageView>(R.id.odd_stats_analysis)
            .setVisibility(View.GONE)
        holder.containerView.findViewById<ImageView>(R.id.odd_stats).setVisibility(View.GONE)
        holder.containerView.findViewById<ImageView>(R.id.odd_analysis).setVisibility(View.GONE)

        // statsAllowed is false when config or its statistics section is null. Statistics also
        // need hosted statistics and a non-null seasonID.
        val statsAllowed = manager.config?.statistics?.allowed == true
        val showStatistics = statsAllowed && evcht.hasBetradarHostedStatistics && evcht.seasonID != null
        if (showStatistics && evcht.hasAnalyses(manager.config)) {
            holder.containerView.findViewById<ImageView>(R.id.odd_stats_analysis)
                .setVisibility(View.VISIBLE)
            holder.containerView.findViewById<ImageView>(R.id.odd_stats_analysis)
                .setOnClickListener {
                    Timber.d("onClick statsAnalysis, evcht: %s", evcht)
                    evcht.eventID?.let { eventID ->
                        delegate.evchtClick(eventID, DetailOfferMenu.STATS)
                    }
                }
        } else {
            if (showStatistics) {
                holder.containerView.findViewById<ImageView>(R.id.odd_stats)
                    .setVisibility(View.VISIBLE)
                holder.containerView.findViewById<ImageView>(R.id.odd_stats)
                    .setOnClickListener {
                        Timber.d("onClick stats, evcht: %s", evcht)
                        evcht.eventID?.let { eventID ->
                            delegate.evchtClick(eventID, DetailOfferMenu.STATS)
                        }
                    }
            }
            if (evcht.hasAnalyses(manager.config)) {
                holder.containerView.findViewById<ImageView>(R.id.odd_analysis)
                    .setVisibility(View.VISIBLE)
                holder.containerView.findViewById<ImageView>(R.id.odd_analysis)
                    .setOnClickListener {
                        Timber.d("onClick analysis, evcht: %s", evcht)
                        evcht.eventID?.let { eventID ->
                            delegate.evchtClick(eventID, DetailOfferMenu.ANALYSIS)
                        }
                    }
            }
        }
        // && binds tighter than ||, so a live event qualifies with provider "MTX" and a stream, or
        // with any provider and a providerStreamID. For example, provider "X", providerStreamID
        // "9" and stream null show the solid icon, which opens the detail in VideoStream mode.
        if (evcht.isLive && (evcht.streamProvider != null &&
                    ("MTX" == evcht.streamProvider && evcht.stream != null ||
                            evcht.providerStreamID != null)) &&
            manager.isVideoStreamAllowed()
        ) {

            holder.containerView.findViewById<ImageView>(R.id.livestream_video)
                .setVisibility(View.VISIBLE)
            holder.containerView.findViewById<ImageView>(R.id.livestream_video)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        manager.context,
                        R.drawable.ic_tv_gray
                    )
                )
            holder.containerView.findViewById<ImageView>(R.id.livestream_video).tag = evcht
            holder.containerView.findViewById<ImageView>(R.id.livestream_video)
                .setOnClickListener { v ->
                    val event = v.tag as EventChanceType
                    event.eventID?.let { eventID ->
                        delegate.evchtClick(eventID, headerMode = EventDetailHeaderMode.VideoStream)
                    }
                }
        } else if (!evcht.isLive && (evcht.streamProvider != null && evcht.providerStreamID != null) &&
            manager.isVideoStreamAllowed()
        ) {

            holder.containerView.findViewById<ImageView>(R.id.livestream_video)
                .setVisibility(View.VISIBLE)
            holder.containerView.findViewById<ImageView>(R.id.livestream_video)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        manager.context,
                        R.drawable.ic_tv_dashed_gray
                    )
                )
            holder.containerView.findViewById<ImageView>(R.id.livestream_video)
                .setOnClickListener { showDialogLivestream() }
        } else {
            holder.containerView.findViewById<ImageView>(R.id.livestream_video)
                .setVisibility(View.GONE)
        }

        // Follows the liveBetting flag computed at the top, not evcht.isLive.
        holder.containerView.findViewById<ImageView>(R.id.live_icon)
            .setVisibility(if (isLive) View.VISIBLE else View.GONE)

        holder.containerView.findViewById<LinearLayout>(R.id.event_frame).tag = evcht
        // A null sportID is looked up as an empty string. Any null result falls through to the
        // universal score table below.
        val sport: SportParam? = SportParam.getSport(evcht.sportID ?: "")
        // Hidden by default. It is shown, blinking, only in the live branch once a minute value is
        // accepted.
        holder.containerView.findViewById<TextView>(R.id.second_sign_label).setVisibility(View.GONE)
        if (isLive) {
            holder.containerView.findViewById<TextView>(R.id.detail_field_1).setVisibility(View.VISIBLE)
            holder.containerView.findViewById<TextView>(R.id.detail_field_2).setVisibility(View.VISIBLE)
            // set gamepart name
            holder.containerView.findViewById<TextView>(R.id.detail_field_2).text =
                gamePartHelper.evalGamePartName(evcht)
            // Field 2 always shows the game part name when live. The minute container appears only
            // for a value that is not empty, "-1" or "0". For example, "45" shows the minute and
            // starts animBlink on the sign, while "0" hides the container.
            if (GamePartHelper.shouldEvalGamePartMinute(evcht)) {
                val gamePartMinute: String? = gamePartHelper.evalGamePartMinute(evcht)
                if (!TextUtils.isEmpty(gamePartMinute) && gamePartMinute != "-1" && gamePartMinute != "0") {
                    holder.containerView.findViewById<LinearLayout>(R.id.first_field_container)
                        .setVisibility(View.VISIBLE)
                    // set gamepart minute
                    holder.containerView.findViewById<TextView>(R.id.detail_field_1).text =
                        gamePartMinute
                    holder.containerView.findViewById<TextView>(R.id.detail_field_1)
                        .setVisibility(View.VISIBLE)
                    holder.containerView.findViewById<TextView>(R.id.second_sign_label)
                        .setVisibility(View.VISIBLE)
                    holder.containerView.findViewById<TextView>(R.id.second_sign_label)
                        .startAnimation(animBlink)
                } else {
                    holder.containerView.findViewById<LinearLayout>(R.id.first_field_container)
                        .setVisibility(View.GONE)
                }
            } else {
                holder.containerView.findViewById<LinearLayout>(R.id.first_field_container)
                    .setVisibility(View.GONE)
            }
        } else {
            // show event date and time
            holder.containerView.findViewById<LinearLayout>(R.id.first_field_container)
                .setVisibility(View.GONE)
            holder.containerView.findViewById<TextView>(R.id.detail_field_1).setVisibility(View.GONE)
            // When not live, the start date is shown only before kickoff, meaning actualGamePartID
            // is null or NOTSTARTED. For any other game part, the first container and field 1 stay
            // hidden.
            if (evcht.actualGamePartID == null || GamePart.NOTSTARTED.equal(
                    evcht.actualGamePartID
                )
            ) {
                holder.containerView.findViewById<LinearLayout>(R.id.first_field_container)
                    .setVisibility(View.VISIBLE)
                val dateAndTime = DateUtils.getDateAndTime(
                    manager.context,
                    evcht.eventDate,
                    manager.localeUtils
                )
                holder.containerView.findViewById<TextView>(R.id.detail_field_1)
                    .setText(dateAndTime.first)
                holder.containerView.findViewById<TextView>(R.id.detail_field_1)
                    .setVisibility(View.VISIBLE)
                // getDateAndTime returns a pair. The first value goes to field 1 and the optional
                // second value to field 2.
                if (dateAndTime.second != null) {
                    holder.containerView.findViewById<TextView>(R.id.detail_field_2)
                        .setText(dateAndTime.second)
                    holder.containerView.findViewById<TextView>(R.id.detail_field_2)
                        .setVisibility(View.VISIBLE)
                } else {
                    // With no second value, field 1's date is replaced by the game part name and
                    // field 2 is hidden.
                    holder.containerView.findViewById<TextView>(R.id.detail_field_1).text =
                        gamePartHelper.evalGamePartName(evcht)
                    holder.containerView.findViewById<TextView>(R.id.detail_field_2).visibility =
                        View.GONE
                }
            }
        }

        // Each listed sport gets its own ScoreTableComponent builder. Tennis and universal also
        // get true as a second argument. Any sport not matched, including a null sport, uses the
        // universal builder.
        if (ScoreHelper.hasScore(evcht)) {
            if (SportParam.TENNIS == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .tennis(evcht, true)
                )
            } else if (SportParam.SOCCER == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .soccer(evcht)
                )
            } else if (SportParam.ICE_HOCKEY == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .icehockey(evcht)
                )
            } else if (SportParam.BASKETBALL == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .basketball(evcht)
                )
            } else if (SportParam.HANDBALL == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .handball(evcht)
                )
            } else if (SportParam.VOLLEYBALL == sport || SportParam.BEACH_VOLLEYBALL == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .volleyball(evcht)
                )
            } else if (SportParam.BASEBALL == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .baseball(evcht)
                )
            } else if (SportParam.FUTSAL == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .futsal(evcht)
                )
            } else if (SportParam.RUGBY_UNION == sport || SportParam.RUGBY_LEAGUE == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .rugby(evcht)
                )
            } else if (SportParam.AMERICAN_FOOTBALL == sport || SportParam.RUGBY_LEAGUE == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .americanFootball(evcht)
                )
            } else if (SportParam.BADMINTON == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .badminton(evcht)
                )
            } else if (SportParam.TABLE_TENNIS == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .tableTennis(evcht)
                )
            } else if (SportParam.SQUASH == sport) {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .squash(evcht)
                )
            } else {
                setResult(
                    holder,
                    holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                        .universal(evcht, true)
                )
            }
        } else {
            // No score means setResult(null), which shows the default score text in grey and
            // clears the table.
            setResult(holder, null)
        }

        // check draw visibility
        val ids: Set<String>? = centralTicket?.getOddsSet()
        val oddsNaming: OfferOddsNaming = offerSettings.oddsNaming

        // Requires both full-time winner odds. Without them, none of the odd boxes, tags or the
        // second line is updated in this bind.
        if (odd1 != null && odd2 != null) { // If we have at least 1 and 2
            // Decides where the double-chance odds go. With none of them, every double-chance slot
            // is hidden. NUMBERING naming shows the _1 boxes in the first line and hides the
            // second line. Any other naming hides the _1 boxes and shows the second line that
            // holds the _2 boxes.
            if (this.odd1X == null && this.oddX2 == null && this.odd12 == null) { // We don't have 1x, x2 and 12 to show
                holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_1)
                    .setVisibility(View.GONE)
                holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_1)
                    .setVisibility(View.GONE)
                holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_1)
                    .setVisibility(View.GONE)
                holder.containerView.findViewById<LinearLayout>(R.id.second_odd_line)
                    .setVisibility(View.GONE)
            } else if (oddsNaming == OfferOddsNaming.NUMBERING) { // Main draw shown
                holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_1)
                    .setVisibility(View.VISIBLE)
                holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_1)
                    .setVisibility(View.VISIBLE)
                holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_1)
                    .setVisibility(View.VISIBLE)
                holder.containerView.findViewById<LinearLayout>(R.id.second_odd_line)
                    .setVisibility(View.GONE)
            } else { // 1X, X2, 12 shown
                holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_1)
                    .setVisibility(View.GONE)
                holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_1)
                    .setVisibility(View.GONE)
                holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_1)
                    .setVisibility(View.GONE)
                holder.containerView.findViewById<LinearLayout>(R.id.second_odd_line)
                    .setVisibility(View.VISIBLE)
            }

            // set home data
            holder.containerView.findViewById<RelativeLayout>(R.id.home_box)
                .setTag(R.id.eventChanceType, evcht)
            holder.containerView.findViewById<RelativeLayout>(R.id.home_box).setTag(odd1)
            val homeBox = holder.containerView.findViewById<RelativeLayout>(R.id.home_box)
            Timber.v("ct %s, ids: %s", centralTicket, ids)
            holder.containerView.findViewById<TextView>(R.id.home_name).text =
                OfferHelper.getTipName(odd1, eventName1, eventName2, oddsNaming)
            // A rate is shown only when the chance type is active, the odd has a rate, and a
            // ticket and its id set are present. In that case the background is left to colorRate
            // through the callback. Otherwise a lock icon replaces the rate and checkOddBackground
            // sets the background at once.
            if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name
                && odd1.oddsRate != null && centralTicket != null && ids != null) {
                holder.containerView.findViewById<ImageView>(R.id.home_lock).setVisibility(View.GONE)
                holder.containerView.findViewById<TextView>(R.id.home_rate).setVisibility(View.VISIBLE)
                holder.containerView.findViewById<TextView>(R.id.home_rate).text =
                    formatOddsRate(odd1.oddsRate)
                viewCallback?.colorRate(
                    holder.containerView.findViewById<RelativeLayout>(R.id.home_box),
                    holder.containerView.findViewById<ImageView>(R.id.home_indicator),
                    holder.containerView.findViewById<TextView>(R.id.home_rate),
                    odd1,
                    getCheckOddBgCallback(
                        centralTicket,
                        ids,
                        odd1,
                        holder.containerView.findViewById<RelativeLayout>(R.id.home_box)
                    )
                )
            } else {
                holder.containerView.findViewById<ImageView>(R.id.home_lock).setVisibility(View.VISIBLE)
                holder.containerView.findViewById<TextView>(R.id.home_rate).setVisibility(View.GONE)
                checkOddBackground(centralTicket, ids, odd1, homeBox)
            }

            // set draw data
            val drawBox = holder.containerView.findViewById<RelativeLayout>(R.id.draw_box)
            // The draw box is optional. Without oddX it is hidden and keeps no fresh tags.
            if (oddX != null) {
                val drawLockView = holder.containerView.findViewById<ImageView>(R.id.draw_lock)
                val drawRateView = holder.containerView.findViewById<TextView>(R.id.draw_rate)
                drawBox.visibility = View.VISIBLE
                drawBox.setTag(R.id.eventChanceType, evcht)
                drawBox.setTag(oddX)
                holder.containerView.findViewById<TextView>(R.id.draw_name)
                    .setText(OfferHelper.getTipName(oddX, eventName1, eventName2, oddsNaming))
                if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name
                    && oddX.oddsRate != null && centralTicket != null && ids != null) {
                    drawLockView.visibility = View.GONE
                    drawRateView.visibility = View.VISIBLE
                    drawRateView.text = formatOddsRate(oddX.oddsRate)
                    viewCallback?.colorRate(
                        holder.containerView.findViewById<RelativeLayout>(R.id.draw_box),
                        holder.containerView.findViewById<ImageView>(R.id.draw_indicator),
                        holder.containerView.findViewById<TextView>(R.id.draw_rate),
                        oddX, getCheckOddBgCallback(
                            centralTicket, ids, oddX,
                            holder.containerView.findViewById<RelativeLayout>(R.id.draw_box)
                        )
                    )
                } else {
                    drawLockView.visibility = View.VISIBLE
                    drawRateView.visibility = View.GONE
                    checkOddBackground(centralTicket, ids, oddX, drawBox)
                }
            } else {
                drawBox.visibility = View.GONE
            }

            // set away data
            holder.containerView.findViewById<RelativeLayout>(R.id.away_box)
                .setTag(R.id.eventChanceType, evcht)
            holder.containerView.findViewById<RelativeLayout>(R.id.away_box).setTag(odd2)
            val awayBox = holder.containerView.findViewById<RelativeLayout>(R.id.away_box)
            holder.containerView.findViewById<TextView>(R.id.away_name)
                .setText(OfferHelper.getTipName(odd2, eventName1, eventName2, oddsNaming))
            if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name
                && odd2.oddsRate != null && centralTicket != null && ids != null) {
                holder.containerView.findViewById<ImageView>(R.id.away_lock).setVisibility(View.GONE)
                holder.containerView.findViewById<TextView>(R.id.away_rate).setVisibility(View.VISIBLE)
                holder.containerView.findViewById<TextView>(R.id.away_rate).text =
                    formatOddsRate(odd2.oddsRate)
                viewCallback?.colorRate(
                    holder.containerView.findViewById<RelativeLayout>(R.id.away_box),
                    holder.containerView.findViewById<ImageView>(R.id.away_indicator),
                    holder.containerView.findViewById<TextView>(R.id.away_rate),
                    odd2, getCheckOddBgCallback(
                        centralTicket, ids, odd2,
                        holder.containerView.findViewById<RelativeLayout>(R.id.away_box)
                    )
                )
            } else {
                holder.containerView.findViewById<ImageView>(R.id.away_lock).setVisibility(View.VISIBLE)
                holder.containerView.findViewById<TextView>(R.id.away_rate).setVisibility(View.GONE)
                checkOddBackground(centralTicket, ids, odd2, awayBox)
            }

            // set two way odds
            if (odd1X != null) { // We should have double chance odds either way
                val boxLayout: RelativeLayout
                val lockView: ImageView
                val nameView: TextView
                val rateView: TextView
                val indicatorView: ImageView
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    boxLayout = holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_1)
                    lockView = holder.containerView.findViewById<ImageView>(R.id.home_draw_lock_1)
                    rateView = holder.containerView.findViewById<TextView>(R.id.home_draw_rate_1)
                    nameView = holder.containerView.findViewById<TextView>(R.id.home_draw_name_1)
                    indicatorView =
                        holder.containerView.findViewById<ImageView>(R.id.home_draw_indicator_1)
                } else {
                    boxLayout = holder.containerView.findViewById<RelativeLayout>(R.id.home_draw_box_2)
                    lockView = holder.containerView.findViewById<ImageView>(R.id.home_draw_lock_2)
                    rateView = holder.containerView.findViewById<TextView>(R.id.home_draw_rate_2)
                    nameView = holder.containerView.findViewById<TextView>(R.id.home_draw_name_2)
                    indicatorView =
                        holder.containerView.findViewById<ImageView>(R.id.home_draw_indicator_2)
                }

                // The tags are set on whichever slot was chosen. The slot hidden for this naming
                // is not retagged.
                boxLayout.setTag(R.id.eventChanceType, evcht)
                boxLayout.setTag(odd1X)
                Timber.v("ct %s, ids: %s", centralTicket, ids)

                // In this block the tip name is filled in whether or not the odd is shown with a rate.
                nameView.text = OfferHelper.getTipName(odd1X, eventName1, eventName2, oddsNaming)
                if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name
                    && odd1X.oddsRate != null && centralTicket != null && ids != null) {
                    lockView.visibility = View.GONE
                    rateView.visibility = View.VISIBLE
                    rateView.text = formatOddsRate(odd1X.oddsRate)
                    viewCallback?.colorRate(
                        boxLayout, indicatorView, rateView, odd1X,
                        getCheckOddBgCallback(
                            centralTicket, ids, odd1X, boxLayout
                        )
                    )
                } else {
                    lockView.visibility = View.VISIBLE
                    rateView.visibility = View.GONE
                    checkOddBackground(centralTicket, ids, odd1X, boxLayout)
                }
            }
            // Built the same way as the 1X odd, but using the away_draw slots.
            if (oddX2 != null) { // We should have double chance odds either way
                val boxLayout: RelativeLayout
                val lockView: ImageView
                val nameView: TextView
                val rateView: TextView
                val indicatorView: ImageView
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    boxLayout = holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_1)
                    lockView = holder.containerView.findViewById<ImageView>(R.id.away_draw_lock_1)
                    rateView = holder.containerView.findViewById<TextView>(R.id.away_draw_rate_1)
                    nameView = holder.containerView.findViewById<TextView>(R.id.away_draw_name_1)
                    indicatorView =
                        holder.containerView.findViewById<ImageView>(R.id.away_draw_indicator_1)
                } else {
                    boxLayout = holder.containerView.findViewById<RelativeLayout>(R.id.away_draw_box_2)
                    lockView = holder.containerView.findViewById<ImageView>(R.id.away_draw_lock_2)
                    rateView = holder.containerView.findViewById<TextView>(R.id.away_draw_rate_2)
                    nameView = holder.containerView.findViewById<TextView>(R.id.away_draw_name_2)
                    indicatorView =
                        holder.containerView.findViewById<ImageView>(R.id.away_draw_indicator_2)
                }

                boxLayout.setTag(R.id.eventChanceType, evcht)
                boxLayout.setTag(oddX2)
                Timber.v("ct %s, ids: %s", centralTicket, ids)

                nameView.text =
                    OfferHelper.getTipName(oddX2, eventName1, eventName2, oddsNaming)
                if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name
                    && oddX2.oddsRate != null && centralTicket != null && ids != null) {
                    lockView.visibility = View.GONE
                    rateView.visibility = View.VISIBLE
                    rateView.text = formatOddsRate(oddX2.oddsRate)
                    viewCallback?.colorRate(
                        boxLayout, indicatorView, rateView, oddX2,
                        getCheckOddBgCallback(
                            centralTicket, ids, oddX2, boxLayout
                        )
                    )
                } else {
                    lockView.visibility = View.VISIBLE
                    rateView.visibility = View.GONE
                    checkOddBackground(centralTicket, ids, oddX2, boxLayout)
                }
            }
            // Built the same way as the 1X odd, but using the home_away slots.
            if (odd12 != null) { // We should have double chance odds either way
                val boxLayout: RelativeLayout
                val lockView: ImageView
                val nameView: TextView
                val rateView: TextView
                val indicatorView: ImageView

                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    boxLayout = holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_1)
                    lockView = holder.containerView.findViewById<ImageView>(R.id.home_away_lock_1)
                    rateView = holder.containerView.findViewById<TextView>(R.id.home_away_rate_1)
                    nameView = holder.containerView.findViewById<TextView>(R.id.home_away_name_1)
                    indicatorView =
                        holder.containerView.findViewById<ImageView>(R.id.home_away_indicator_1)
                } else {
                    boxLayout = holder.containerView.findViewById<RelativeLayout>(R.id.home_away_box_2)
                    lockView = holder.containerView.findViewById<ImageView>(R.id.home_away_lock_2)
                    rateView = holder.containerView.findViewById<TextView>(R.id.home_away_rate_2)
                    nameView = holder.containerView.findViewById<TextView>(R.id.home_away_name_2)
                    indicatorView =
                        holder.containerView.findViewById<ImageView>(R.id.home_away_indicator_2)
                }

                boxLayout.setTag(R.id.eventChanceType, evcht)
                boxLayout.setTag(odd12)
                Timber.v("ct %s, ids: %s", centralTicket, ids)
                nameView.text =
                    OfferHelper.getTipName(odd12, eventName1, eventName2, oddsNaming)
                if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name
                    && odd12.oddsRate != null && centralTicket != null && ids != null) {
                    lockView.visibility = View.GONE
                    rateView.visibility = View.VISIBLE
                    rateView.text = formatOddsRate(odd12.oddsRate)
                    viewCallback?.colorRate(
                        boxLayout, indicatorView, rateView, odd12,
                        getCheckOddBgCallback(
                            centralTicket, ids, odd12, boxLayout
                        )
                    )
                } else {
                    lockView.visibility = View.VISIBLE
                    rateView.visibility = View.GONE
                    checkOddBackground(centralTicket, ids, odd12, boxLayout)
                }
            }
        }

    }

    /**
     * True only when both oddId1 and oddId2 are set. The draw id is not checked.
     */
    fun hasOdds(chanceType: EventChanceType): Boolean {
        return chanceType.oddId1 != null && chanceType.oddId2 != null
    }

    /**
     * Shown when the stream icon of a not-live event is tapped. It is an information dialog with
     * no action attached.
     */
    private fun showDialogLivestream() {
        DialogComponentManager.getInstance().showDefaultDlg(
            manager.activity,
            DialogComponentEvent(
                R.string.dialog_title_information_livestream,
                manager.context.getString(R.string.dialog_subtitle_information_livestream),
                DialogComponent.DialogType.INFORMATION
            )
        )
    }

    /**
     * A null result shows the default score text in grey. It also hides the serving icons (team 1
     * as INVISIBLE, which keeps its space, team 2 as GONE), clears the table and hides the
     * delimiter.
     */
    private fun setResult(holder: LandingItemViewHolder, aResult: ScoreTableComponent.ResultScore?) {
        if (aResult == null) {
            holder.containerView.findViewById<TextView>(R.id.result_score)
                .text = manager.context.getString(R.string.offer_score_default)
            holder.containerView.findViewById<TextView>(R.id.result_score)
                .setTextColor(ContextCompat.getColor(manager.context, R.color.md_grey_500))
            holder.containerView.findViewById<ImageView>(R.id.score_serving_team1).visibility =
                View.INVISIBLE
            holder.containerView.findViewById<ImageView>(R.id.score_serving_team2).visibility =
                View.GONE
            holder.containerView.findViewById<ScoreTableComponent>(R.id.score_table_component)
                .clear()
            holder.containerView.findViewById<View>(R.id.score_delimiter).visibility = View.GONE
        } else {
            // Home and away are joined with " : ", so 2 and 1 give "2 : 1". Visibility, serving
            // icons and image resources all come from the result object.
            holder.containerView.findViewById<TextView>(R.id.result_score)
                .text = String.format("%s : %s", aResult.scoreResultHome, aResult.scoreResultAway)
            holder.containerView.findViewById<TextView>(R.id.result_score)
                .setVisibility(aResult.scoreResultHomeVisibility)
            holder.containerView.findViewById<TextView>(R.id.result_score)
                .setTextColor(ContextCompat.getColor(manager.context, R.color.colorOfferLiveResult))
            holder.containerView.findViewById<ImageView>(R.id.score_serving_team1)
                .setVisibility(aResult.servingHomeVisibility)
            holder.containerView.findViewById<ImageView>(R.id.score_serving_team1)
                .setImageResource(aResult.servingHomeImageResource)
            holder.containerView.findViewById<ImageView>(R.id.score_serving_team2)
                .setVisibility(aResult.servingAwayVisibility)
            holder.containerView.findViewById<ImageView>(R.id.score_serving_team2)
                .setImageResource(aResult.servingAwayImageResource)
            holder.containerView.findViewById<View>(R.id.score_delimiter).visibility = View.VISIBLE
        }
    }

    /**
     * A rate that parses to exactly 1.0, such as "1.00", is shown as "-". A parseable rate such as
     * "2.50" is returned unchanged. A null or non-numeric rate gives null.
     */
    private fun formatOddsRate(oddRate: String?): String? {
        return oddRate?.toDoubleOrNull()?.let { if (it == 1.0) "-" else oddRate }
    }

    /**
     * Sets the box's on-ticket state from the ticket. The box is selected only when the ticket has
     * odds and ids contains this odd's id, and deselected in every other case. odd must be
     * non-null, because deselectView unwraps it, and so does the id check whenever ids is
     * non-null.
     */
    internal fun checkOddBackground(
        centralTicket: CentralTicket?, ids: Set<String>?, odd: Odd?, v: View
    ) {
        // Used only in the log lines. The decision below does not depend on the box's previous
        // state.
        val okIcon = isViewSelected(v)

        if (centralTicket != null && centralTicket.hasOdds() && ids != null && ids.contains(odd!!.oddsID)) {
            Timber.d("CT oddsID[%s] contains: %s, selected: %s", ids, odd.oddsID, okIcon)
            selectView(v)
        } else {
            if (ids != null) Timber.d(
                "CT oddsID[%s] NOT contains: %s, selected: %s",
                ids, odd!!.oddsID, okIcon
            )
            deselectView(odd!!, v)
        }
    }

    /**
     * Returns true only for a Boolean true tag. A null tag, a false tag or a tag of another type
     * all count as not selected.
     */
    private fun isViewSelected(v: View): Boolean {
        val o = v.getTag(R.id.masterOddOnTicket)
        val bool = if (o is Boolean) o else null
        return bool != null && bool != false
    }

    /**
     * Clears the selection tag. The odd whose id equals the chance type's topOddsID gets the top
     * border, and every other odd gets the normal selector background.
     */
    internal fun deselectView(odd: Odd, v: View) {
        v.setTag(R.id.masterOddOnTicket, null)

        if (odd.oddsID == evcht.topOddsID) {
            v.setBackgroundResource(R.drawable.odds_frame_border_top)
        } else {
            v.setBackgroundResource(R.drawable.selector_offer_odd)
        }
    }

    /**
     * Writes the tag first, then the background, so isViewSelected and the look stay in step.
     */
    internal fun selectView(v: View) {
        v.setTag(R.id.masterOddOnTicket, true)
        v.setBackgroundResource(R.drawable.odds_frame_border_selected)
    }

    /**
     * Keeps at most one selected odd per row. Selecting a new odd deselects the first selected
     * RelativeLayout sibling found and then selects v. Clicking an already selected odd only
     * deselects it. v's parent must be a LinearLayout and each sibling's plain tag must hold an
     * Odd.
     */
    private fun highlightOdd(v: View) {
        // v itself is not selected in this branch, so the loop can only clear another box. The
        // break stops after the first selected sibling, so at most one box is deselected.
        val homeAwayFrame = v.parent as LinearLayout
        if (!isViewSelected(v)) {
            val childCount = homeAwayFrame.childCount
            for (i in 0 until childCount) {
                if (homeAwayFrame.getChildAt(i) is RelativeLayout) {
                    val oddFrame = homeAwayFrame.getChildAt(i) as RelativeLayout

                    if (isViewSelected(oddFrame)) {
                        // The sibling's plain tag is cast to Odd here. It is needed to choose its
                        // deselected background.
                        val o_: Odd = oddFrame.tag as Odd
                        deselectView(o_, oddFrame)
                        break
                    }
                }
            }
            selectView(v)
        } else {
            val o_: Odd = v.tag as Odd
            deselectView(o_, v)
        }
    }

    /**
     * Builds the callback handed to colorRate for one box. The ticket, id set, odd and view are
     * captured as they were at bind time, not re-read when the callback runs.
     */
    private fun getCheckOddBgCallback(
        aCentralTicket: CentralTicket?,
        aIds: Set<String>?,
        aOdd: Odd?,
        aView: View
    ): CheckOddBgCallback {
        return object : CheckOddBgCallback {
            override fun checkOddBg() {
                // The ticket-based background is re-applied only when the odd's animateRate is
                // DEFAULT. Any other value leaves the background as it is.
                if (aOdd!!.animateRate === AnimateRate.DEFAULT) {
                    checkOddBackground(aCentralTicket, aIds, aOdd, aView)
                }
            }

            /**
             * Restores the background from the box's current selection tag rather than from the
             * ticket. A true tag reselects the box, and anything else deselects it with aOdd.
             */
            override fun setClearOddBgColorRate() {
                val o_: Any? = aView.getTag(R.id.masterOddOnTicket)
                if (o_ != null && o_ as Boolean != false) {
                    selectView(aView)
                } else {
                    deselectView(aOdd!!, aView)
                }
            }
        }
    }

    /**
     * event comes from the keyed tag and is null for views without it, such as the event frame.
     * The other branches read the plain tag. For odd boxes that tag must be an Odd set in
     * onBindView, or the cast throws.
     */
    override fun onClick(v: View) {
        val id: Int = v.id
        val event: EventChanceType? = v.getTag(R.id.eventChanceType) as? EventChanceType

        when (id) {
            R.id.img_statistics_table -> {
                val league: LeagueCup = v.tag as LeagueCup
                Timber.d("onClick lbl_statistics_tables event $event league : $league")
            }
            // The event frame's plain tag is set during the bind to the bound evcht.
            R.id.event_frame -> {
                val evcht: EventChanceType = v.tag as EventChanceType
                Timber.d("onClick event_frame, evcht: $evcht")
                handleEvchtClick(evcht)
            }
            R.id.home_box -> {
                val odd: Odd = v.tag as Odd
                Timber.d("onClick home_box")
                handleOddClick(event, odd, v)
            }
            R.id.draw_box -> {
                val odd: Odd = v.tag as Odd
                Timber.d("onClick draw_box")
                handleOddClick(event, odd, v)
            }
            R.id.away_box -> {
                val odd: Odd = v.tag as Odd
                Timber.d("onClick away_box")
                handleOddClick(event, odd, v)
            }
            R.id.home_draw_box_1, R.id.home_draw_box_2 -> {
                val odd: Odd = v.tag as Odd
                Timber.d("onClick home_draw_box")
                handleOddClick(event, odd, v)
            }
            R.id.away_draw_box_1, R.id.away_draw_box_2 -> {
                val odd: Odd = v.tag as Odd
                Timber.d("onClick away_draw_box")
                handleOddClick(event, odd, v)
            }
            R.id.home_away_box_1, R.id.home_away_box_2 -> {
                val odd: Odd = v.tag as Odd
                Timber.d("onClick home_away_box")
                handleOddClick(event, odd, v)
            }
            // These branches, and the statistics-table one, only log. No view bound by this item
            // registers them except no_odds_frame_spacing.
            R.id.event_odds_more_frame -> {
                val evcht = v.tag as EventChanceType
                Timber.d("onClick event_odds_more_frame: $evcht")
            }
            R.id.event_no_odds_frame -> {
                val evcht = v.tag as EventChanceType
                Timber.d("onClick event_no_odds_frame: $evcht")
            }
            R.id.no_odds_frame_spacing -> {
                // A soft cast, because the bind never sets a tag on this view, so the log prints
                // null.
                val evcht = v.tag as? EventChanceType
                Timber.d("onClick no_odds_frame_spacing: $evcht")
            }
        }
    }

    /**
     * Receives the navigation and betslip actions of this row. evchtClick's defaults give the
     * plain detail view: DEFAULT menu, ScoreTable header and no bet builder.
     */
    interface Delegate {

        fun evchtClick(
            eventID: String,
            offerMenu: DetailOfferMenu = DetailOfferMenu.DEFAULT,
            headerMode: EventDetailHeaderMode = EventDetailHeaderMode.ScoreTable,
            selectedBetBuilder: Boolean = false
        )

        /**
         * Called with the id of the odd after its box has been toggled.
         */
        fun oddClick(oddId: String)
    }

    /**
     * Ignores the click when either the keyed event tag or the Odd is missing.
     */
    private fun handleOddClick(event: EventChanceType?, odd: Odd?, v: View) {
        Timber.d("handleOddClick, event: %s", event)
        Timber.d("handleOddClick, odd: %s", odd)
        if (event == null || odd == null) {
            return
        }
        // A missing or non-numeric rate counts as 0.0, so such an odd passes only if it is already
        // selected.
        val rate = odd.oddsRate?.toDoubleOrNull() ?: .0
        // Evaluated as (active and rate above 1.0) or already selected. An active odd at "1.00"
        // that is not selected is ignored. A suspended odd that is selected can still be toggled
        // off.
        if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name && rate > 1.0 || isViewSelected(v)) {
            // A null config or betslip section counts as not allowed. In that case neither the
            // highlight nor oddClick happens.
            val betslipAllowed = manager.config?.betslip?.allowed ?: false
            if (betslipAllowed) {
                // The box is toggled before the delegate is told. oddClick is skipped when the odd
                // has no oddsID, but the highlight change still stays.
                highlightOdd(v)

                odd.oddsID?.let {
                    delegate.oddClick(it)
                }
            }
        }
    }

    /**
     * Opens the event with the Delegate's default menu and header. Nothing happens for a null
     * event or a null eventID.
     */
    private fun handleEvchtClick(evcht: EventChanceType?) {
        Timber.d("handleEvchtClick, evcht: %s", evcht)
        if (evcht == null) { return }

        evcht.eventID?.let {
            delegate.evchtClick(it)
        }
    }

}
