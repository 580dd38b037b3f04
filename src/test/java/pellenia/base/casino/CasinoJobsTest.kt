package pellenia.base.casino

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.R as LbrR
import lbr.doxxbet.testing.Backend
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.layout
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.requests
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.start
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.tab
import lbr.doxxbet.testing.Screens.tapRow
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.casino.fragments.VipBonusDialogFragment
import pellenia.base.profile.ClientProfileActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import pellenia.base.components.SweepProgressView
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.casino.fragments.FunOrMoneyDialogFragment
import pellenia.base.components.CasinoGameCard
import pellenia.base.components.CasinoJackpotAmountView
import pellenia.base.components.CasinoJackpotView
import pellenia.base.landing.HomeDriver
import pellenia.base.landing.HomeDriver.landingShowing
import pellenia.base.landing.HomeDriver.logIn
import pellenia.base.landing.HomeDriver.startMain
import pellenia.base.landing.HomeDriver.touch
import pellenia.base.landing.HomeDriver.viewsWithId
import java.math.BigDecimal

/**
 * The casino jobs (J28-J30) from the app's start against the stand-in, with the casino (and its
 * jackpots) switched on in the portal configuration: the lobby's categories, games and jackpots
 * with a jackpot change pushed over SignalR; a game opened for money (the policy approved, the
 * token created) and for fun; the casino bonuses (and the VIP bonus offered before an account is
 * cancelled); the casino history and its filter.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CasinoJobsTest {

    /** A new client (seeded like the test client when [like] is the test login), logged in. */
    private fun newClient(main: MainActivity): String {
        val login = newLogin("player")
        synchronized(state()) { state().addClient(login, "Player123", "Paul", "Player", BigDecimal("40.00")) }
        logIn(main, login, "Player123")
        return login
    }

    private fun lobby(main: MainActivity): Fragment {
        tab(main, MainFragmentIndex.Casino)
        return waitFor("the Playtech lobby") {
            Screens.shownTab(main)?.childFragmentManager?.fragments?.firstOrNull { it.view != null && it.isResumed }
        }
    }

    private fun allFragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun allViews(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return out
    }

    private fun card(lobby: Fragment, systemName: String): CasinoGameCard = waitFor("the card of $systemName") {
        layout(lobby.requireView())
        allViews(lobby.requireView()).filterIsInstance<CasinoGameCard>().firstOrNull { it.game?.systemName == systemName }
    }

    @Test
    fun lobbyShowsCategoriesGamesAndAJackpotPush() {
        val main = startMain()
        val lobby = lobby(main)
        waitFor("the categories") {
            layout(lobby.requireView())
            visibleTexts(lobby.requireView()).takeIf { it.containsAll(listOf("Slots", "Table games", "Live casino")) }
        }
        assertEquals("Age of the Gods", card(lobby, "ageofgods").game?.displayName)
        assertTrue(requests("/casino/categoriesByVariant/LanguageId/").isNotEmpty())
        waitFor("a category's icon") { synchronized(state().answerLog) { state().answerLog.contains("GET /casino/category/slots.png 200") }.takeIf { it } }

        // The Age of the Gods group shows its highest jackpot, 15,230.40 and growing 0.05 a second.
        val group = waitFor("the jackpots") {
            allViews(lobby.requireView()).filterIsInstance<CasinoJackpotView>().firstOrNull { it.groupID == "AOG" }
        }
        val amount = group.findViewById<CasinoJackpotAmountView>(R.id.maxAmountView)
        waitFor("the jackpot amount") { amount.amount.takeIf { it >= 15230.40 && it < 15300.0 } }

        // The operator's jackpot moves: the change is pushed to the app, which shows it.
        assertTrue("the app watches the jackpots", Backend.server().hub().awaitView("casino_jp", 20_000))
        assertTrue(state().casino.pushJackpot(Backend.server(), "AOG_POWER", BigDecimal("20000.00")) >= 1)
        waitFor("the pushed jackpot") { amount.amount.takeIf { it >= 20000.0 && it < 20100.0 } }
    }

    @Test
    fun aGameForMoneyGetsItsTokenAfterThePolicyIsApproved() {
        val main = startMain()
        val login = newClient(main)
        val lobby = lobby(main)

        // The casino game policy is not approved yet: the lobby asks for it first.
        val policy = waitFor("the policy warning") {
            lobby.requireView().findViewById<android.widget.CheckBox>(R.id.policy_checkbox)?.takeIf { it.isShown }
        }
        // The box comes unticked and the confirm button disabled; the player ticks it and confirms.
        val confirm = lobby.requireView().findViewById<View>(R.id.policy_confirm_button)
        assertFalse(policy.isChecked || confirm.isEnabled)
        policy.performClick()
        confirm.performClick()
        waitFor("the approval") { if (synchronized(state()) { state().client(login).casinoPolicyApproved }) true else null }
        waitFor("the policy warning to go") { if (!policy.isShown) true else null }

        touch(card(lobby, "ageofgods"))
        val game = startedActivity(main, CasinoGameActivity::class.java)
        val url = game.getStringExtra("url")!!
        val token = synchronized(state()) { state().casino.tokens.entries.first { it.value == "$login|ageofgods" }.key }
        assertTrue(url, url.contains("authToken=$token") && url.contains("gameName=ageofgods") && url.contains("gameMode=Real"))
    }

    @Test
    fun aLoggedOutPlayerPlaysForFun() {
        val main = startMain()
        val lobby = lobby(main)
        val card = card(lobby, "buffaloblitz")
        touch(card)
        val dialog = waitFor("the fun or money choice (card disabled ${card.cardDisabled}, attached ${card.isAttachedToWindow})") {
            allFragments(main.supportFragmentManager).filterIsInstance<FunOrMoneyDialogFragment>().firstOrNull()?.dialog
        }
        dialog.findViewById<View>(R.id.playForFunButton).performClick()
        idle()
        val game = startedActivity(main, CasinoGameActivity::class.java)
        val url = game.getStringExtra("url")!!
        assertTrue(url, url.contains("gameName=buffaloblitz") && url.contains("gameMode=Demo"))
        assertTrue("no token for fun", requests("/casino/createToken/").isEmpty() || state().casino.tokens.values.none { it.endsWith("|buffaloblitz") })
    }

    @Test
    fun aPlayableCardIsNotWhitedOut() {
        val main = startMain()
        val card = card(lobby(main), "buffaloblitz")
        assertTrue(!card.cardDisabled)
        assertEquals(View.GONE, card.findViewById<View>(R.id.white_overlay).visibility)
    }

    /** The screen's texts once its views are laid out (pages of view pagers appear only then). */
    private fun laidOutTexts(screen: android.app.Activity): List<String> {
        layout(screen.window.decorView)
        return screenTexts(screen)
    }

    /** Waits until the laid-out screen shows a text containing [text]. */
    private fun waitForText(screen: android.app.Activity, text: String): String = try {
        waitFor("'$text' on the screen") { laidOutTexts(screen).firstOrNull { it.contains(text) } }
    } catch (e: AssertionError) {
        throw AssertionError(e.message + "; it shows " + laidOutTexts(screen) + "; requests " + requests("/casino/"))
    }

    /** The casino tab of the bonus list, with its bonuses. */
    private fun casinoBonuses(screen: UnitedBonusActivity): RecyclerView {
        waitFor("the casino tab") {
            screen.findViewById<View>(R.id.casinoBonusesButton)?.takeIf { it.isShown }
        }.performClick()
        idle()
        try {
            return shownCasinoBonuses(screen)
        } catch (e: AssertionError) {
            throw AssertionError(e.message + " " + screenTexts(screen) + " " + requests("/bonuses/category/") + " fragments "
                + allFragments(screen.supportFragmentManager).map { it.javaClass.simpleName + ":" + it.isResumed }
                + " buttons " + screen.findViewById<View>(R.id.bonusButtonsContainer)?.visibility)
        }
    }

    /** The shown list of casino bonuses (a back step from a bonus shows a new one). */
    private fun shownCasinoBonuses(screen: UnitedBonusActivity): RecyclerView = waitFor("the casino bonuses") {
        layout(screen.window.decorView)
        // The innermost list (the pager of the bonus screen is a list too).
        allViews(screen.window.decorView).filterIsInstance<RecyclerView>()
            .lastOrNull { it.isShown && visibleTexts(it).contains("Free spins") }
    }

    private fun openBonuses(main: MainActivity): UnitedBonusActivity =
        start(UnitedBonusActivity::class.java, Screens.openFromDrawer(main, "Bonuses", UnitedBonusActivity::class.java))

    /** The coded bonuses list: the group row of the plan, expanded, and its activate button tapped. */
    private fun activateCodedBonus(screen: UnitedBonusActivity, plan: String) {
        waitForText(screen, plan)
        val list = waitFor("the coded bonuses") {
            layout(screen.window.decorView)
            allViews(screen.window.decorView).filterIsInstance<RecyclerView>()
                .lastOrNull { it.isShown && visibleTexts(it).any { t -> t.contains(plan) } }
        }
        tapRow(list, plan)
        waitFor("the activate button of $plan") {
            layout(list)
            viewsWithId(list, R.id.activateButton).firstOrNull { it.isShown }
        }.performClick()
        idle()
    }

    @Test
    fun casinoBonusesFreeSpinsABonusCodeAndLoyaltyPoints() {
        val main = startMain()
        logIn(main)
        val screen = openBonuses(main)
        tapRow(casinoBonuses(screen), "Free spins")
        waitForText(screen, "25 free spins")
        screen.onBackPressedDispatcher.onBackPressed()
        idle()

        tapRow(shownCasinoBonuses(screen), "Bonus code")
        activateCodedBonus(screen, "Casino 10 bonus")
        val done = main.getString(R.string.casino_bonus_successfully_activated)
        Screens.waitForDialog(done)
        assertTrue(requests("/casino/activateClientCodeBonus/BonusCode/CASINO10").isNotEmpty())
        Screens.dismissDialog()
        screen.onBackPressedDispatcher.onBackPressed()
        idle()

        tapRow(shownCasinoBonuses(screen), "Loyalty points")
        // The points are on the "Current state" page.
        waitFor("the current state tab") {
            layout(screen.window.decorView)
            allViews(screen.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Current state" }
        }.performClick()
        idle()
        val points = waitFor("the points gauge") {
            layout(screen.window.decorView)
            allViews(screen.window.decorView).filterIsInstance<SweepProgressView>().firstOrNull { it.isShown }
        }
        try {
            waitFor("250 points") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                points.progress.takeIf { it == 250 }
            }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + " progress " + points.progress + " gauges " + allViews(screen.window.decorView).filterIsInstance<SweepProgressView>().map { it.progress.toString() + "/" + it.isShown }
                + requests("/casino/getLoyaltyPoints") + " fragments " + allFragments(screen.supportFragmentManager).map { it.javaClass.simpleName + ":" + it.lifecycle.currentState }
                + " texts " + laidOutTexts(screen))
        }
        // 250 points make 2.00 on the casino balance; 50 stay.
        // (the pager scrolls to the "Current state" page: a finger waits for it to show)
        waitFor("the transfer button") { screen.findViewById<View>(R.id.transferButton).takeIf { Screens.onScreen(it) } }.performClick()
        waitFor("the change into money") { requests("/casino/changeLoyaltyPointsToMoney").firstOrNull() }
        assertEquals(50, synchronized(state()) {
            state().casino.account(state(), state().client(stub.server.StubState.DEFAULT_LOGIN)).loyaltyPoints
        })
    }

    @Test
    fun aWaitingCodedBonusCannotBeActivatedWhileAnotherIsActive() {
        val main = startMain()
        val login = newClient(main)
        synchronized(state()) {
            val account = state().casino.account(state(), state().client(login))
            account.codedBonuses.add(stub.server.CasinoBook.CodedBonus("CB-A-$login", state().casino.bonusCodes["CASINO10"]!!,
                state().now().minusDays(2)).also { it.status = "active" })
            account.codedBonuses.add(stub.server.CasinoBook.CodedBonus("CB-W-$login", state().casino.bonusCodes["SPIN20"]!!,
                state().now().minusDays(1)).also { it.status = "waiting" })
        }
        val screen = openBonuses(main)
        tapRow(casinoBonuses(screen), "Bonus code")
        waitForText(screen, "Spin 20 bonus")
        val list = waitFor("the coded bonuses") {
            layout(screen.window.decorView)
            allViews(screen.window.decorView).filterIsInstance<RecyclerView>()
                .lastOrNull { it.isShown && visibleTexts(it).any { t -> t.contains("Spin 20 bonus") } }
        }
        // The active bonus can be deactivated; the waiting one offers no activation meanwhile.
        tapRow(list, "Casino 10 bonus")
        waitFor("the deactivate button") {
            layout(list)
            viewsWithId(list, R.id.deactivateButton).firstOrNull { it.isShown }
        }
        tapRow(list, "Spin 20 bonus")
        layout(list)
        assertTrue(viewsWithId(list, R.id.activateButton).none { it.isShown })
        assertTrue(requests("/casino/activateClientCodeBonus/").none { it.contains("SPIN20") })
    }

    @Test
    fun aVipBonusIsOfferedBeforeTheAccountIsCancelled() {
        val main = startMain()
        val login = newClient(main)
        synchronized(state()) { state().casino.account(state(), state().client(login)).vipBonus = BigDecimal("15.00") }
        // The account, opened from its link as the portal's "profile" page does; its casino responsible gaming.
        val profile = Screens.openProfile(main)
        Screens.tapMenu(profile, "Responsible gaming – casino")
        val reason = waitFor("the cancel form") {
            profile.findViewById<EditText?>(R.id.casino_responsible_gaming_reason)?.takeIf { it.isShown }
        }
        Screens.dialogOption(reason, "I use another operator").performClick()
        idle()
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_password).setText("Player123")
        profile.findViewById<View>(R.id.casino_responsible_game_cancel_account_button).performClick()

        // The client has this month's VIP bonus: the app offers it instead of cancelling at once.
        val offer = waitFor("the VIP bonus offer") {
            allFragments(profile.supportFragmentManager).filterIsInstance<VipBonusDialogFragment>().firstOrNull()?.view
        }
        assertTrue(requests("/casino/vipBonus").isNotEmpty())
        assertTrue(offer.findViewById<View>(R.id.vipBonusTextView).isShown)
        assertTrue(!offer.findViewById<View>(R.id.vipSpecialTextView).isShown)
        // Turning the device builds the screen and the offer again.
        profile.recreate()
        idle()
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<ClientProfileActivity>().single()
        val again = waitFor("the VIP bonus offer again") {
            allFragments(turned.supportFragmentManager).filterIsInstance<VipBonusDialogFragment>().firstOrNull()?.view
        }
        assertTrue(again.findViewById<View>(R.id.vipBonusTextView).isShown)
        // The client keeps the account.
        again.findViewById<View>(R.id.cancelButton).performClick()
        idle()
        assertTrue(allFragments(turned.supportFragmentManager).none { it is VipBonusDialogFragment })
        assertTrue(synchronized(state()) { !state().cancelledAccounts.containsKey(login.lowercase()) })
    }

    @Test
    fun casinoHistoryAndItsFilter() {
        val main = startMain()
        logIn(main)
        // The home screen's account card: the casino wins tab and its link to the casino history.
        val home = landingShowing(main, "154.22")
        HomeDriver.findInList(home, "the casino wins tab", R.id.casinoWinsButton).performClick()
        idle()
        HomeDriver.findInList(home, "the casino history link", R.id.headerActionButton) {
            (it as TextView).text == "Casino history"
        }.performClick()
        val history = start(CasinoHistoryActivity::class.java, startedActivity(main, CasinoHistoryActivity::class.java))
        val list = try {
            waitFor("the transactions") {
                history.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) == 6 }
            }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + " " + history.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount
                + " " + requests("/casino/transactions/") + " " + screenTexts(history))
        }
        rows(list, 3)

        // Only the wins: the filter's "win" type.
        history.findViewById<View>(R.id.fab_history_filter).performClick()
        idle()
        val dialog = waitFor("the filter") {
            history.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
        }
        dialog.findViewById<View>(LbrR.id.rb_casino_filter_win).performClick()
        dialog.findViewById<View>(LbrR.id.btn_history_filter_ok).performClick()
        waitFor("the wins") { list.takeIf { it.adapter?.itemCount == 2 } }
        assertTrue(requests("/casino/transactions/TransactionType/win_casino/").isNotEmpty())
    }

    @Test
    fun theHomeRioModuleOpensTheRioTabWithItsGames() {
        val main = startMain()
        // The home screen's Rio module lists the new Rio games.
        val home = landingShowing(main, "Rio games")
        HomeDriver.findInList(home, "the new Rio game on the home screen", R.id.casinoGamesRecyclerView) { games ->
            allViews(games).filterIsInstance<CasinoGameCard>().any { it.game?.systemName == "copacabanagold" }
        }
        HomeDriver.findInList(home, "the Rio module's button", R.id.headerActionButton) {
            it.isShown && visibleTexts(it.parent as View).contains("Rio games")
        }.performClick()
        idle()
        try {
            // The casino opens on its Rio tab, whose lobby shows the Rio categories and games.
            val casino = waitFor("the casino tab") { Screens.shownTab(main) as? pellenia.base.casino.fragments.CasinoMainFragment }
            val tabs = casino.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
            waitFor("the Rio tab selected") { tabs.getTabAt(tabs.selectedTabPosition)?.text?.toString()?.takeIf { it == "Rio games" } }
            val rio = waitFor("the Rio lobby") {
                casino.childFragmentManager.fragments.filterIsInstance<pellenia.base.casino.fragments.CasinoRioFragment>().firstOrNull { it.view != null }
            }
            waitFor("the Rio categories") { layout(rio.requireView()); visibleTexts(rio.requireView()).takeIf { it.contains("Rio slots") } }
            card(rio, "riocarnival")
            assertTrue(requests("/rio/categoriesByVariant/").isNotEmpty())
        } finally {
            // The casino reopens the provider it was last asked for on each resume (a static of the process).
            pellenia.base.casino.fragments.CasinoMainFragment.openProviderWithName = null
        }
    }

    @Test
    fun theHomeRioModuleOpensTheRioTabOfACasinoAlreadyOpen() {
        val main = startMain()
        // The casino has its Rio tab when opened after the Rio games have loaded (for the home's Rio module).
        waitFor("the Rio games") {
            androidx.lifecycle.ViewModelProvider(main)[pellenia.base.casino.fragments.CasinoFragmentViewModel::class.java].rioCategories.value?.data?.takeIf { it.isNotEmpty() }
        }
        lobby(main)
        tab(main, MainFragmentIndex.Landing)
        val home = landingShowing(main, "Rio games")
        try {
            HomeDriver.findInList(home, "the Rio module's button", R.id.headerActionButton) {
                it.isShown && visibleTexts(it.parent as View).contains("Rio games")
            }.performClick()
            idle()
            // The casino tab, shown again, turns to its Rio tab.
            val casino = waitFor("the casino tab") { Screens.shownTab(main) as? pellenia.base.casino.fragments.CasinoMainFragment }
            val tabs = casino.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
            waitFor("the Rio tab selected") { tabs.getTabAt(tabs.selectedTabPosition)?.text?.toString()?.takeIf { it == "Rio games" } }
        } finally {
            pellenia.base.casino.fragments.CasinoMainFragment.openProviderWithName = null
        }
    }

    @Test
    fun aClientBarredFromGamblingIsStoppedAtACasinoGameAndWarnedOnTheBetslip() {
        val main = startMain()
        logIn(main, stub.server.StubState.BARRED_LOGIN, stub.server.StubState.BARRED_PASSWORD)
        val lobby = lobby(main)
        val warning = waitFor("the gambling warning") {
            viewsWithId(lobby.requireView(), R.id.simple_warning_label).firstOrNull { it.isShown } as TextView?
        }
        assertEquals(main.getString(R.string.gamblingprohibited_msg), warning.text.toString())
        touch(card(lobby, "ageofgods"))
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == CasinoGameActivity::class.java.name })
        assertTrue(requests("/casino/createToken/").isEmpty())

        // The betslip tells the client of the register.
        pellenia.base.ticket.AppDriver.tapOdds(main, "Arsenal")
        val ticket = pellenia.base.ticket.AppDriver.openTicket(main)
        waitFor("the betslip's notice") { ticket.findViewById<View>(R.id.gamblingVerificationInfo)?.takeIf { it.isShown } }
    }

    @Test
    fun theJackpotsMoreInfoOpensTheJackpotsPage() {
        val main = startMain()
        val lobby = lobby(main)
        val more = waitFor("the jackpots' More info") {
            lobby.requireView().findViewById<View>(R.id.jackpotsMoreInfoBtn)?.takeIf { it.isShown }
        }
        // The client swipes the lobby down to its end, under the games, where the jackpots stand.
        val lobbyScroll = lobby.requireView().findViewById<ViewGroup>(R.id.homeScrollView)
        lobbyScroll.scrollTo(0, lobbyScroll.getChildAt(0).height)
        val s = IntArray(2)
        val b = IntArray(2)
        Screens.waitUntil("More info on screen") {
            lobbyScroll.getLocationInWindow(s)
            more.getLocationInWindow(b)
            more.height > 0 && b[1] >= s[1] && b[1] + more.height <= s[1] + lobbyScroll.height
                && s[1] + lobbyScroll.height <= more.rootView.height
        }
        more.performClick()
        val page = waitFor("the jackpots page") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_VIEW }
        }
        assertEquals(Backend.server().baseUrl() + "/static/casino/jackpots.html", page.dataString)
        // The button's link is the operator's own, which the portal's link service turned into the page.
        assertTrue(requests("/portalclient/screen/member").any { it.contains("jackpots") })
        // The page the stand-in serves lists each jackpot with its group.
        val text = java.net.URL(page.dataString).readText()
        assertTrue(text, text.contains("Power Jackpot (Age of the Gods jackpots)"))
    }
}
