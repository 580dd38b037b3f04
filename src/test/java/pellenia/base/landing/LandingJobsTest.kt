package pellenia.base.landing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.layout
import lbr.doxxbet.testing.Screens.requests
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.start
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.tapRow
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.QuickbetActivity
import pellenia.base.R
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.eventdetail.EventDetailActivity
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.offer.OfferListFragment
import pellenia.base.landing.HomeDriver.landingShowing
import pellenia.base.landing.HomeDriver.startMain
import pellenia.base.landing.actuality.ActualityActivity
import pellenia.base.landing.actuality.ActualityDetailFragment
import pellenia.base.landing.analysis.HistoryAnalysisActivity
import pellenia.base.landing.analysis.SingleAnalysisActivity
import pellenia.base.landing.winnerotd.WinnerOfTheDayActivity
import pellenia.base.landing.winnerotd.WinnersHistoryActivity
import stub.server.StubState

/**
 * The home screen and the screens it leads to (J32-J35), from the app's start against the
 * stand-in: the landing modules filled from their calls, a top league card opening its league's offer,
 * the quickbet item opening the page with the client's token, the news list and one article, the
 * analyses with their filter and one analysis, the winner of the day (betting and casino) and the winners' history.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LandingJobsTest {

    /** The shown landing row (a view with this id) whose EventChanceType tag is the event's (a hidden one keeps an old tag). */
    private fun eventView(list: RecyclerView, id: Int, eventId: String): View =
        HomeDriver.findInList(list, "event $eventId on the home screen", id) {
            it.isShown && ((it.getTag(R.id.eventChanceType) ?: it.tag) as? EventChanceType)?.eventID == eventId
        }

    @Test
    fun homeModulesAreFilledFromTheirCallsAndAnEventOpensItsDetail() {
        val main = startMain()

        // Top leagues (the offer's leagues with the most events) and today's top events: the live
        // match of today is listed with its teams.
        val list = landingShowing(main, "Premier League")
        landingShowing(main, "Real Betis")
        assertTrue(requests("/client/data/banners/category/sportbook").isNotEmpty())
        assertTrue(requests("/TopBetting/Top/").any { it.contains("/Date/TD") })
        assertTrue(requests("/TopOfferLeagueCups/Top/").isNotEmpty())
        // The winner of the day: the newest interesting ticket, stake 2.00 at odds 77.11 won 154.22.
        landingShowing(main, "154.22")
        // The virtual games leagues, named from the virtual sport's region and league menu.
        landingShowing(main, "Virtual Football League")

        eventView(list, R.id.event_frame, "700005").performClick()
        idle()
        val detail = startedActivity(main, EventDetailActivity::class.java)
        assertEquals("700005", detail.getStringExtra("eventID"))
        // The live match has a match tracker: its icon opens the detail with the tracker.
        eventView(list, R.id.livestream_matchtracker, "700005").performClick()
        idle()
        val tracker = startedActivity(main, EventDetailActivity::class.java)
        assertEquals(EventDetailHeaderMode.MatchTracker,
            tracker.getParcelableExtra<EventDetailOptions>("arg_event_detail_options")!!.headerMode)
    }

    @Test
    fun aTopLeagueCardTappedOpensThatLeaguesOffer() {
        val main = startMain()
        val list = landingShowing(main, "ATP Tour")
        // The home screen scrolled to the row of league cards (in pairs, most events first).
        val name = HomeDriver.findInList(list, "the ATP Tour card", R.id.topLeagueLabel) { it.isShown && (it as TextView).text == "ATP Tour" }
        list.scrollToPosition(list.getChildAdapterPosition(generateSequence(name) { it.parent as? View }.first { it.parent === list }))
        val (x, y) = waitFor("the ATP Tour card in view") {
            HomeDriver.viewsWithId(list, R.id.topLeagueLabel).firstOrNull { it.isShown && (it as TextView).text == "ATP Tour" }?.let {
                val at = IntArray(2).also { a -> it.getLocationInWindow(a) }
                val origin = IntArray(2).also { a -> list.getLocationInWindow(a) }
                Pair(at[0] - origin[0] + it.width / 2f, at[1] - origin[1] + it.height / 2f).takeIf { p -> p.second < list.height }
            }
        }
        // A finger on the league's name.
        val asked = requests("/OfferList/").size
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()

        // The pre-match offer of the league's sport: tennis only.
        val offer = waitFor("the offer tab") { Screens.shownTab(main) as? OfferListFragment }
        val texts = waitFor("the league's events") { visibleTexts(offer.view).takeIf { it.contains("N. Djokovic") } }
        assertTrue(texts.toString(), texts.contains("ATP Tour") && !texts.contains("Arsenal"))
        assertTrue(requests("/OfferList/").size > asked)
    }

    @Test
    fun theQuickbetItemOpensThePageWithTheLoggedInClientsToken() {
        val main = startMain()
        HomeDriver.logIn(main)
        val list = landingShowing(main, "Quickbet")
        HomeDriver.findInList(list, "the quickbet item", R.id.quickbet_layout).performClick()
        val url = startedActivity(main, QuickbetActivity::class.java).getStringExtra(QuickbetActivity.URL)!!
        val token = synchronized(Screens.state()) { Screens.state().quickbetTokens.last() }
        assertTrue(url, url.contains("sessionToken=$token&"))
        // the token the stand-in gave the logged-in client's session
        assertTrue(token, token.startsWith("qb-" + Screens.state().client(StubState.DEFAULT_LOGIN).playerId + "-"))
    }

    @Test
    fun theQuickbetItemTappedAgainAfterAFailedTokenOpensThePageWithTheNewToken() {
        val main = startMain()
        val list = landingShowing(main, "Quickbet")
        // the stand-in hands out no token for the first tap: the page opens without a session
        HomeDriver.features("quickbet" to false)
        try {
            HomeDriver.findInList(list, "the quickbet item", R.id.quickbet_layout).performClick()
            val first = startedActivity(main, QuickbetActivity::class.java).getStringExtra(QuickbetActivity.URL)!!
            assertFalse(first, first.contains("sessionToken"))
        } finally {
            HomeDriver.features("quickbet" to true)
        }
        // the second tap waits for the token the stand-in now gives
        HomeDriver.findInList(list, "the quickbet item", R.id.quickbet_layout).performClick()
        val url = startedActivity(main, QuickbetActivity::class.java).getStringExtra(QuickbetActivity.URL)!!
        val token = synchronized(Screens.state()) { Screens.state().quickbetTokens.last() }
        assertTrue(url, url.contains("sessionToken=$token&"))
    }

    @Test
    fun aTopEventOddTappedGoesOnTheTicket() {
        val main = startMain()
        val list = landingShowing(main, "Real Betis")
        val home = eventView(list, R.id.home_box, "700005")
        val odd = home.tag as Odd
        home.performClick()
        waitFor("the odd on the ticket") { requests("/oddadd/" + odd.oddsID).firstOrNull() }
    }

    @Test
    fun theFootersLinksOpenTheMailAppAndTheNewsArticle() {
        val main = startMain()
        val list = landingShowing(main, "Write to us")
        Screens.viewWithText(list, "Write to us").performClick()
        idle()
        val mail = waitFor("the mail app") { shadowOf(main).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_SENDTO } }
        assertEquals("mailto:support@mail.example", mail.dataString)

        Screens.viewWithText(landingShowing(main, "Latest news"), "Latest news").performClick()
        idle()
        startedActivity(main, ActualityActivity::class.java)
    }

    @Test
    fun newsListAndAnArticle() {
        val main = startMain()
        // The news screen shows the articles that the home screen's news module loaded.
        landingShowing(main, "Derby preview")
        val intent = Screens.openFromDrawer(main, "News", ActualityActivity::class.java)
        val news = start(ActualityActivity::class.java, intent)
        val list = waitFor("the news list") {
            news.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) >= 3 }
        }
        rows(list, 3)
        val texts = visibleTexts(list)
        // Sportsbook news first, then the casino news appended, each in its record order.
        assertTrue(texts.toString(), texts.containsAll(listOf("Derby preview", "LFA season starts", "Jackpot week")))

        tapRow(list, "Derby preview")
        val article = waitFor("the article") {
            news.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ActualityDetailFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val page = waitFor("the article page") { shadowOf(article.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        assertTrue(page, page.endsWith("/static/news/derby-preview"))
        assertEquals("Derby preview", news.title.toString())
    }

    @Test
    fun analysesListTheirFilterAndOneAnalysis() {
        val main = startMain()
        val list = landingShowing(main, "All analyses")
        // The analyses module's header button opens the analyses screen.
        HomeDriver.findInList(list, "the analyses header", R.id.headerActionButton) { (it as TextView).text == "All analyses" }.performClick()
        val analyses = start(HistoryAnalysisActivity::class.java, startedActivity(main, HistoryAnalysisActivity::class.java))
        val rowsList = waitFor("the analyses") {
            analyses.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertTrue(visibleTexts(rows(rowsList).first()).contains("Arsenal -:- Chelsea"))

        // Today's filter: the only analysis is of tomorrow's match, so the list empties.
        analyses.findViewById<View>(R.id.filterFab).performClick()
        idle()
        val dialog = waitFor("the filter dialog") {
            analyses.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it.tag == "FilterDialog" }?.view
        }
        dialog.findViewById<View>(R.id.rbFilterToday).performClick()
        dialog.findViewById<View>(R.id.btnFilterOk).performClick()
        waitFor("the filtered request") { requests("/Analyze/EventAnalyzeFilter/").lastOrNull()?.takeIf { !it.contains("/date/all/") } }
        waitFor("the empty list") { if (rowsList.adapter?.itemCount == 0) true else null }

        // Back to all: one analysis opens on its own screen with its article.
        analyses.findViewById<View>(R.id.filterFab).performClick()
        idle()
        val again = waitFor("the filter dialog") {
            analyses.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it.tag == "FilterDialog" && it.view != null }?.view
        }
        again.findViewById<View>(R.id.rbFilterAll).performClick()
        again.findViewById<View>(R.id.btnFilterOk).performClick()
        tapRow(waitFor("the analyses again") { rowsList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }, "Arsenal")
        val single = startedActivity(analyses, SingleAnalysisActivity::class.java)
        assertEquals("700001", single.getStringExtra("EXTRA_EVENT_ID"))
        val screen = start(SingleAnalysisActivity::class.java, single)
        try {
            waitFor("the article") { screenTexts(screen).firstOrNull { it.contains("Arsenal are unbeaten at home") } }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + " " + requests("/Analyze/") + " " + screenTexts(screen))
        }
    }

    @Test
    fun theCasinoWinnerOfTheDayOpensTheGameForFun() {
        val main = startMain()
        val list = landingShowing(main, "154.22")
        // The casino tab of the winner module: yesterday's casino winner, the game and the win.
        HomeDriver.findInList(list, "the casino winner tab", R.id.rightTab).performClick()
        idle()
        landingShowing(main, "LuckyJoe")
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).any { it.contains("Age of the Gods") })
        assertTrue(requests("/casino/playerOfLastDay").isNotEmpty())

        // Logged out, the game opens for fun.
        HomeDriver.findInList(list, "the casino winner", R.id.contentContainer) { it.isShown && it.tag == 3 }.performClick()
        idle()
        val dialog = waitFor("the fun or money choice") {
            main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<pellenia.base.casino.fragments.FunOrMoneyDialogFragment>().firstOrNull()?.dialog
        }
        dialog.findViewById<View>(R.id.playForFunButton).performClick()
        idle()
        val url = startedActivity(main, pellenia.base.casino.CasinoGameActivity::class.java).getStringExtra("url")!!
        assertTrue(url, url.contains("gameName=ageofgods") && url.contains("gameMode=Demo"))
    }

    @Test
    fun winnerOfTheDayAndTheWinnersHistory() {
        val main = startMain()
        val list = landingShowing(main, "154.22")
        HomeDriver.findInList(list, "the winner of the day", R.id.contentContainer).performClick()
        val winnerIntent = startedActivity(main, WinnerOfTheDayActivity::class.java)
        assertEquals("WT0000000003", winnerIntent.getStringExtra("EXTRA_TICKET_CODE"))
        val winner = start(WinnerOfTheDayActivity::class.java, winnerIntent)
        // The ticket's detail: its four winning selections at total odds 77.11.
        val odds = waitFor("the ticket's selections") {
            winner.findViewById<RecyclerView>(R.id.rv_odds)?.takeIf { (it.adapter?.itemCount ?: 0) == 4 }
        }
        rows(odds, 4)
        // The ticket's total odds (the rows below show each selection's own odds).
        assertTrue(screenTexts(winner).toString(), screenTexts(winner).contains("77.11"))
        assertEquals("4", winner.findViewById<TextView>(R.id.tv_odds_count).text.toString())
        assertTrue(visibleTexts(odds).toString(), visibleTexts(odds).containsAll(listOf("Arsenal", "Tottenham")))

        winner.findViewById<View>(R.id.tv_winners_history).performClick()
        val history = start(WinnersHistoryActivity::class.java, startedActivity(winner, WinnersHistoryActivity::class.java))
        val rowsList = waitFor("the winners") {
            history.findViewById<RecyclerView>(R.id.rv_history_items)?.takeIf { (it.adapter?.itemCount ?: 0) == 3 }
        }
        // Newest first; sorted by the win, the 312.50 ticket comes first.
        assertEquals("2.00", rows(rowsList, 3)[0].findViewById<TextView>(R.id.tv_winner_history_bet).text.toString())
        history.findViewById<View>(R.id.tv_sort_win).performClick()
        waitFor("the winners by win") {
            layout(rowsList)
            rowsList.getChildAt(0)?.findViewById<TextView>(R.id.tv_winner_history_bet)?.text?.toString()?.takeIf { it == "50.00" }
        }
        rowsList.getChildAt(0).performClick()
        val other = startedActivity(history, WinnerOfTheDayActivity::class.java)
        assertEquals("WT0000000002", other.getStringExtra("EXTRA_TICKET_CODE"))

        // A detail with no ticket in it: the screen stays with the ticket's betting data.
        Screens.state().landing.detailWithoutTickets = true
        try {
            val second = start(WinnerOfTheDayActivity::class.java, other)
            val model = androidx.lifecycle.ViewModelProvider(second)[pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel::class.java]
            waitFor("the empty detail") { model.ticketDetail.value }
            assertEquals("2", second.findViewById<TextView>(R.id.tv_odds_count).text.toString())
        } finally {
            Screens.state().landing.detailWithoutTickets = false
        }
    }

    @Test
    fun aClientHidesItsBettingHistoryAndTheHomeAccountCardHidesItsTickets() {
        val main = startMain()
        HomeDriver.logIn(main)
        landingShowing(main, "My tickets")
        HomeDriver.behind(main) {
            val profile = start(pellenia.base.profile.ClientProfileActivity::class.java,
                Screens.openFromDrawer(main, "My account", pellenia.base.profile.ClientProfileActivity::class.java))
            Screens.tapMenu(profile, "Betting history")
            val shown = waitFor("the history switch") {
                profile.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.optionSwitch)?.takeIf { it.isShown }
            }
            Screens.waitForBelow(profile.findViewById(R.id.app_bar), shown)
            assertEquals("Show betting history", shown.text.toString())
            assertTrue(shown.isChecked)
            shown.performClick()
            idle()
        }
        // The account card keeps its casino wins and bonuses tabs; the casino wins come first.
        val list = landingShowing(main, "Casino wins")
        assertEquals("Casino wins", (HomeDriver.findInList(list, "the first tab", R.id.ticketsButton) as TextView).text.toString())
        assertTrue(visibleTexts(list).none { it == "My tickets" })
    }
}
