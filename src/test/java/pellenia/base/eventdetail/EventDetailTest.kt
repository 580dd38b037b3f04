package pellenia.base.eventdetail

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import lbr.doxxbet.testing.Backend
import lbr.doxxbet.testing.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.StatisticsActivity
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.client.ClientDriver
import pellenia.base.eventdetail.model.ChanceGroupItem
import pellenia.base.eventdetail.model.ChanceGroupType
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.eventdetail.model.EventDetailOptions
import lbr.doxxbet.testing.Screens.logIn
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.viewWithText
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForDialog
import pellenia.base.offer.OfferAppDriver.clickable
import pellenia.base.offer.OfferAppDriver.layout
import pellenia.base.offer.OfferAppDriver.listTexts
import pellenia.base.offer.OfferAppDriver.openTab
import pellenia.base.offer.OfferAppDriver.rowWithText
import pellenia.base.offer.OfferAppDriver.screenTexts
import pellenia.base.offer.OfferAppDriver.waitForTexts
import stub.server.PlacedTicket
import stub.server.StubState
import java.math.BigDecimal

/**
 * The event detail, opened from an event of the offer: its markets and odds from the event-detail
 * call (an odd tapped goes on the ticket), the statistics and analysis of the event, the league
 * table, the stream and the bet builder.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EventDetailTest {

    @After
    fun restore() {
        synchronized(state()) {
            state().placedTickets.removeIf { it.code.startsWith("OFFERTEST") }
            // each test starts with an empty ticket on the device
            state().tickets.values.forEach { flags -> flags.values.forEach { it.selections.clear() } }
        }
    }

    @Test
    fun detailShowsTheMarketsOfTheEventAndATappedOddGoesOnTheTicket() {
        val main = startMain()
        val detail = openDetail(main, MainFragmentIndex.Offer, "Arsenal")

        // the main group: the match result with its three odds
        waitForMarkets(detail, "Match result", "1.85", "3.60", "4.20")
        // the sport's header image of the stand-in's static host (54: football)
        waitFor("the sport header") {
            layout(detail)
            synchronized(state().answerLog) { state().answerLog.contains("GET /sports/details/2x/sport_54.png 200") }.takeIf { it }
        }
        // the other group of the event's markets
        selectGroup(detail) { it.title == "Goals" }
        waitForMarkets(detail, "Total goals 2.5", "Over 2.5", "1.72", "Under 2.5", "2.05")

        clickable(viewWithText(Screens.row(markets(detail), "2.05"), "2.05")!!).performClick()

        waitFor("the odd on the floating ticket") {
            if (detail.findViewById<TextView>(R.id.ticket_odds_count)?.text?.toString() == "1") true else null
        }
    }

    @Test
    fun anOddTappedAgainComesOffTheTicket() {
        val main = startMain()
        val detail = openDetail(main, MainFragmentIndex.Offer, "Arsenal")
        waitForMarkets(detail, "Match result", "1.85")
        val count = detail.findViewById<TextView>(R.id.ticket_odds_count)
        val floating = detail.findViewById<View>(R.id.floating_ticket_component)

        clickable(viewWithText(Screens.row(markets(detail), "1.85"), "1.85")!!).performClick()
        waitFor("the odd on the floating ticket") { if (count.text.toString() == "1") true else null }

        // the row, re-rendered with the ticket, marks the odd as on it: a second tap removes it
        val odd = waitFor("the odd marked as on the ticket") {
            layout(detail)
            var v: View? = viewWithText(Screens.row(markets(detail), "1.85"), "1.85")
            while (v != null && v.getTag(R.id.detailOddOnTicket) != true) v = v.parent as? View
            v
        }
        clickable(odd).performClick()
        waitFor("the odd off the ticket") { if (count.text.toString() == "0") true else null }
        assertEquals(View.GONE, floating.visibility)
    }

    @Test
    fun anOddOnTheTicketStaysMarkedAfterItsRateChanges() {
        val odd = state().offer.events[700005L]!!.markets[0].odds[0]
        val hub = Backend.server().hub()
        try {
            val main = startMain()
            val detail = openDetail(main, MainFragmentIndex.Live, "Real Betis")
            waitForMarkets(detail, "Match result", "1.55")
            clickable(viewWithText(Screens.row(markets(detail), "1.55"), "1.55")!!).performClick()
            val count = detail.findViewById<TextView>(R.id.ticket_odds_count)
            waitFor("the odd on the floating ticket") { if (count.text.toString() == "1") true else null }
            waitFor("the detail on the hub") { synchronized(hub.viewLog) { hub.viewLog.any { it.contains("ES_700005") }.takeIf { it } } }

            synchronized(state()) { odd.rate = BigDecimal("1.62") }
            state().offer.pushOddChanged(hub, odd)
            // the new rate is coloured for a while; then the odd, still on the ticket, is still marked as on it
            val rate = viewWithText(Screens.row(markets(detail), "1.62"), "1.62") as TextView
            waitFor("the rate's colour back") {
                if (rate.currentTextColor == detail.getColor(R.color.md_black_1000)) true else null
            }
            var box: View? = rate
            while (box != null && box.tag !is Odd) box = box.parent as? View
            assertEquals("1", count.text.toString())
            assertEquals(true, box!!.getTag(R.id.detailOddOnTicket))
        } finally {
            synchronized(state()) { odd.rate = BigDecimal("1.55") }
        }
    }

    @Test
    fun statisticsAndAnalysisOfTheEvent() {
        val main = startMain()
        val detail = openDetail(main, MainFragmentIndex.Offer, "Arsenal")
        waitForMarkets(detail, "Match result")
        val fragment = detail.supportFragmentManager.findFragmentById(R.id.event_detail_container)!!

        // statistics: the event's page of the statistics provider
        clickable(viewWithText(fragment.requireView(), detail.getString(R.string.detail_stats))!!).performClick()
        val stats = fragment.requireView().findViewById<WebView>(R.id.statisticsWebView)
        val url = waitFor("the statistics page") { shadowOf(stats).lastLoadedUrl }
        assertTrue("statistics url $url", url.endsWith("/en/match/700001"))

        // analysis: the article and the readers' tips (6 / 2 / 2)
        clickable(viewWithText(fragment.requireView(), detail.getString(R.string.detail_menu_analysis))!!).performClick()
        val texts = waitForTexts(detail, "Arsenal vs. Chelsea", "60%", "20%") { fragment.view }
        assertTrue(texts.any { it.contains("Arsenal are unbeaten at home") })
    }

    @Test
    fun anEventWithoutStatisticsOrAnalysisShowsOnlyItsOdds() {
        val main = startMain()
        val detail = openDetail(main, MainFragmentIndex.Offer, "Liverpool")
        waitForMarkets(detail, "Match result", "1.45")
        val fragment = detail.supportFragmentManager.findFragmentById(R.id.event_detail_container)!!
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.topMenu).visibility)
    }

    @Test
    fun leagueStatisticsIconOpensTheLeagueTable() {
        val main = startMain()
        val offer = openTab(main, MainFragmentIndex.Offer)
        waitForTexts(main, "Premier League") { offer.view }
        val row = waitFor("the Premier League row") {
            layout(main)
            rowWithText(offer.requireView().findViewById(R.id.recyclerView), "Premier League")
        }
        row.findViewById<View>(R.id.img_statistics_table).performClick()

        val statistics = Screens.next(main, StatisticsActivity::class.java)
        val web = statistics.findViewById<WebView>(R.id.statistics_webview)
        val url = waitFor("the league table page") { shadowOf(web).lastLoadedUrl }
        assertTrue("league table url $url", url.endsWith("/en/season/sr:season:118689"))
    }

    @Test
    fun aStreamIsRefusedToAClientWithoutATicketAndShownAfterABet() {
        val main = startMain()
        logIn(main)

        // no ticket yet: the stand-in refuses the stream, the detail says why
        var detail = openLiveStream(main)
        waitFor("the stream permission info") {
            if (screenTexts(detail).any { it.startsWith("Place a bet to watch the stream.") }) true else null
        }
        detail.finish()

        placeTicket("OFFERTEST1", "TC1")
        detail = openLiveStream(main)
        val url = loadedUrl(detail, "/streams/")
        // the stream address the stand-in's Betradar access call handed out for this event
        assertEquals(Backend.server().baseUrl() + "/streams/betradar/700005/index.m3u8", url)
        // which the stand-in answers with the event's playlist (no player fetches it under Robolectric)
        assertTrue(java.net.URL(url).readText().startsWith("#EXTM3U"))
    }

    @Test
    fun aStatsPerformStreamPlaysInItsProvidersPlayer() {
        val url = streamOfABettor("OFFERTEST2", "TC2", "Brighton")
        // the player of the provider (config) with the access the stand-in's StatsPerform call handed out
        assertTrue(url, url.startsWith(Backend.server().baseUrl() + "/streams/player/statsperform.html?token="))
        assertTrue(url, url.contains("&client=sp-700006&event=spe-700006&stream=sp:700006&outlet=lbr"))
    }

    @Test
    fun anMtxStreamPlaysInItsProvidersPlayerWhichNamesTheEvent() {
        val url = streamOfABettor("OFFERTEST3", "TC1", "Brentford")
        assertEquals(Backend.server().baseUrl() + "/streams/player/mtx.html?customerId=lbr&streamId=spe-700008", url)
        // the player page the stand-in answers names the event of that stream
        assertTrue(java.net.URL(url).readText().contains("The stream of Brentford - Wolves."))
    }

    @Test
    fun theMatchTrackerIconOfALiveRowOpensTheEventWithItsTracker() {
        val main = startMain()
        val live = openTab(main, MainFragmentIndex.Live)
        val icon = waitFor("the match tracker icon of Real Betis") {
            Screens.row(live.requireView().findViewById(R.id.recyclerView), "Real Betis")
                .findViewById<View>(R.id.livestream_matchtracker)?.takeIf { it.visibility == View.VISIBLE }
        }
        icon.performClick()
        val intent = Screens.startedActivity(main, EventDetailActivity::class.java)
        assertEquals("700005", intent.getStringExtra("eventID"))
        assertEquals(EventDetailHeaderMode.MatchTracker,
            intent.getParcelableExtra<EventDetailOptions>("arg_event_detail_options")!!.headerMode)
        val detail = Screens.start(EventDetailActivity::class.java, intent)
        waitForMarkets(detail, "Match result")
        // the tracker page the config names, loaded with this event, which the stand-in serves
        val url = loadedUrl(detail, "/matchtracker/")
        assertEquals(Backend.server().baseUrl() + "/matchtracker/tracker.html?matchId=700005&language=en", url)
        assertEquals(200, ClientDriver.Web().get(url.removePrefix(Backend.server().baseUrl())))
    }

    @Test
    fun betBuilderOpensWithTheTokenOfTheStandInAndARefusalShowsTheError() {
        val main = startMain()
        logIn(main)

        var detail = openDetail(main, MainFragmentIndex.Offer, "Arsenal")
        waitForMarkets(detail, "Match result")
        selectGroup(detail) { it.type == ChanceGroupType.BetBuilder }
        val builder = detail.findViewById<WebView>(R.id.betBuilderWebView)
        val url = waitFor("the bet builder page") { shadowOf(builder).lastLoadedUrl?.takeIf { it.isNotEmpty() } }
        assertTrue("bet builder url $url", url.contains("BetBuilderID=bb-700001"))
        assertTrue("bet builder url $url", url.contains("tkn=bbt-"))
        detail.finish()

        // the stand-in ends the client's session: the token is refused
        synchronized(state()) { state().sessions.values.forEach { it.client = null } }
        detail = openDetail(main, MainFragmentIndex.Offer, "Arsenal")
        waitForMarkets(detail, "Match result")
        selectGroup(detail) { it.type == ChanceGroupType.BetBuilder }
        waitForDialog(detail.getString(R.string.error_server))
    }

    // ---- helpers ----

    /** Taps the event's row in the given tab and opens the detail it starts. */
    private fun openDetail(main: MainActivity, tab: MainFragmentIndex, team: String): EventDetailActivity {
        val offer = openTab(main, tab)
        val row = Screens.row(offer.requireView().findViewById(R.id.recyclerView), team)
        row.findViewById<View>(R.id.event_frame).performClick()
        return Screens.next(main, EventDetailActivity::class.java)
    }

    /** The list of the detail's markets. */
    private fun markets(detail: EventDetailActivity): RecyclerView = detail.findViewById(R.id.chancesRecyclerView)

    /** Waits until the detail's markets, read as a finger scrolls their list from its top to its end, show all of [texts]. */
    private fun waitForMarkets(detail: EventDetailActivity, vararg texts: String): List<String> =
        waitFor("the markets ${texts.toList()}") {
            val list = detail.findViewById<RecyclerView>(R.id.chancesRecyclerView) ?: return@waitFor null
            listTexts(detail.window.decorView, list).takeIf { it.containsAll(texts.toList()) }
        }

    /** The live event's stream icon in the live offer, which opens its detail with the stream. */
    /** A ticket of the default client, placed on the stand-in (the streams are shown to a client with a ticket). */
    private fun placeTicket(id: String, code: String) = synchronized(state()) {
        state().placedTickets.add(PlacedTicket(id, StubState.DEFAULT_LOGIN, null, code, "SOLO",
            BigDecimal("2.00"), BigDecimal("1.55"), BigDecimal("3.10"), state().now(), "OPEN"))
    }

    /** The address that a web view of the detail (a stream player, the match tracker) loaded from the stand-in's [path]. */
    private fun loadedUrl(detail: EventDetailActivity, path: String): String = waitFor("a page of $path") {
        layout(detail)
        findWebViews(detail.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl?.takeIf { url -> url.contains(path) } }
    }

    /** The stream address that a client with a placed ticket gets in the live detail of that team's event. */
    private fun streamOfABettor(id: String, code: String, team: String): String {
        val main = startMain()
        logIn(main)
        placeTicket(id, code)
        return loadedUrl(openLiveStream(main, team), "/streams/")
    }

    private fun openLiveStream(main: MainActivity, team: String = "Real Betis"): EventDetailActivity {
        val live = openTab(main, MainFragmentIndex.Live)
        val icon = waitFor("the stream icon of $team") {
            val row = Screens.row(live.requireView().findViewById(R.id.recyclerView), team)
            row.findViewById<View>(R.id.livestream_video)?.takeIf { it.visibility == View.VISIBLE }
        }
        icon.performClick()
        return Screens.next(main, EventDetailActivity::class.java)
    }

    /** Selects the tab of the markets list whose group matches. */
    private fun selectGroup(detail: EventDetailActivity, which: (ChanceGroupItem) -> Boolean) {
        val tab = waitFor("the group tab") {
            layout(detail)
            val tabs = findTabs(detail.window.decorView) ?: return@waitFor null
            (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }
                .firstOrNull { (it.tag as? ChanceGroupItem)?.let(which) == true }
        }
        tab.select()
    }

    private fun findTabs(view: View): TabLayout? {
        if (view is TabLayout) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findTabs(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun findWebViews(view: View): List<WebView> {
        val out = mutableListOf<WebView>()
        fun walk(v: View) {
            if (v is WebView) out.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return out
    }
}
