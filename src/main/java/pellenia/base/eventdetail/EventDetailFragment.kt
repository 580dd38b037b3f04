/*
 * Builds an event's detail screen from the activity-scoped EventDetailViewModel. onViewCreated
 * adds the markets child once, wires the menu and statistics buttons, and registers observers for
 * the detail, the event and the analysis. Only then does it ask the model to load the detail for
 * the argument's event id. Each successful detail fills the header and score, then re-chooses the
 * menu, and the options' header mode is pushed to the model on the first success only. The chosen
 * menu decides whether the markets container, a statistics web view or the analysis panel is
 * visible. Statistics are App URL templates with language and ids substituted. On resume the
 * SignalR view switches to this event, and bus deltas go to the model.
 */
package pellenia.base.eventdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.statistics.AnalyseData
import pellenia.base.app.config.App
import pellenia.base.databinding.FragmentEventDetailBinding
import pellenia.base.eventdetail.items.PlayerStatsDelegate
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.helpers.LabelHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.DetailOfferMenu
import pellenia.base.helpers.enums.team.Team
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.service.signalr.builders.SignalRViewBuilder
import pellenia.base.utils.DateUtils
import pellenia.base.utils.LangUtil
import javax.inject.Inject
import timber.log.Timber

/**
 * Detail of one event: its header (teams, league, date or score), a menu of odds, statistics and
 * analysis, and the markets list ([EventDetailChancesFragment]) as a child. The event is loaded by
 * the activity's [EventDetailViewModel], which the child shares; live changes arrive over SignalR
 * on the event's detail view and are handed to the model.
 */
@AndroidEntryPoint
class EventDetailFragment : Hilt_EventDetailFragment(), PlayerStatsDelegate {

    @Inject
    lateinit var streamsRepository: StreamsRepository

    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws when read outside
     * that span, for example from a late callback.
     */
    private var _binding: FragmentEventDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so loaded data outlives this fragment's view; a recreated view
     * re-renders from the LiveData's current values.
     */
    private val model: EventDetailViewModel by activityViewModels()

    /**
     * Throws when the arguments lack the id; newInstance always puts one.
     */
    private val eventId: String get() = requireArguments().getString(ARG_EVENT_ID)!!

    /**
     * A fragment created without options uses default EventDetailOptions.
     */
    private val options: EventDetailOptions
        get() = requireArguments().getParcelable(ARG_EVENT_DETAIL_OPTIONS) ?: EventDetailOptions()

    /** The menu entry the user last chose; the options' menu until then. */
    private var activeMenu: DetailOfferMenu = DetailOfferMenu.DEFAULT

    /** The header the detail was opened with (e.g. the video stream) is applied once the event is known. */
    private var headerModeApplied = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventDetailBinding.inflate(inflater, container, false)
        // Also stored in the inherited rootView.
        rootView = binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child manager restores the markets fragment under this tag, so it
        // is added only when missing; adding it unconditionally would stack a second list.
        if (childFragmentManager.findFragmentByTag(CHANCES_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.mainContainer, EventDetailChancesFragment(), CHANCES_TAG)
                .commit()
        }

        // Handed to the shared model before loading starts.
        model.preselectedBetBuilder = options.betBuilder
        // Only a wish: setOfferMenu replaces it with DEFAULT when the event lacks statistics or
        // analysis.
        activeMenu = options.selectedMenu ?: DetailOfferMenu.DEFAULT

        binding.topMenuButtonTitle1.setText(R.string.detail_menu_odds)
        binding.topMenuButtonTitle2.setText(R.string.detail_stats)
        binding.topMenuButtonTitle3.setText(R.string.detail_menu_analysis)
        binding.topMenuButton1.setOnClickListener { showMenu(DetailOfferMenu.DEFAULT) }
        binding.topMenuButton2.setOnClickListener { showMenu(DetailOfferMenu.STATS) }
        binding.topMenuButton3.setOnClickListener { showMenu(DetailOfferMenu.ANALYSIS) }

        binding.inclEventDetailStatsMenu.detailStatsMenuH2hTitle.setText(R.string.stats_h2h)
        binding.inclEventDetailStatsMenu.detailStatsMenuTableTitle.setText(R.string.stats_table)
        binding.inclEventDetailStatsMenu.detailStatsMenuTeamsTitle.setText(R.string.stats_teams)
        binding.inclEventDetailStatsMenu.detailStatsMenuPlayersTitle.setText(R.string.stats_players)
        binding.inclEventDetailStatsMenu.detailStatsMenuH2h.setOnClickListener { showH2hStatistics() }
        binding.inclEventDetailStatsMenu.detailStatsMenuTable.setOnClickListener { showTableStatistics() }
        // The teams entry always opens the home team's page.
        binding.inclEventDetailStatsMenu.detailStatsMenuTeams.setOnClickListener { showTeamStatistics(Team.HOME) }
        // Player statistics open from a player's odd in the markets list (openPlayerStats).
        binding.inclEventDetailStatsMenu.detailStatsMenuPlayers.visibility = View.GONE
        // Closing hides both the overlay and its web view.
        binding.detailFullscreenStatsClose.setOnClickListener {
            binding.detailFullscreenStats.visibility = View.GONE
            binding.detailFullscreenStatsWebview.visibility = View.GONE
        }
        // The overlay starts hidden and appears only through openPlayerStats.
        binding.detailFullscreenStats.visibility = View.GONE
        binding.detailFullscreenStatsWebview.visibility = View.GONE

        // Only successful resources render; loading and error states leave the header as it was.
        model.offerDetailData.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == DataResource.Status.SUCCESS) {
                resource.data?.let { renderDetail(it) }
            }
        }
        // Event updates redraw only the score, not the whole header.
        model.event.observe(viewLifecycleOwner) { event ->
            event?.let { renderScore(it) }
        }
        model.analyseData.observe(viewLifecycleOwner) { data ->
            data?.let { renderAnalyse(it) }
        }

        // Runs after the observers are in place, so the result reaches them even if it arrives at
        // once.
        model.loadOfferDetailData(eventId)
    }

    override fun onResume() {
        super.onResume()
        // Live changes of this event (score, markets, odds) are pushed on its detail view.
        signalRService.changeView(SignalRViewBuilder().withEventDetail(eventId).buildView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the finished view is not kept alive.
        _binding = null
    }

    override fun setPaddingBottom(padding: Int) {
        // childFragmentManager throws on a fragment that is not attached.
        if (!isAdded) return
        val chances = childFragmentManager.findFragmentByTag(CHANCES_TAG) as? EventDetailChancesFragment
        // The child has no view before its own onCreateView, so there is nothing to pad yet.
        if (chances?.view != null) {
            setPaddingBottom(padding, chances.getPaddingView())
        }
    }

    // region header ===============================================================================

    private fun renderDetail(data: OfferDetailData) {
        // A detail without an event leaves the header untouched.
        val event = data.event ?: return
        val live = event.isLive
        // A live event shows the live header, and any other event shows the prematch header. The
        // collapsed and stream headers start hidden; renderScore shows the stream header for live
        // events.
        binding.inclEventDetailPrematchExpanded.root.visibility = if (live) View.GONE else View.VISIBLE
        binding.inclEventDetailLiveExpanded.root.visibility = if (live) View.VISIBLE else View.GONE
        binding.inclEventDetailPrematchCollapsed.root.visibility = View.GONE
        binding.inclEventDetailLiveCollapsed.root.visibility = View.GONE
        binding.inclEventDetailStreamExpanded.root.visibility = View.GONE
        binding.inclEventDetailVgInfoBox.root.visibility = if (event.isVirtualGame) View.VISIBLE else View.GONE

        val sportName = LabelHelper.evalSportName(data)
        val regionName = LabelHelper.evalRegionName(data)
        val leagueName = LabelHelper.evalLeagueCupName(data)

        with(binding.inclEventDetailPrematchExpanded) {
            sportNameLabel.text = sportName
            countryNameLabel.text = regionName
            leagueNameLabel.text = leagueName
            homeTeamNameLabel.text = event.getEventName(Team.HOME)
            awayTeamNameLabel.text = event.getEventName(Team.AWAY)
            // The away row shows only for names such as "A vs. B"; a name without " vs. " leaves a
            // single label.
            awayTeamNameLayout.visibility = if (event.eventName?.contains(" vs. ") == true) View.VISIBLE else View.GONE
            // Uses the inherited localeUtils.
            eventDatetimeLabel.text = DateUtils.getDateTimeWithComma(context, event.eventDate, localeUtils)
        }
        with(binding.inclEventDetailLiveExpanded) {
            regionNameLabel.text = regionName
            leagueNameLabel.text = leagueName
        }
        renderScore(event)
        // Runs on every successful detail, so the menu follows changes in the event's statistics
        // or analysis.
        setOfferMenu(event)
        // Applied once, so later successful loads do not reset the header the user has since
        // switched.
        if (!headerModeApplied) {
            headerModeApplied = true
            model.eventDetailHeaderMode.value = options.headerMode
        }
    }

    private fun renderScore(event: Event) {
        // Prematch events keep the stream header hidden, as renderDetail left it.
        if (!event.isLive) return
        with(binding.inclEventDetailStreamExpanded) {
            // The current score ("1:0") of the score string the offer sends ("restot=1:0 [...]").
            val score = ScoreHelper.evalCurrent(event)
            // A null or empty score shows the no-score label. A null score also puts the default
            // score text in place.
            noScoreLabel.visibility = if (score.isNullOrEmpty()) View.VISIBLE else View.GONE
            scoreCollapsedPart1.text = score ?: getString(R.string.offer_score_default)
            detailCollapsedDetailField1.text = event.actualGamePartTime ?: ""
        }
        // Shown here rather than in renderDetail, so only live events reach it.
        binding.inclEventDetailStreamExpanded.root.visibility = View.VISIBLE
    }

    // endregion

    // region menu =================================================================================

    /**
     * Statistics need betradar hosted statistics allowed by the config, analysis an event analysis
     * allowed by the config; without either the menu stays hidden and only the odds show.
     */
    private fun setOfferMenu(event: Event) {
        val config = globalConfigRepo.globalConfig
        val hasStats = event.hasStatistics(config)
        val hasAnalysis = event.hasAnalyses(config)
        // The menu bar appears if either statistics or analysis exists. Each button appears only
        // when its own content exists.
        binding.topMenu.visibility = if (hasStats || hasAnalysis) View.VISIBLE else View.GONE
        binding.topMenuButton2.visibility = if (hasStats) View.VISIBLE else View.GONE
        binding.topMenuButton3.visibility = if (hasAnalysis) View.VISIBLE else View.GONE
        val menu = when (activeMenu) {
            // STATS_ANALYSIS opens statistics. For example, ANALYSIS requested for an event with
            // no analysis falls back to DEFAULT, and so does any other menu value.
            DetailOfferMenu.STATS, DetailOfferMenu.STATS_ANALYSIS -> if (hasStats) DetailOfferMenu.STATS else DetailOfferMenu.DEFAULT
            DetailOfferMenu.ANALYSIS -> if (hasAnalysis) DetailOfferMenu.ANALYSIS else DetailOfferMenu.DEFAULT
            else -> DetailOfferMenu.DEFAULT
        }
        showMenu(menu)
    }

    private fun showMenu(menu: DetailOfferMenu) {
        // Stored so the next detail render can keep the user's choice.
        activeMenu = menu
        binding.topMenuButton1.isSelected = menu == DetailOfferMenu.DEFAULT
        binding.topMenuButton2.isSelected = menu == DetailOfferMenu.STATS
        binding.topMenuButton3.isSelected = menu == DetailOfferMenu.ANALYSIS

        // Exactly one content area is visible. The markets child stays added while hidden.
        binding.mainContainer.visibility = if (menu == DetailOfferMenu.DEFAULT) View.VISIBLE else View.GONE
        binding.inclEventDetailStatsMenu.root.visibility = if (menu == DetailOfferMenu.STATS) View.VISIBLE else View.GONE
        binding.statisticsWebView.visibility = if (menu == DetailOfferMenu.STATS) View.VISIBLE else View.GONE
        binding.contentEventDetailAnalyse.root.visibility = if (menu == DetailOfferMenu.ANALYSIS) View.VISIBLE else View.GONE

        when (menu) {
            // Statistics always open on the head-to-head page.
            DetailOfferMenu.STATS -> showH2hStatistics()
            // Analysis is requested only while the model has none, so switching back and forth
            // does not reload it.
            DetailOfferMenu.ANALYSIS -> if (model.analyseData.value == null) model.loadAnalyseData(eventId)
            else -> {}
        }
    }

    // endregion

    // region statistics ===========================================================================

    private fun showH2hStatistics() {
        // Before the detail has loaded, the statistics buttons do nothing.
        val event = model.offerDetailData.value?.data?.event ?: return
        // The event's own statistics page: its betradar URN, or the event id when there is none.
        val postfix = event.betradarStatisticsUrn ?: "match/${event.eventID}"
        // Placeholders are replaced as plain text. A placeholder the template does not contain is
        // simply left out.
        val url = App.get().sportRadarStatsUrl
            .replace("{LANG}", LangUtil.get().langAsString)
            .replace("{STAT_POSTFIX}", postfix)
        loadStats(binding.statisticsWebView, url)
    }

    private fun showTableStatistics() {
        val event = model.offerDetailData.value?.data?.event ?: return
        // Without a season id there is no table page, and the click does nothing.
        val seasonId = event.seasonID ?: return
        val url = App.get().sportRadarSeasonUrl
            .replace("{LANG}", LangUtil.get().langAsString)
            .replace("{SEASON_ID}", seasonId)
        loadStats(binding.statisticsWebView, url)
    }

    private fun showTeamStatistics(team: Team) {
        val data = model.offerDetailData.value?.data ?: return
        val event = data.event ?: return
        // The team's betradar id comes from the detail's team mapping; without one, nothing opens.
        val teamId = data.betradarTeams?.let { Team.getBetradarID(team, it) } ?: return
        val url = App.get().sportRadarTeamStatsUrl
            .replace("{LANG}", LangUtil.get().langAsString)
            .replace("{BETRADAR_SPORT_ID}", event.betradarSportID ?: "")
            .replace("{SEASON_ID}", event.seasonID ?: "")
            .replace("{TEAM_ID}", teamId)
        loadStats(binding.statisticsWebView, url)
    }

    /**
     * Player statistics (from a player's odd) open over the whole detail; the close button hides
     * them again.
     */
    override fun openPlayerStats(playerID: String?, competitorID: String?) {
        val data = model.offerDetailData.value?.data ?: return
        val event = data.event ?: return
        // Checked after the detail, so a missing player id also leaves the overlay closed.
        if (playerID == null) return
        val url = App.get().sportRadarPlayerStatsUrl
            .replace("{LANG}", LangUtil.get().langAsString)
            .replace("{BETRADAR_SPORT_ID}", event.betradarSportID ?: "")
            .replace("{SEASON_ID}", event.seasonID ?: "")
            .replace("{TEAM_ID}", competitorID ?: "")
            .replace("{PLAYER_ID}", playerID)
        // The overlay covers the whole detail; its close button hides it again.
        binding.detailFullscreenStats.visibility = View.VISIBLE
        loadStats(binding.detailFullscreenStatsWebview, url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadStats(webView: WebView, url: String) {
        Timber.d("statistics url: %s", url)
        // Settings and clients are set again on each load, so either web view works whichever page
        // opens first.
        webView.visibility = View.VISIBLE
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView.loadUrl(url)
    }

    // endregion

    // region analysis =============================================================================

    /**
     * The tips of the analysis readers as shares of their total (3/1/1 gives 60/20/20); tennis has
     * no draw row.
     */
    private fun renderAnalyse(data: AnalyseData) {
        // Data without an analysis leaves the panel as it was.
        val analyse = data.analyse ?: return
        with(binding.contentEventDetailAnalyse) {
            detailAnalyseLayout.visibility = View.VISIBLE
            eventAnalysisContainer.visibility = View.VISIBLE
            eventAnalyseSportLabel.text = analyse.sportName
            eventAnalyseRegionLabel.text = analyse.regionName
            eventAnalyseLeagueLabel.text = analyse.leagueCupName
            // Gives "Home vs. Away", or the home name alone when there is no away team.
            eventAnalyseTitle.text = analyse.teamHome + (analyse.teamAway?.let { " vs. $it" } ?: "")
            // FROM_HTML_MODE_LEGACY needs API 24 or later.
            eventAnalyseArticle.text = Html.fromHtml(analyse.article ?: "", Html.FROM_HTML_MODE_LEGACY)
            eventAnalyseStatsTeam1.text = analyse.teamHome
            eventAnalyseStatsTeam2.text = analyse.teamAway

            val stats = data.stats
            // Shares use integer division and truncate. For example, 1/1/1 tips give 33/33/33, and
            // 2/2/1 gives 40/40/20. With no tips at all, every share is 0 and no division happens.
            val count = (stats?.tip1 ?: 0) + (stats?.tipX ?: 0) + (stats?.tip2 ?: 0)
            // count is non-zero only when stats is non-null, so the !! cannot throw here.
            val p1 = if (count == 0) 0 else (stats!!.tip1 * 100) / count
            val pX = if (count == 0) 0 else (stats!!.tipX * 100) / count
            val p2 = if (count == 0) 0 else (stats!!.tip2 * 100) / count
            eventAnalyseStatsProgressbarTeam1.progress = p1
            eventAnalyseStatsPercentageTeam1.text = "$p1%"
            eventAnalyseStatsProgressbarDraw.progress = pX
            eventAnalyseStatsPercentageDraw.text = "$pX%"
            eventAnalyseStatsProgressbarTeam2.progress = p2
            eventAnalyseStatsPercentageTeam2.text = "$p2%"
            // The draw row hides only when the stats' sport id matches tennis. Missing stats keep
            // the row visible.
            eventAnalyseDrawContainer.visibility =
                if (SportParam.TENNIS.getVal() == stats?.sportID) View.GONE else View.VISIBLE
            // The odds of the event are in the markets list.
            eventOddsFrame.visibility = View.GONE
        }
    }

    // endregion

    // region live updates =========================================================================

    @Subscribe
    fun receiveUpdateEvent(delta: DeltaEventEvent) {
        // Event deltas pass only when they match this event's id.
        if (delta.eventID == eventId) model.processUpdateEvent(delta)
    }

    @Subscribe
    fun receiveUpdateEventChanceType(delta: DeltaEventChanceType) {
        // Chance-type deltas go to the model unfiltered.
        model.processUpdateEventChanceType(delta)
    }

    @Subscribe
    fun receiveUpdateOdd(delta: DeltaOddEvent) {
        // Odd deltas also go to the model without an event check.
        model.processUpdateOdd(delta)
    }

    // endregion

    companion object {
        /**
         * These keys are shared by newInstance and the argument getters, so both sides must keep
         * the same strings.
         */
        private const val ARG_EVENT_ID = "eventID"
        private const val ARG_EVENT_DETAIL_OPTIONS = "arg_event_detail_options"
        /**
         * The tag under which the markets child is added and later looked up.
         */
        private const val CHANCES_TAG = "event_detail_chances"

        @JvmStatic
        fun newInstance(eventId: String, options: EventDetailOptions): EventDetailFragment {
            return EventDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putParcelable(ARG_EVENT_DETAIL_OPTIONS, options)
                }
            }
        }
    }
}
