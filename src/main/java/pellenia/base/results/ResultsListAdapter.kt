/*
 * Binds the event rows of a results list on top of OfferListAdapter: team or event names, date and
 * time, a score, statistics and analysis buttons, and the event's odds, with winning odds
 * highlighted. bindChance takes the row's EventChanceType from items and looks up its odds in
 * model.evchtToOdds. It resets and fills a ListItemEventMasterChanceTypeBinding, then hands score
 * data to setResult and each shown odd to mViewCallback.colorRate. The chanceClickListener built
 * in init dispatches every tap by view id and reads the tags that bindChance stores, so both must
 * agree on which tag holds what.
 */
package pellenia.base.results

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import pellenia.base.R
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.components.ScoreTableComponent
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.databinding.ListItemEventMasterChanceTypeBinding
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.fragments.adapters.calbacks.EventsAdapterCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.OfferHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.DetailOfferMenu
import pellenia.base.helpers.enums.OddWinStatus
import pellenia.base.helpers.enums.TipType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.offer.BaseOfferViewModel
import pellenia.base.offer.OfferListAdapter
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.utils.DateUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import timber.log.Timber

/**
 * Passes every constructor argument straight to OfferListAdapter and adds no fields; only the
 * click listener, row binding, score display and odd background differ from the parent.
 */
class ResultsListAdapter(
    context: Context,
    model: BaseOfferViewModel,
    delegate: OfferListAdapter.Delegate,
    previewType: PreviewType,
    shareUtils: ShareUtils,
    mEventsAdapterCallback: EventsAdapterCallback,
    mViewCallback: ViewCallback,
    configRepo: GlobalConfigRepo,
    localeUtils: LocaleUtils,
    offerSettings: OfferSettings
) : OfferListAdapter(
    context, model, delegate, previewType, shareUtils,
    mEventsAdapterCallback, mViewCallback, configRepo, localeUtils, offerSettings
) {
    init {
        // Replaces the inherited chanceClickListener, so all clickable views wired in bindChance
        // share one dispatcher. The tapped view's id picks the branch, and the data comes from
        // tags set during binding.
        chanceClickListener = View.OnClickListener { view: View ->
            val id = view.id
            // The keyed tag holds the row's EventChanceType on odd boxes and matchInfo1. Views
            // that never received it give null, so a safe cast is used.
            val type: EventChanceType? = view.getTag(R.id.eventChanceType) as? EventChanceType
            if (id == R.id.img_statistics_table) {
                // This branch expects the view's plain tag to be a LeagueCup, which goes to the
                // statistics-table callback.
                val league = view.tag as LeagueCup
                Timber.d("onClick lbl_statistics_tables event $type league : $league")
                mEventsAdapterCallback.onStatsTableCallback(league)
            } else if (id == R.id.event_frame) {
                // Shadows the keyed-tag type: the event frame carries its EventChanceType in the
                // plain tag. The detail opens with default EventDetailOptions, whereas the
                // statistics and analysis buttons pass a DetailOfferMenu.
                val type: EventChanceType = view.tag as EventChanceType
                Timber.d("onClick event_frame, evcht: %s", type)
                mEventsAdapterCallback.onEventCallback(type, model.labels, EventDetailOptions(), hasOdds(type))
            } else if (id == R.id.odd_type_box_home) {
                // Odd boxes hold the Odd in the plain tag, or null when the slot was locked during
                // binding, so the cast may give null. handleOddClick is overridden empty in this
                // class, so odd taps only log.
                val odd = view.tag as? Odd
                Timber.d("onClick odd_type_box_home")
                handleOddClick(type, odd, view)
            } else if (id == R.id.odd_type_box_draw) {
                val odd = view.tag as? Odd
                Timber.d("onClick odd_type_box_draw event $type")
                handleOddClick(type, odd, view)
            } else if (id == R.id.odd_type_box_away) {
                val odd = view.tag as? Odd
                Timber.d("onClick odd_type_box_away")
                handleOddClick(type, odd, view)
            } else if (id == R.id.event_odds_more_frame) {
                // Same path as the event frame: the plain tag is read as the EventChanceType, and
                // the detail callback also receives hasOdds(type).
                val type: EventChanceType = view.tag as EventChanceType
                Timber.d("onClick event_odds_more_frame: %s", type)
                mEventsAdapterCallback.onEventCallback(type, model.labels, EventDetailOptions(), hasOdds(type))
            } else if (id == R.id.event_no_odds_frame) {
                val type: EventChanceType = view.tag as EventChanceType
                Timber.d("onClick event_no_odds_frame: %s", type)
                mEventsAdapterCallback.onEventCallback(type, model.labels, EventDetailOptions(), hasOdds(type))
            } else if (id == R.id.no_odds_frame_spacing) {
                // bindChance tags this spacer with the row's type only when no odds line is shown,
                // so a tap on the empty odds area still opens the event detail.
                val type: EventChanceType = view.tag as EventChanceType
                Timber.d("onClick no_odds_frame_spacing: %s", type)
                mEventsAdapterCallback.onEventCallback(type, model.labels, EventDetailOptions(), hasOdds(type))
            } else if (id == R.id.matchInfo1) {
                val doAlert = true
                // matchInfo1 is shown and given the keyed type tag only when
                // getEventResultComment() is non-null, so the alert text comes from that tag.
                // doAlert is passed as true.
                mViewCallback.blurView(doAlert, type!!.getEventResultComment())
            }
        }
    }

    protected override fun bindChance(holder: OfferListViewHolder, position: Int) {
        // Items that are not EventChanceType, and holders bound to another layout, return without
        // any binding.
        val type = items[position]
        if (type !is EventChanceType) return
        // Odds are keyed by the event chance type ID. A missing entry gives null, which sends the
        // row to the no-odds layout at the end.
        val odds: ArrayList<Odd>? = model.evchtToOdds[type.getEventChanceTypeID()]

        val binding = holder.binding
        if (binding !is ListItemEventMasterChanceTypeBinding) return
        // Listeners and clickability are set on every bind for both sets of double-chance boxes.
        // The boxes are therefore ready whichever odds-naming mode decides which set is used
        // below.
        binding.eventFrame.setOnClickListener(chanceClickListener)
        binding.homeBox.isClickable = true
        binding.homeBox.setOnClickListener(chanceClickListener)
        binding.drawBox.isClickable = true
        binding.drawBox.setOnClickListener(chanceClickListener)
        binding.awayBox.isClickable = true
        binding.awayBox.setOnClickListener(chanceClickListener)

        binding.homeDrawBox1.isClickable = true
        binding.homeDrawBox1.setOnClickListener(chanceClickListener)
        binding.homeDrawBox2.isClickable = true
        binding.homeDrawBox2.setOnClickListener(chanceClickListener)
        binding.awayDrawBox1.isClickable = true
        binding.awayDrawBox1.setOnClickListener(chanceClickListener)
        binding.awayDrawBox2.isClickable = true
        binding.awayDrawBox2.setOnClickListener(chanceClickListener)
        binding.homeAwayBox1.isClickable = true
        binding.homeAwayBox1.setOnClickListener(chanceClickListener)
        binding.homeAwayBox2.isClickable = true
        binding.homeAwayBox2.setOnClickListener(chanceClickListener)
        binding.matchInfo1.isClickable = true
        binding.matchInfo1.setOnClickListener(chanceClickListener)
        binding.noOddsFrameSpacing.setOnClickListener(chanceClickListener)

        // The root view keeps a reference to its holder in its plain tag.
        binding.getRoot().tag = holder

        binding.sportIcon.visibility = View.GONE

        val detailsField1 = binding.detailField1
        val detailsField2 = binding.detailField2

        // setTextAppearance(int) exists only from API 23 (M). Older devices need the overload that
        // also takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.team1Name.setTextAppearance(R.style.LongTextEllipsizeLive)
            binding.team2Name.setTextAppearance(R.style.LongTextEllipsizeLive)
        } else {
            binding.team1Name.setTextAppearance(context, R.style.LongTextEllipsizeLive)
            binding.team2Name.setTextAppearance(context, R.style.LongTextEllipsizeLive)
        }

        // Team 2 and the score are made visible first because the single-name branch below hides
        // them. A reused row would otherwise stay hidden.
        binding.team2Layout.visibility = View.VISIBLE
        binding.resultScore.visibility = View.VISIBLE

        val eventname = type.getEventName()!!
        var team1: String? = null
        var team2: String? = null

        // A name containing "vs." is split with getEventName(Team.HOME) and
        // getEventName(Team.AWAY), and only this branch fills team1 and team2, which later feed
        // getTipName for odd labels. Without "vs.", a non-empty chance type name becomes the
        // second line. Otherwise the event name alone wraps over several lines, and team 2 and the
        // score are hidden.
        if (eventname.contains("vs.")) {
            team1 = type.getEventName(Team.HOME)
            team2 = type.getEventName(Team.AWAY)
            binding.team1Name.text = team1
            binding.team2Name.text = team2
        } else if (!type.getChanceTypeName().isNullOrEmpty()) {
            binding.team1Name.text = type.getEventName()
            binding.team2Name.text = type.getChanceTypeName()
        } else {
            binding.team1Name.text = type.getEventName()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.team1Name.setTextAppearance(R.style.LongTextMultiline)
            } else {
                binding.team1Name.setTextAppearance(context, R.style.LongTextMultiline)
            }
            binding.team2Layout.visibility = View.GONE
            binding.resultScore.visibility = View.GONE
        }
        setTeam1MaxWidth(binding)

        // The team-1 container wraps its content. The name stays single-line, uses the gradient
        // and is capped at teamsWidth when that is set. Assigning layoutParams back applies the
        // new width.
        val params1 = binding.team1Layout.layoutParams
        params1.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.team1Name.isSingleLine = true
        binding.team1Name.setUseGradient(true)
        teamsWidth?.let { binding.team1Name.maxWidth = it }
        binding.team1Layout.layoutParams = params1
        binding.team1Layout.invalidate()

        // Typeface and grey color are reset on every bind so styling left on this view by an
        // earlier bind does not carry over.
        detailsField1.setTypeface(detailsField1.typeface, Typeface.NORMAL)
        detailsField1.setTextColor(ContextCompat.getColor(context, R.color.md_grey_700))

        // Changes the right margin on the field's current layout params object. getDimension
        // returns pixels as a Float, and toInt truncates them.
        val params: MarginLayoutParams = detailsField1.layoutParams as MarginLayoutParams
        params.rightMargin = context.resources.getDimension(R.dimen.margin_8).toInt()

        binding.liveIcon.visibility = View.GONE

        // A side bet of null or "0" shows nothing; any other value gets a plus sign, so "1.5" is
        // shown as "+1.5".
        val value: String =
            if (type.getSideBet() != null && type.getSideBet() != "0") "+" + type.getSideBet() else ""
        binding.lblSidebet.setText(value)

        // The event_frame click branch reads the type from this plain tag.
        binding.eventFrame.setTag(type)

        val sportParam = SportParam.getSport(type.getSportID())
        // The first part of the returned pair goes to detail field 1 and the second to detail
        // field 2.
        val dateAndTime = DateUtils.getDateAndTime(context, type.getEventDate(), localeUtils)
        detailsField1.setText(dateAndTime.first)
        detailsField2.setText(dateAndTime.second)

        // These widgets are hidden on every bind. The score table view stays hidden, and only the
        // ResultScore its methods return is used. Statistics and analysis buttons are shown again
        // below when the global config allows.
        binding.secondSignLabel.visibility = View.GONE
        binding.scoreDelimiter.visibility = View.GONE
        binding.scoreTableComponent.visibility = View.GONE
        binding.oddBetBuilder.visibility = View.GONE
        binding.livestreamMatchtracker.visibility = View.GONE
        binding.livestreamVideo.visibility = View.GONE
        binding.oddStatsAnalysis.visibility = View.GONE
        binding.oddStats.visibility = View.GONE
        binding.oddAnalysis.visibility = View.GONE

        // When both statistics and analysis exist, one combined button is shown, and it opens the
        // detail on DetailOfferMenu.STATS. Otherwise each available one gets its own button. Every
        // listener captures this row's type and is replaced on the next bind.
        if (type.hasStatistics(configRepo.getGlobalConfig()) && type.hasAnalyses(configRepo.getGlobalConfig())) {
            binding.oddStatsAnalysis.visibility = View.VISIBLE
            binding.oddStatsAnalysis.setOnClickListener {
                Timber.d("onClick statsAnalysis, evcht: %s", type)
                mEventsAdapterCallback.onEventCallback(
                    type,
                    model.labels,
                    EventDetailOptions(DetailOfferMenu.STATS),
                    hasOdds(type)
                )
            }
        } else {
            // Only statistics available: this button opens the STATS menu.
            if (type.hasStatistics(configRepo.getGlobalConfig())) {
                binding.oddStats.visibility = View.VISIBLE
                binding.oddStats.setOnClickListener {
                    Timber.d("onClick stats, evcht: %s", type)
                    mEventsAdapterCallback.onEventCallback(
                        type,
                        model.labels,
                        EventDetailOptions(DetailOfferMenu.STATS),
                        hasOdds(type)
                    )
                }
            }
            // Only analysis available: this button opens the ANALYSIS menu.
            if (type.hasAnalyses(configRepo.getGlobalConfig())) {
                binding.oddAnalysis.visibility = View.VISIBLE
                binding.oddAnalysis.setOnClickListener {
                    Timber.d("onClick analysis, evcht: %s", type)
                    mEventsAdapterCallback.onEventCallback(
                        type,
                        model.labels,
                        EventDetailOptions(DetailOfferMenu.ANALYSIS),
                        hasOdds(type)
                    )
                }
            }
        }

        // Without a score, setResult(null) shows the placeholder. Otherwise the sport picks the
        // score table method. Volleyball and beach volleyball share one method, rugby union and
        // rugby league share one, and any sport not listed falls back to universal.
        if (ScoreHelper.hasScore(type)) {
            if (SportParam.TENNIS == sportParam) {
                setResult(binding, binding.scoreTableComponent.tennis(type, true))
            } else if (SportParam.SOCCER == sportParam) {
                setResult(binding, binding.scoreTableComponent.soccer(type))
            } else if (SportParam.ICE_HOCKEY == sportParam) {
                setResult(binding, binding.scoreTableComponent.icehockey(type))
            } else if (SportParam.BASKETBALL == sportParam) {
                setResult(binding, binding.scoreTableComponent.basketball(type))
            } else if (SportParam.HANDBALL == sportParam) {
                setResult(binding, binding.scoreTableComponent.handball(type))
            } else if (SportParam.VOLLEYBALL == sportParam || SportParam.BEACH_VOLLEYBALL == sportParam) {
                setResult(binding, binding.scoreTableComponent.volleyball(type))
            } else if (SportParam.BASEBALL == sportParam) {
                setResult(binding, binding.scoreTableComponent.baseball(type))
            } else if (SportParam.FUTSAL == sportParam) {
                setResult(binding, binding.scoreTableComponent.futsal(type))
            } else if (SportParam.RUGBY_UNION == sportParam || SportParam.RUGBY_LEAGUE == sportParam) {
                setResult(binding, binding.scoreTableComponent.rugby(type))
            } else if (SportParam.AMERICAN_FOOTBALL == sportParam) {
                setResult(binding, binding.scoreTableComponent.americanFootball(type))
            } else if (SportParam.BADMINTON == sportParam) {
                setResult(binding, binding.scoreTableComponent.badminton(type))
            } else if (SportParam.TABLE_TENNIS == sportParam) {
                setResult(binding, binding.scoreTableComponent.tableTennis(type))
            } else if (SportParam.SQUASH == sportParam) {
                setResult(binding, binding.scoreTableComponent.squash(type))
            } else {
                setResult(binding, binding.scoreTableComponent.universal(type, true))
            }
        } else {
            setResult(binding, null)
        }

        // ids holds the ticket's odds set when a central ticket with odds exists, and is empty
        // otherwise. It is passed with the ticket into every background callback.
        val ticket: CentralTicket? = shareUtils.centralTicket
        val ids: Set<String> = if (ticket != null && ticket.hasOdds()) ticket.getOddsSet() else emptySet()

        val betType = type.getBetType()

        val oddsNaming = offerSetting.oddsNaming

        // Odds are drawn only for a non-empty list whose bet type is DUO or TRIO. Every other case
        // goes to the final branch, which hides both odd lines.
        if (odds != null && odds.isNotEmpty() && (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType))) {
            // The draw box is hidden when no T_X odd exists, so a list holding only T_1 and T_2
            // shows two boxes.
            if (!OddsHelper.contains(odds, TipType.T_X)) {
                binding.drawBox.visibility = View.GONE
            } else {
                binding.drawBox.visibility = View.VISIBLE
            }

            binding.firstOddLine.visibility = View.VISIBLE
            binding.noOddsFrameSpacing.visibility = View.GONE
            // More than three odds brings in the double-chance boxes. With NUMBERING they sit as
            // extra boxes on the first line; with any other naming secondOddLine is used. For
            // example, five odds with NUMBERING show homeDrawBox1, awayDrawBox1 and homeAwayBox1
            // and hide the second line, while three odds hide them all.
            if (odds.size > 3) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.homeDrawBox1.visibility = View.VISIBLE
                    binding.awayDrawBox1.visibility = View.VISIBLE
                    binding.homeAwayBox1.visibility = View.VISIBLE
                    binding.secondOddLine.visibility = View.GONE
                } else {
                    binding.homeDrawBox1.visibility = View.GONE
                    binding.awayDrawBox1.visibility = View.GONE
                    binding.homeAwayBox1.visibility = View.GONE
                    binding.secondOddLine.visibility = View.VISIBLE
                }
            } else {
                binding.homeDrawBox1.visibility = View.GONE
                binding.awayDrawBox1.visibility = View.GONE
                binding.homeAwayBox1.visibility = View.GONE
                binding.secondOddLine.visibility = View.GONE
            }

            // Each flag records whether a slot received an odd in the loop below. Slots still
            // false afterwards are shown locked.
            var ifHomeOdd = false
            var ifDrawOdd = false
            var ifAwayOdd = false
            var ifHomeAway = false
            var ifHomeDraw = false
            var ifAwayDraw = false

            for (odd in odds!!) {
                val tipType = odd.tipType
                // Each odd fills the slot for its tip type: the keyed tag gets the row type, the
                // plain tag gets the odd, the lock hides and the rate shows. colorRate then styles
                // the box with a callback built from the ticket, ids, odd, box and name view,
                // matching checkOddBackground's parameters. Odds with an unlisted tip type are
                // skipped, and two odds with the same tip type share one slot, so the later one
                // wins.
                if (TipType.T_1.equal(tipType)) {
                    ifHomeOdd = true
                    binding.homeBox.setTag(R.id.eventChanceType, type)
                    binding.homeBox.setTag(odd)
                    binding.homeName.text = OfferHelper.getTipName(odd, team1, team2, oddsNaming)
                    binding.homeLock.visibility = View.GONE
                    binding.homeRate.visibility = View.VISIBLE
                    binding.homeRate.text = OddsHelper.prepareOddsRateText(odd)

                    mViewCallback.colorRate(
                        binding.homeBox, binding.homeIndicator, binding.homeRate,
                        odd, getCheckOddBgCallback(ticket, ids, odd, binding.homeBox, binding.homeName)
                    )
                } else if (TipType.T_X.equal(tipType)) {
                    ifDrawOdd = true
                    binding.drawBox.setTag(R.id.eventChanceType, type)
                    binding.drawBox.setTag(odd)

                    // The draw box is set visible again whenever a T_X odd is bound.
                    binding.drawName.text = OfferHelper.getTipName(odd, team1, team2, oddsNaming)
                    binding.drawLock.visibility = View.GONE
                    binding.drawRate.visibility = View.VISIBLE
                    binding.drawRate.text = OddsHelper.prepareOddsRateText(odd)
                    binding.drawBox.visibility = View.VISIBLE

                    mViewCallback.colorRate(
                        binding.drawBox, binding.drawIndicator, binding.drawRate,
                        odd, getCheckOddBgCallback(ticket, ids, odd, binding.drawBox, binding.drawName)
                    )

                } else if (TipType.T_2.equal(tipType)) {
                    ifAwayOdd = true
                    binding.awayBox.setTag(R.id.eventChanceType, type)
                    binding.awayBox.setTag(odd)

                    binding.awayName.text = OfferHelper.getTipName(odd, team1, team2, oddsNaming)
                    binding.awayLock.visibility = View.GONE
                    binding.awayRate.visibility = View.VISIBLE
                    binding.awayRate.text = OddsHelper.prepareOddsRateText(odd)

                    mViewCallback.colorRate(
                        binding.awayBox, binding.awayIndicator, binding.awayRate,
                        odd, getCheckOddBgCallback(ticket, ids, odd, binding.awayBox, binding.awayName)
                    )
                } else if (TipType.T_1X.equal(tipType)) {
                    ifHomeDraw = true
                    var homeDrawBox: RelativeLayout
                    var homeDrawRate: TextView
                    var homeDrawLock: ImageView
                    var homeDrawName: TextView
                    var homeDrawIndicator: ImageView
                    if (oddsNaming == OfferOddsNaming.NUMBERING) {
                        homeDrawBox = binding.homeDrawBox1
                        homeDrawLock = binding.homeDrawLock1
                        homeDrawRate = binding.homeDrawRate1
                        homeDrawName = binding.homeDrawName1
                        homeDrawIndicator = binding.homeDrawIndicator1
                    } else {
                        homeDrawBox = binding.homeDrawBox2
                        homeDrawLock = binding.homeDrawLock2
                        homeDrawRate = binding.homeDrawRate2
                        homeDrawName = binding.homeDrawName2
                        homeDrawIndicator = binding.homeDrawIndicator2
                    }

                    homeDrawBox.setTag(R.id.eventChanceType, type)
                    homeDrawBox.setTag(odd)

                    homeDrawLock.visibility = View.GONE
                    homeDrawRate.visibility = View.VISIBLE
                    homeDrawRate.text = OddsHelper.prepareOddsRateText(odd)

                    mViewCallback.colorRate(
                        homeDrawBox, homeDrawIndicator, homeDrawRate,
                        odd, getCheckOddBgCallback(ticket, ids, odd, homeDrawBox, homeDrawName)
                    )
                } else if (TipType.T_X2.equal(tipType)) {
                    ifAwayDraw = true
                    var awayDrawBox: RelativeLayout
                    var awayDrawRate: TextView
                    var awayDrawLock: ImageView
                    var awayDrawName: TextView
                    var awayDrawIndicator: ImageView
                    // Same slot choice as for 1X, applied to the X2 odd.
                    if (oddsNaming == OfferOddsNaming.NUMBERING) {
                        awayDrawBox = binding.awayDrawBox1
                        awayDrawLock = binding.awayDrawLock1
                        awayDrawRate = binding.awayDrawRate1
                        awayDrawName = binding.awayDrawName1
                        awayDrawIndicator = binding.awayDrawIndicator1
                    } else {
                        awayDrawBox = binding.awayDrawBox2
                        awayDrawLock = binding.awayDrawLock2
                        awayDrawRate = binding.awayDrawRate2
                        awayDrawName = binding.awayDrawName2
                        awayDrawIndicator = binding.awayDrawIndicator2
                    }

                    awayDrawBox.setTag(R.id.eventChanceType, type)
                    awayDrawBox.setTag(odd)

                    awayDrawLock.visibility = View.GONE
                    awayDrawRate.visibility = View.VISIBLE
                    awayDrawRate.text = OddsHelper.prepareOddsRateText(odd)

                    mViewCallback.colorRate(
                        awayDrawBox, awayDrawIndicator, awayDrawRate,
                        odd, getCheckOddBgCallback(ticket, ids, odd, awayDrawBox, awayDrawName)
                    )
                } else if (TipType.T_12.equal(tipType)) {
                    ifHomeAway = true
                    var homeAwayBox: RelativeLayout
                    var homeAwayRate: TextView
                    var homeAwayLock: ImageView
                    var homeAwayName: TextView
                    var homeAwayIndicator: ImageView
                    // Same slot choice as for 1X, applied to the 12 odd.
                    if (oddsNaming == OfferOddsNaming.NUMBERING) {
                        homeAwayBox = binding.homeAwayBox1
                        homeAwayLock = binding.homeAwayLock1
                        homeAwayRate = binding.homeAwayRate1
                        homeAwayName = binding.homeAwayName1
                        homeAwayIndicator = binding.homeAwayIndicator1
                    } else {
                        homeAwayBox = binding.homeAwayBox2
                        homeAwayLock = binding.homeAwayLock2
                        homeAwayRate = binding.homeAwayRate2
                        homeAwayName = binding.homeAwayName2
                        homeAwayIndicator = binding.homeAwayIndicator2
                    }

                    homeAwayBox.setTag(R.id.eventChanceType, type)
                    homeAwayBox.setTag(odd)

                    homeAwayLock.visibility = View.GONE
                    homeAwayRate.visibility = View.VISIBLE
                    homeAwayRate.text = OddsHelper.prepareOddsRateText(odd)

                    mViewCallback.colorRate(
                        homeAwayBox, homeAwayIndicator, homeAwayRate,
                        odd, getCheckOddBgCallback(ticket, ids, odd, homeAwayBox, homeAwayName)
                    )
                }
            }

            // The info button appears only when the event has a result comment. Its keyed tag
            // supplies that comment to the matchInfo1 click branch.
            if (type.getEventResultComment() != null) {
                binding.matchInfo1.visibility = View.VISIBLE
                binding.matchInfo1.setTag(R.id.eventChanceType, type)
            } else {
                binding.matchInfo1.visibility = View.GONE
            }
            // A slot with no odd shows the lock, hides the rate, keeps the row type in the keyed
            // tag and clears the plain tag, so a tap passes a null odd. Clearing also drops an Odd
            // left from an earlier bind of the same row.
            if (!ifHomeOdd) {
                binding.homeLock.visibility = View.VISIBLE
                binding.homeRate.visibility = View.GONE
                binding.homeBox.setTag(R.id.eventChanceType, type)
                binding.homeBox.setTag(null)
            }
            if (!ifDrawOdd) {
                binding.drawLock.visibility = View.VISIBLE
                binding.drawRate.visibility = View.GONE
                binding.drawBox.setTag(R.id.eventChanceType, type)
                binding.drawBox.setTag(null)
            }
            if (!ifAwayOdd) {
                binding.awayLock.visibility = View.VISIBLE
                binding.awayRate.visibility = View.GONE
                binding.awayBox.setTag(R.id.eventChanceType, type)
                binding.awayBox.setTag(null)
            }
            // Only the double-chance box of the active naming mode is locked. The box of the other
            // mode is not touched here.
            if (!ifHomeDraw) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.homeDrawLock1.visibility = View.VISIBLE
                    binding.homeDrawRate1.visibility = View.GONE
                    binding.homeDrawBox1.setTag(R.id.eventChanceType, type)
                    binding.homeDrawBox1.setTag(null)
                } else {
                    binding.homeDrawLock2.visibility = View.VISIBLE
                    binding.homeDrawRate2.visibility = View.GONE
                    binding.homeDrawBox2.setTag(R.id.eventChanceType, type)
                    binding.homeDrawBox2.setTag(null)
                }
            }
            if (!ifAwayDraw) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.awayDrawLock1.visibility = View.VISIBLE
                    binding.awayDrawRate1.visibility = View.GONE
                    binding.awayDrawBox1.setTag(R.id.eventChanceType, type)
                    binding.awayDrawBox1.setTag(null)
                } else {
                    binding.awayDrawLock2.visibility = View.VISIBLE
                    binding.awayDrawRate2.visibility = View.GONE
                    binding.awayDrawBox2.setTag(R.id.eventChanceType, type)
                    binding.awayDrawBox2.setTag(null)
                }
            }
            if (!ifHomeAway) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.homeAwayLock1.visibility = View.VISIBLE
                    binding.homeAwayRate1.visibility = View.GONE
                    binding.homeAwayBox1.setTag(R.id.eventChanceType, type)
                    binding.homeAwayBox1.setTag(null)
                } else {
                    binding.homeAwayLock2.visibility = View.VISIBLE
                    binding.homeAwayRate2.visibility = View.GONE
                    binding.homeAwayBox2.setTag(R.id.eventChanceType, type)
                    binding.homeAwayBox2.setTag(null)
                }
            }
        } else {
            // With no odds line, the spacer is shown and tagged with the row type for the
            // no_odds_frame_spacing click branch.
            binding.firstOddLine.visibility = View.GONE
            binding.secondOddLine.visibility = View.GONE
            binding.noOddsFrameSpacing.visibility = View.VISIBLE
            binding.noOddsFrameSpacing.setTag(type)
        }
    }

    /**
     * With no result, the score shows the default string in lighter grey and the score table is
     * cleared. With a result, the text is "home : away", for example "2 : 1", and ResultScore's
     * home visibility controls the whole score view. bindChance calls this after its name layout,
     * so a result can show the score again even when the single-name branch hid it. Serving
     * markers are hidden either way.
     */
    protected override fun setResult(binding: ListItemEventMasterChanceTypeBinding, aResult: ScoreTableComponent.ResultScore?) {
        if (aResult == null) {
            binding.resultScore.text = context.getString(R.string.offer_score_default)
            binding.resultScore.setTextColor(ContextCompat.getColor(context, R.color.md_grey_500))
            binding.scoreServingTeam1.visibility = View.INVISIBLE
            binding.scoreServingTeam2.visibility = View.GONE
            binding.scoreTableComponent.clear()
        } else {
            binding.resultScore.text =
                String.format("%s : %s", aResult.getScoreResultHome(), aResult.getScoreResultAway())
            binding.resultScore.visibility = aResult.getScoreResultHomeVisibility()
            binding.resultScore.setTextColor(ContextCompat.getColor(context, R.color.md_grey_600))
            binding.scoreServingTeam1.visibility = View.INVISIBLE
            binding.scoreServingTeam2.visibility = View.GONE
        }
    }

    /**
     * Clears the masterOddOnTicket keyed tag and sets the white-border drawable. A null view is
     * ignored apart from the log.
     */
    private fun unselectView(odd: Odd?, v: View?) {
        if (v != null) v.setTag(R.id.masterOddOnTicket, null)
        Timber.d("unselectView, tipType: %s", odd?.tipType)
        v?.setBackground(ContextCompat.getDrawable(context, R.drawable.odds_frame_border_white))
    }

    /**
     * Opposite of unselectView: sets the masterOddOnTicket keyed tag to true and uses the
     * green-border drawable.
     */
    private fun selectView(odd: Odd?, v: View?) {
        if (v != null) v.setTag(R.id.masterOddOnTicket, true)
        Timber.d("selectView, tipType: %s", odd?.tipType)
        v?.setBackground(ContextCompat.getDrawable(context, R.drawable.odds_frame_border_green))
    }

    // Highlights winning odds; the ticket contents are not considered here.
    override fun checkOddBackground(
        centralTicket: CentralTicket?,
        ids: Set<String>?,
        odd: Odd?,
        v: View?,
        tipName: TextView?
    ) {
        // A WINNING odd gets black tip text and the green border through selectView. Every other
        // status gets grey text and the white border through unselectView.
        if (OddWinStatus.WINNING.`is`(odd)) {
            tipName?.setTextColor(ContextCompat.getColor(context, R.color.md_black_1000))
            selectView(odd, v)
        } else {
            tipName?.setTextColor(ContextCompat.getColor(context, R.color.md_grey_500))
            unselectView(odd, v)
        }
    }

    // Clicks on odds do nothing in the results list.
    protected override fun handleOddClick(event: EventChanceType?, odd: Odd?, v: View) {}
}
