/*
 * Robolectric tests that run the wallet flows from MainActivity's start. A helper adds a client to
 * the backend state under synchronized(state()), together with data such as bank accounts, cards
 * or a BVN, then logs in and opens DepositWithdrawalActivity from the drawer. Activities the app
 * starts are taken from their recorded intents with startedActivity and launched with start,
 * because Robolectric does not launch them by itself. Each test taps through the screens and
 * checks both what is shown and what the backend holds: balances through AppDriver.balance,
 * deposits, accounts, and the requestLog, which is read under its own lock.
 */
package pellenia.base.payment

import android.util.Base64
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.logIn
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.openFromDrawer
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.start
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.tapRow
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.DepositWebViewActivity
import pellenia.base.R
import pellenia.base.payment.withdrawal.WithdrawalCreditActivity
import java.math.BigDecimal

/**
 * The wallet jobs (J18-J22) run from the app's start against the stand-in: the drawer's "Deposit"
 * item opens the wallet, whose tabs lead to deposit, withdrawal, bank accounts and the money
 * transaction history. Every test logs in as its own new client, so balances don't mix.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PaymentJobsTest {

    /** The bvn tests set the stand-in's bank account type; the others run on "domestic". */
    @After
    fun domesticAccounts() = synchronized(state()) { state().bankAccountType = "domestic" }

    /** A new client with this balance (and one active bank account), logged in; the wallet open. */
    private fun openWallet(balance: String = "100.00"): Pair<String, DepositWithdrawalActivity> {
        // newLogin gives the login, built on "wallet", under which this test's client is created.
        val login = newLogin("wallet")
        // The client and its account are added before startMain, so the login finds them.
        synchronized(state()) {
            state().addClient(login, "Wallet123", "Wanda", "Wallet", BigDecimal(balance))
            // This is the account that the withdrawal confirmation names and that the bank
            // accounts tab lists as LR55.
            state().payments.addBankAccount(login, "LR55 0000 1111 2222", "Liberia Bank", "Monrovia", "LIBKLRLM", false)
        }
        val main = startMain()
        logIn(main, login, "Wallet123")
        // openFromDrawer returns the intent the drawer's "Deposit" item sent; start then launches
        // the wallet from it.
        val intent = openFromDrawer(main, "Deposit", DepositWithdrawalActivity::class.java)
        return login to start(DepositWithdrawalActivity::class.java, intent)
    }

    /** Taps the shown text as a finger does: the tap lands on the nearest view holding it that takes taps. */
    private fun tapText(root: android.view.View, text: String) {
        // Searches depth-first; a subtree that isn't shown is skipped whole, and the first
        // TextView whose text equals the wanted one wins.
        fun find(v: android.view.View): android.view.View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var target = waitFor("'$text' on the screen") { find(root) }
        // Climbs to the first clickable view; if none is clickable, it stops at the topmost View
        // and clicks that.
        while (!target.isClickable && target.parent is android.view.View) target = target.parent as android.view.View
        target.performClick()
        // Lets the looper run the work the click posted.
        idle()
    }

    /**
     * Read as text; callers match it with contains, so formatting around the number doesn't
     * matter.
     */
    private fun headerBalance(wallet: DepositWithdrawalActivity): String =
        wallet.findViewById<TextView>(R.id.payment_header_balance).text.toString()

    /**
     * The category list shares its id with the transaction history list; which one is found
     * depends on the tab shown.
     */
    private fun categories(wallet: DepositWithdrawalActivity): RecyclerView =
        wallet.findViewById(R.id.transaction_history_list)

    /** Picks the category (unless its methods are already shown), then the method. */
    private fun choose(wallet: DepositWithdrawalActivity, category: String, method: String) {
        // When the category list isn't in the hierarchy, findViewById gives null and only the
        // method is tapped.
        wallet.findViewById<RecyclerView>(R.id.transaction_history_list)?.let { tapRow(it, category) }
        val methods = waitFor("the methods of $category") { wallet.findViewById<RecyclerView>(R.id.payment_method_recycle_view) }
        tapRow(methods, method)
    }

    /** Picks the category and method, types the amount and confirms. */
    private fun pay(wallet: DepositWithdrawalActivity, category: String, method: String, amount: String) {
        choose(wallet, category, method)
        // The amount is set at once with setText, not typed key by key.
        wallet.findViewById<EditText>(R.id.payment_amount_money_edit_text).setText(amount)
        wallet.findViewById<android.view.View>(R.id.payment_accept_button).performClick()
        idle()
    }

    /** The gateway page the app shows, as the HTML it loaded into its web view. */
    private fun paymentPage(page: DepositWebViewActivity): Pair<WebView, String> {
        // The page is not rendered; the web view's shadow keeps the last loadData call, and the
        // wait polls until the app has made one.
        val web = page.findViewById<WebView>(R.id.web_content)
        val load = waitFor("the payment page") { shadowOf(web).lastLoadData }
        // The loaded data is decoded from Base64 before it is read as HTML.
        return web to String(Base64.decode(load.data, Base64.DEFAULT))
    }

    /** What the user's tap on the page's "Back to the app" link makes the web view do. */
    private fun returnToApp(web: WebView, html: String) {
        // The first href of the page; the !! throws if the page has none.
        val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // The link goes straight to the app's WebViewClient, as a tap on it would send it, so the
        // app's handling of that URL runs.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
        idle()
    }

    @Test
    fun depositOpensTheGatewayPageStaysPendingAndTheBalanceRisesOncePaid() {
        val (login, wallet) = openWallet()
        // Polled because the header's balance arrives after the wallet opens.
        waitFor("the wallet balance 100.00") { if (headerBalance(wallet).contains("100")) true else null }

        // A first deposit: back from the gateway before paying, it is still waiting.
        pay(wallet, "Credit card", "Payment card", "20")
        // The gateway screen the wallet started once the amount was confirmed.
        val first = start(DepositWebViewActivity::class.java, startedActivity(wallet, DepositWebViewActivity::class.java))
        val (web, html) = paymentPage(first)
        // The typed "20" appears on the page with two decimals and the currency.
        assertTrue(html, html.contains("20.00 USD"))
        returnToApp(web, html)
        // ifEmpty turns an empty status into null, so the wait lasts until a status is set.
        val pending = waitFor("the deposit status") {
            first.findViewById<TextView>(R.id.payment_transaction_result_text_view).text.toString().ifEmpty { null }
        }
        assertTrue(pending, pending.contains("waiting"))
        // Nothing was paid, so the backend balance stays at 100.00.
        assertEquals("100.00", AppDriver.balance(login))

        // A second deposit on the same screen, which the payment provider confirms (the test marks it paid).
        pay(wallet, "Credit card", "Payment card", "35")
        val second = start(DepositWebViewActivity::class.java, startedActivity(wallet, DepositWebViewActivity::class.java))
        val (web2, html2) = paymentPage(second)
        // The deposit's id, "TX" and its digits, is cut from the page text; markDepositPaid
        // returns true when a deposit has that id.
        val id = Regex("Deposit (TX\\d+)").find(html2)!!.groupValues[1]
        assertTrue(state().markDepositPaid(id))
        returnToApp(web2, html2)
        val paid = waitFor("the paid status") {
            second.findViewById<TextView>(R.id.payment_transaction_result_text_view).text.toString().ifEmpty { null }
        }
        assertTrue(paid, paid.contains("credited"))
        // 100 plus the paid 35 gives 135.00; the first deposit of 20 was never paid and is not
        // counted.
        assertEquals("135.00", AppDriver.balance(login))
        // The wallet's header catches up with the backend balance.
        waitFor("the wallet balance 135.00") { if (headerBalance(wallet).contains("135")) true else null }
    }

    @Test
    fun anAmountOutsideTheMethodsLimitsIsRefusedOnTheScreen() {
        val (login, wallet) = openWallet()
        // 9000 is refused with a dialog about the method's maximum.
        pay(wallet, "Credit card", "Payment card", "9000")
        waitForDialog("above the maximum")
        synchronized(state()) {
            // The backend recorded no deposit for this client.
            assertTrue(state().deposits.values.none { it.login == login })
        }
    }

    /** The phone-bill method's amount dialog (5, 10 or 20), shown over the wallet. */
    private fun amountDialog(): android.app.Dialog = waitFor("the amount dialog") {
        // The latest dialog counts only while it is showing and holds the 10 option, so another
        // dialog can't pass for the amount dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.rbAmount10) != null }
    }

    @Test
    fun aMobilePaymentDepositTakesTheAmountChosenInItsDialogAndAClosedDialogSendsNone() {
        val (login, wallet) = openWallet()
        // The phone-bill method is its category's first: picking the category opens its amount dialog.
        tapRow(waitFor("the payment categories") { wallet.findViewById<RecyclerView>(R.id.transaction_history_list) }, "Mobile payment")
        // Closes the dialog without choosing an amount.
        amountDialog().findViewById<android.view.View>(R.id.closeButton).performClick()
        idle()
        // The close sent no deposit.
        synchronized(state()) { assertTrue(state().deposits.values.none { it.login == login }) }

        // The category's methods now show; tapping the phone-bill method opens the amount dialog
        // again.
        tapRow(waitFor("the methods") { wallet.findViewById<RecyclerView>(R.id.payment_method_recycle_view) }, "Pay by phone bill")
        val dialog = amountDialog()
        dialog.findViewById<android.view.View>(R.id.rbAmount10).performClick()
        // The amount is chosen first, then confirmed with selectButton.
        dialog.findViewById<android.view.View>(R.id.selectButton).performClick()
        idle()
        val page = start(DepositWebViewActivity::class.java, startedActivity(wallet, DepositWebViewActivity::class.java))
        val (_, html) = paymentPage(page)
        // The page names the chosen 10, with two decimals, and the method.
        assertTrue(html, html.contains("10.00 USD by Pay by phone bill"))
        // Opening the page leaves the balance untouched.
        assertEquals("100.00", AppDriver.balance(login))
    }

    /**
     * Opens the withdrawal tab's bank transfer; once the fee-free amount is known (shown when it is
     * below the balance) types the amount and confirms; then [check]s the confirmation screen and
     * sends it with the password.
     */
    private fun withdraw(wallet: DepositWithdrawalActivity, amount: String, password: String, feeFreeShown: Boolean = false,
                         check: () -> Unit = {}) {
        // The whole window is searched, so the tab is found wherever it sits.
        tapText(wallet.window.decorView, "Withdrawal")
        choose(wallet, "Bank transfer", "Bank transfer")
        if (feeFreeShown) {
            // Waits until the fee-free layout is shown; isShown also requires every parent to be
            // visible.
            val feeFree = waitFor("the fee-free amount") {
                wallet.findViewById<android.view.View>(R.id.withdrawal_mobile_fee_info_layout)?.takeIf { it.isShown }
            }
            // With the backend set to 20.00, the shown text holds "20.0".
            assertTrue(Screens.visibleTexts(feeFree).toString(), Screens.visibleTexts(feeFree).any { it.contains("20.0") })
        }
        wallet.findViewById<EditText>(R.id.payment_amount_money_edit_text).setText(amount)
        wallet.findViewById<android.view.View>(R.id.payment_accept_button).performClick()
        idle()
        // The password field marks the confirmation screen; waitFor returns the field once it
        // exists.
        val field = waitFor("the withdrawal confirmation") { wallet.findViewById<EditText>(R.id.txUserPassword) }
        // The confirmation names the method and the bank it pays to.
        assertEquals("Bank transfer", wallet.findViewById<TextView>(R.id.withdrawal_type).text.toString())
        assertEquals("Liberia Bank", wallet.findViewById<TextView>(R.id.withdrawal_bank_name).text.toString())
        // The caller's checks run while the confirmation is shown and before the password is
        // typed.
        check()
        field.setText(password)
        tapText(wallet.window.decorView, "Confirm withdrawal")
    }

    @Test
    fun withdrawalLowersTheBalanceAndThePendingOneCanBeCancelled() {
        // The old fee-free amount is kept so the finally block can put it back.
        val feeFree = synchronized(state()) { state().payments.feeFreeAmount }
        synchronized(state()) { state().payments.feeFreeAmount = BigDecimal("20.00") }
        // The try covers only the setup and the withdrawal; the finally restores the amount before
        // the balance checks.
        val (login, wallet) = try {
            openWallet().also { (_, wallet) ->
                // 30 of which 20 are fee-free: the fee is 5 % of the other 10.
                withdraw(wallet, "30", "Wallet123", feeFreeShown = true) {
                    val fee = wallet.findViewById<TextView>(R.id.fee_info_tv)
                    assertTrue(fee.isShown)
                    // The regex accepts either decimal sign, "0.50" or "0,50", whichever the
                    // locale prints.
                    assertTrue(fee.text.toString(), fee.text.contains(Regex("0[.,]50")))
                    // A method other than the phone bill's gets the Nigeria fee message.
                    assertTrue(fee.text.toString(), fee.text.startsWith("A fee of"))
                }
            }
        } finally {
            synchronized(state()) { state().payments.feeFreeAmount = feeFree }
        }
        // 100 less the 30 withdrawn leaves 70.00; polled because the request completes after the
        // confirm tap.
        waitFor("the balance to drop") { if (AppDriver.balance(login) == "70.00") true else null }
        // The backend holds the withdrawal as pending, which is what the cancel below needs.
        synchronized(state()) { assertNotNull(state().payments.pendingWithdrawal(login)) }

        // Back on the withdrawal tab the pending withdrawal is offered for cancelling (the wallet's tabs show again once
        // the app has stepped back from the confirmation).
        waitFor("the wallet's tabs") { wallet.findViewById<android.view.View>(R.id.payment_header_deposit)?.takeIf { it.isShown } }.performClick()
        idle()
        // Going back to the withdrawal tab from the deposit tab shows the pending withdrawal.
        wallet.findViewById<android.view.View>(R.id.payment_header_withdrawal).performClick()
        val cancel = waitFor("the pending withdrawal") {
            // Polled until the cancel control is shown, since the pending withdrawal is loaded
            // after the tab opens.
            wallet.findViewById<android.view.View>(R.id.withdrawal_confirm_progress_cancel)?.takeIf { it.isShown }
        }
        cancel.performClick()
        // The stand-in takes the cancel and gives the money back (the screen's dialog reports the answer).
        waitFor("the withdrawal to be cancelled") { if (AppDriver.balance(login) == "100.00") true else null }
        // After the cancel, nothing is pending for the client.
        synchronized(state()) { assertEquals(null, state().payments.pendingWithdrawal(login)) }
    }

    @Test
    fun aWithdrawalOverTheBalanceIsRefusedWithTheServersMessage() {
        // The client holds 40.00, less than the 60 asked for.
        val (login, wallet) = openWallet("40.00")
        withdraw(wallet, "60", "Wallet123")
        // The confirmation screen reports the server's refusal.
        waitForDialog("The amount is higher than your balance of 40.00 USD.")
        // The request log has its own lock, separate from the state's.
        synchronized(state().requestLog) {
            // The create request was sent; the checks below show it changed nothing.
            assertTrue(state().requestLog.any { it.startsWith("POST /native/android/payment/withdrawal/create") })
        }
        // The refused withdrawal leaves 40.00 and no pending withdrawal.
        assertEquals("40.00", AppDriver.balance(login))
        synchronized(state()) { assertEquals(null, state().payments.pendingWithdrawal(login)) }
    }

    @Test
    fun withdrawalByCodeShowsTheCodeWithItsBarcodeAndListsItInTheHistory() {
        val (login, wallet) = openWallet()
        wallet.findViewById<android.view.View>(R.id.payment_header_withdrawal).performClick()
        idle()
        // On the withdrawal tab, the Sportbox category starts WithdrawalCreditActivity.
        tapRow(categories(wallet), "Sportbox")
        val credit = start(WithdrawalCreditActivity::class.java, startedActivity(wallet, WithdrawalCreditActivity::class.java))
        credit.findViewById<EditText>(R.id.payment_amount_money_edit_text).setText("15")
        credit.findViewById<android.view.View>(R.id.payment_accept_button).performClick()
        // (the log-in's biometric offer may show above it)
        Screens.waitForDialog("Your withdrawal code has been created.")
        // withdrawalCredits lists this client's codes; the first is the one just created.
        val code = synchronized(state()) { state().payments.withdrawalCredits(login, null).first().code }
        // 100 less the 15 on the code leaves 85.00.
        assertEquals("85.00", AppDriver.balance(login))
        // Closing the dialog shows the code, grouped in fours, with its barcode.
        Screens.pressDialogButton("Your withdrawal code has been created.")
        val shown = waitFor("the code screen") {
            credit.findViewById<TextView>(R.id.sportbox_code_text_view)?.text?.toString()?.ifEmpty { null }
        }
        // The code shows in groups of four joined by dashes; for example, "123456789012" shows as
        // "1234-5678-9012".
        assertEquals(code.chunked(4).joinToString("-"), shown)
        // A barcode has been drawn into the image view.
        assertNotNull(credit.findViewById<android.widget.ImageView>(R.id.barcode_image_view).drawable)
        // The screens' titles are the labels the server serves for them.
        assertTrue(screenTexts(credit).toString(), screenTexts(credit).contains("Bar code"))

        // Going back from the code screen leads to the history of codes.
        credit.onBackPressedDispatcher.onBackPressed()
        val history = waitFor("the history") { credit.findViewById<RecyclerView>(R.id.recycler_view) }
        assertTrue(screenTexts(credit).toString(), screenTexts(credit).contains("Withdrawal by code"))
        rows(history)
        // Only the code's first four characters are matched, so the check holds however the
        // history groups the rest.
        assertTrue(screenTexts(credit).any { it.contains(code.substring(0, 4)) })
    }

    @Test
    fun bankAccountsAreListedAddedAndDeactivated() {
        val (login, wallet) = openWallet()
        // The bank has verified the first account: it can be deactivated, not edited.
        synchronized(state()) { state().payments.bankAccounts(login).first().verified = true }
        wallet.findViewById<android.view.View>(R.id.payment_header_bank_accounts).performClick()
        // Polled until the tab's list exists.
        val list = waitFor("the bank accounts") { wallet.findViewById<RecyclerView>(R.id.withdrawal_bank_account_list) }
        rows(list)
        // Spaces are stripped before matching, and only the number's first twelve characters are
        // looked for.
        assertTrue(screenTexts(wallet).any { it.replace(" ", "").contains("LR5500001111") })
        Screens.waitForBelow(wallet.findViewById(R.id.toolbar), wallet.findViewById(R.id.btAddBankAccount))

        wallet.findViewById<android.view.View>(R.id.btAddBankAccount).performClick()
        // The add button opens a dialog for choosing the account type.
        idle()
        // The chooser of the account type; domestic.
        val chooser = waitFor("the account type chooser") { android.app.Dialog::class.java.cast(org.robolectric.shadows.ShadowDialog.getLatestDialog()) }
        // The dialog has its own window, so its texts are searched under that window's decor view,
        // not the wallet's.
        tapText(chooser.window!!.decorView, "Domestic account")
        waitFor("the account form") { wallet.findViewById<EditText>(R.id.domestic_bank_account_id) }
            .setText("LR77 4444 5555 6666")
        wallet.findViewById<EditText>(R.id.bank_account_password).setText("Wallet123")
        // The password is sent with the new account.
        wallet.findViewById<android.view.View>(R.id.bank_account_add_button).performClick()
        waitForDialog("was added")
        synchronized(state()) {
            // The stored IBAN is compared with its spaces dropped.
            assertTrue(state().payments.bankAccounts(login).any { it.iban.replace(" ", "") == "LR77444455556666" })
        }
        // The success dialog is closed so the list shows again.
        Screens.dismissDialog()

        // Listed again with the new one; the first one's detail deactivates it.
        val again = waitFor("the list with the new account") {
            // An itemCount of 2 or more means the list was reloaded with the new account; a
            // missing adapter counts as 0.
            wallet.findViewById<RecyclerView>(R.id.withdrawal_bank_account_list)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
        }
        rows(again, 2)
        assertTrue(screenTexts(wallet).any { it.replace(" ", "").contains("LR7744445555") })

        // The new account is not verified: its detail's edit opens the form with its number (the app takes
        // an IBAN not starting with SK for a foreign account's, so the form asks for bank, address and SWIFT).
        tapRow(again, "LR77")
        waitFor("the edit button") { wallet.findViewById<android.view.View>(R.id.bank_account_edit)?.takeIf { it.isShown } }.performClick()
        idle()
        val number = waitFor("the edit form") { wallet.findViewById<EditText>(R.id.foreign_bank_account_id)?.takeIf { it.isShown } }
        // The edit form opens with the stored number, compared without its spaces.
        assertEquals("LR77444455556666", number.text.toString().replace(" ", ""))
        number.setText("LR77 4444 5555 7777")
        wallet.findViewById<EditText>(R.id.foreign_bank_account_bank_name).setText("West Coast Bank")
        wallet.findViewById<EditText>(R.id.foreign_bank_account_bank_address).setText("Ashmun Street 5, Monrovia")
        wallet.findViewById<EditText>(R.id.foreign_bank_account_swift_code).setText("WCBKLRLM")
        wallet.findViewById<EditText>(R.id.bank_account_password).setText("Wallet123")
        // The same button sends the edit.
        wallet.findViewById<android.view.View>(R.id.bank_account_add_button).performClick()
        waitForDialog("was changed")
        synchronized(state().requestLog) {
            // The edit went to the foreign-account endpoint.
            assertTrue(state().requestLog.any { it.startsWith("POST /native/android/payment/bankAccount/foreign/edit") })
        }
        synchronized(state()) {
            val accounts = state().payments.bankAccounts(login)
            // The edited account keeps its place: its number changed in place rather than a third
            // account being added.
            assertEquals(listOf("LR55000011112222", "LR77444455557777"), accounts.map { it.iban.replace(" ", "") })
            assertEquals("West Coast Bank", accounts[1].bankName)
        }
        Screens.dismissDialog()
        val edited = waitFor("the list with the changed account") {
            wallet.findViewById<RecyclerView>(R.id.withdrawal_bank_account_list)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
        }
        rows(edited, 2)
        assertTrue(screenTexts(wallet).any { it.replace(" ", "").contains("LR77444455557777") })
        // The old number no longer shows anywhere.
        assertFalse(screenTexts(wallet).any { it.replace(" ", "").contains("LR77444455556666") })
        // The first account, the one marked verified above.
        tapRow(edited, "LR55")
        val switch = waitFor("the account detail") {
            wallet.findViewById<android.widget.CompoundButton>(R.id.bank_account_deactivate_switch)?.takeIf { it.isShown }
        }
        // A verified account offers the switch but no edit button.
        assertFalse(wallet.findViewById<android.view.View>(R.id.bank_account_edit).isShown)
        switch.performClick()
        waitForDialog("deactivated")
        // Deactivating sets the backend status to "deleted".
        synchronized(state()) { assertEquals("deleted", state().payments.bankAccounts(login).first().status) }
    }

    @Test
    fun transactionHistoryListsTheClientsMoneyMovements() {
        val (login, wallet) = openWallet()
        synchronized(state()) {
            val c = state().client(login)
            // One deposit movement of 100.00, dated at the backend's current time.
            c.transactions.add(stub.server.ClientItems.Transaction("T-H1", "DEPOSIT", BigDecimal("100.00"), BigDecimal("100.00"), "first deposit", state().now()))
        }
        wallet.findViewById<android.view.View>(R.id.payment_header_transaction_history).performClick()
        // Polled until the list has rows; the category list has the same id.
        val list = waitFor("the transactions") { wallet.findViewById<RecyclerView>(R.id.transaction_history_list)?.takeIf { it.adapter?.itemCount ?: 0 > 0 } }
        rows(list)
        assertTrue(screenTexts(wallet).toString(), screenTexts(wallet).contains("Deposit"))
        // No withdrawal was added, so no withdrawal movement is listed.
        assertFalse(screenTexts(wallet).contains("Withdrawal request"))
    }

    @Test
    fun aStoredCardIsRemovedFromTheCardMethodAndTheCardsTabListsTheClientsCards() {
        // The login is "cards" followed by at most five digits, the remainder of System.nanoTime
        // divided by 100000.
        val login = "cards" + System.nanoTime() % 100000
        synchronized(state()) {
            state().addClient(login, "Wallet123", "Carl", "Cards", BigDecimal.TEN)
            // The first card is marked stored, the one offered on the card method; the second is
            // not.
            state().payments.addCard(login, "411111******1111", "visa", true).stored = true
            state().payments.addCard(login, "550000******0004", "mastercard", false)
        }
        val main = startMain()
        logIn(main, login, "Wallet123")
        val wallet = start(DepositWithdrawalActivity::class.java, openFromDrawer(main, "Deposit", DepositWithdrawalActivity::class.java))

        // The card kept for one-click deposits shows on the card method; its remove icon unregisters it.
        tapRow(categories(wallet), "Credit card")
        // A local function, so the methods list and the card's row are looked up again after each
        // change; first throws if no row shows "Payment card".
        fun cardMethod() = rows(waitFor("the methods") { wallet.findViewById<RecyclerView>(R.id.payment_method_recycle_view) })
            .first { Screens.visibleTexts(it).contains("Payment card") }
        // The stored number is shown grouped in fours, keeping its asterisks.
        assertEquals("4111 11** **** 1111", cardMethod().findViewById<TextView>(R.id.card_number_label).text.toString())
        cardMethod().findViewById<android.view.View>(R.id.remove_card_image_view).performClick()
        waitForDialog("Your saved card has been removed.")
        // After the removal, no card of the client is stored, yet both cards still exist.
        synchronized(state()) { assertEquals(listOf(false, false), state().payments.cards(login).map { it.stored }) }
        Screens.pressDialogButton()
        // Polled until the card row hides its number container.
        waitFor("the card method without the card") { cardMethod().takeIf { it.findViewById<android.view.View>(R.id.card_number_container).visibility == android.view.View.GONE } }
        wallet.onBackPressed()
        // Back on the wallet's tabs, with the looper run.
        idle()

        // The cards tab lists both of the client's cards (the unregistered one stays a card of the client).
        wallet.findViewById<android.view.View>(R.id.payment_header_credit_cards).performClick()
        val list = waitFor("the cards") { wallet.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The tab masks the middle digits with x and lists the cards in the order they were added.
        val numbers = rows(list, 2).map { it.findViewById<TextView>(R.id.card_number_label).text.toString() }
        assertEquals(listOf("4111 11xx xxxx 1111", "5500 00xx xxxx 0004"), numbers)
        // Exactly two items in the adapter, not only two rows read.
        assertEquals(2, list.adapter!!.itemCount)

        tapRow(list, "5500")
        val type = waitFor("the card detail") { wallet.findViewById<TextView>(R.id.card_type_label)?.takeIf { it.isShown } }
        assertEquals("mastercard", type.text.toString())
        // The detail repeats the card's masked number.
        assertEquals("5500 00xx xxxx 0004", wallet.findViewById<TextView>(R.id.card_number_label).text.toString())
    }

    @Test
    fun transactionHistoryFilterByTypeAndDateAsksTheServerAndNarrowsTheList() {
        val (login, wallet) = openWallet()
        // The device clock's date, used for the date picker and the expected query.
        val today = java.time.LocalDate.now()
        synchronized(state()) {
            val c = state().client(login)
            // The movements are dated from the backend's clock.
            val now = state().now()
            c.transactions.add(stub.server.ClientItems.Transaction("T-F1", "DEPOSIT", BigDecimal("40.00"), BigDecimal("140.00"), "old deposit", now.minusDays(20)))
            c.transactions.add(stub.server.ClientItems.Transaction("T-F2", "WITHDRAWAL", BigDecimal("-15.00"), BigDecimal("125.00"), "withdrawal", now.minusDays(3)))
            // Under the filter below, only T-F3 remains: T-F1 is 20 days old, before the week
            // starts, and T-F2 is a withdrawal.
            c.transactions.add(stub.server.ClientItems.Transaction("T-F3", "DEPOSIT", BigDecimal("25.00"), BigDecimal("150.00"), "new deposit", now.minusDays(2)))
        }
        tapText(wallet.window.decorView, "History")
        val list = waitFor("the three movements") {
            // The adapter type tells the history apart from the category list, which has the same
            // id; three items means all movements are loaded.
            wallet.findViewById<RecyclerView>(R.id.transaction_history_list)
                ?.takeIf { it.adapter is pellenia.base.fragments.payment.list.TransactionHistoryAdapter && it.adapter!!.itemCount == 3 }
        }
        rows(list, 3)

        // The filter: deposits only, from a week ago (picked in the date picker) to today.
        wallet.findViewById<android.view.View>(R.id.transaction_history_filter).performClick()
        val filter = waitFor("the filter dialog") {
            // The filter dialog is the latest dialog that is showing and has the deposit option.
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.rb_history_filter_deposit) != null }
        }
        tapText(filter.window!!.decorView, "Deposits")
        // The from field opens a date picker.
        filter.findViewById<android.view.View>(R.id.tv_history_filter_from).performClick()
        idle()
        val weekAgo = today.minusDays(7)
        val picker = waitFor("the date picker") { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? android.app.DatePickerDialog }
        // DatePickerDialog counts months from 0, so one is subtracted from monthValue.
        picker.updateDate(weekAgo.year, weekAgo.monthValue - 1, weekAgo.dayOfMonth)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val day = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // The from field shows the picked date in dd.MM.yyyy form.
        assertEquals(weekAgo.format(day), filter.findViewById<TextView>(R.id.tv_history_filter_from).text.toString())
        // The log's size before Apply, so only requests made after it are considered.
        val logged = synchronized(state().requestLog) { state().requestLog.size }
        tapText(filter.window!!.decorView, "Apply")

        val asked = "GET /native/android/bp/money/history/deposit?"
        // Of the entries logged since then, the last one that asks for deposit history.
        fun request() = synchronized(state().requestLog) { state().requestLog.drop(logged).lastOrNull { it.startsWith(asked) } }
        val narrowed = waitFor("the deposits of the week") {
            // Both the request and a single row are needed, because the list may still hold the
            // three old rows before the filtered answer arrives.
            wallet.findViewById<RecyclerView>(R.id.transaction_history_list)?.takeIf { request() != null && it.adapter!!.itemCount == 1 }
        }
        val request = request()!!
        // The query carries from and to in the same dd.MM.yyyy form as the field.
        assertTrue(request, request.contains("from=" + weekAgo.format(day)) && request.contains("to=" + today.format(day)))
        // single throws unless exactly one row is read.
        val row = rows(narrowed).single()
        // The row's date, in the app locale's order of day, month and year.
        assertEquals(today.minusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("ddMMyyyy")),
            row.findViewById<TextView>(R.id.transaction_history_date).text.toString().filter(Char::isDigit))
        // The row's amount is the 25.00 deposit.
        assertTrue(row.findViewById<TextView>(R.id.transaction_history_amount_value).text.toString().contains("25"))
        assertEquals("Deposit", row.findViewById<TextView>(R.id.transaction_history_message).text.toString())
    }

    // ---- bank accounts of the type "bvn" ----

    /** A new client whose BVN is 2233445566, logged in with the bank account type "bvn"; the wallet open. */
    private fun openBvnWallet(): Pair<String, DepositWithdrawalActivity> {
        val login = newLogin("bvn")
        synchronized(state()) {
            // The bvn account type stays set for the rest of the test; the @After hook resets it.
            state().bankAccountType = "bvn"
            state().addClient(login, "Wallet123", "Ngozi", "Bvn", BigDecimal("100.00"))
            // The client's BVN, which a new account's BVN must match.
            state().payments.bvns[login] = "2233445566"
        }
        val main = startMain()
        logIn(main, login, "Wallet123")
        return login to start(DepositWithdrawalActivity::class.java, openFromDrawer(main, "Deposit", DepositWithdrawalActivity::class.java))
    }

    /** From the bank accounts tab, the new account's form with the bank found by searching "trust" and this BVN. */
    private fun fillNewBvnAccount(wallet: DepositWithdrawalActivity, number: String, bvn: String) {
        wallet.findViewById<android.view.View>(R.id.payment_header_bank_accounts).performClick()
        // Polled until the add button is shown, then clicked.
        waitFor("the bank accounts") { wallet.findViewById<android.view.View>(R.id.btAddBankAccount)?.takeIf { it.isShown } }.performClick()
        idle()
        // Clicking the bank name field opens the bank search dialog.
        waitFor("the account form") { wallet.findViewById<EditText>(R.id.nigeria_bank_name_account)?.takeIf { it.isShown } }.performClick()
        idle()
        val search = waitFor("the bank search") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Typed as a person types, not pasted at once: the list shows the banks found so far once the next letter is typed.
        val name = search.findViewById<EditText>(R.id.nigeria_bank_name_search)
        name.setText("t")
        // Polled until the search adapter has items; the cast throws if the list holds another
        // adapter.
        waitFor("the banks found for 't'") {
            search.findViewById<RecyclerView>(R.id.search_content_recycler_view_search).adapter
                .let { it as pellenia.base.search.adapters.BankSearchAdapter }.takeIf { !it.isEmpty }
        }
        // The field now reads "trust".
        name.append("rust")
        idle()
        // Picking the bank fills the form's bank name field.
        tapRow(search.findViewById(R.id.search_content_recycler_view_search), "Lagos Trust Bank")
        assertEquals("Lagos Trust Bank", wallet.findViewById<EditText>(R.id.nigeria_bank_name_account).text.toString())
        wallet.findViewById<EditText>(R.id.nigeria_bank_account_id).setText(number)
        wallet.findViewById<EditText>(R.id.nigeria_bvn_number).setText(bvn)
        wallet.findViewById<EditText>(R.id.bank_account_password).setText("Wallet123")
        // Submits the form; the callers wait for the outcome, either a dialog or an error on a
        // field.
        wallet.findViewById<android.view.View>(R.id.bank_account_add_button).performClick()
        idle()
    }

    @Test
    fun aBvnBankAccountIsAddedAtABankFoundBySearchAndEdited() {
        val (login, wallet) = openBvnWallet()
        // The BVN matches the one stored for the client, so the add succeeds.
        fillNewBvnAccount(wallet, "0123456789", "2233445566")
        waitForDialog("The bank account has been added.")
        // single throws unless the client has exactly one account.
        val account = synchronized(state()) { state().payments.bankAccounts(login).single() }
        // For a bvn account, the iban field holds the account number.
        assertEquals(listOf("0123456789", "Lagos Trust Bank", "2233445566"), listOf(account.iban, account.bankName, account.bvn))

        // The list shows it; its detail shows the BVN, and its edit changes the account number.
        val list = waitFor("the list with the account") {
            // Exactly one item: the new account.
            wallet.findViewById<RecyclerView>(R.id.withdrawal_bank_account_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 }
        }
        tapRow(list, "0123456789")
        val bvn = waitFor("the account detail") { wallet.findViewById<TextView>(R.id.bvn_number_nigeria)?.takeIf { it.isShown } }
        // The detail shows the BVN given in the form.
        assertEquals("2233445566", bvn.text.toString())
        wallet.findViewById<android.view.View>(R.id.bank_account_edit).performClick()
        idle()
        val number = waitFor("the edit form") { wallet.findViewById<EditText>(R.id.nigeria_bank_account_id)?.takeIf { it.isShown } }
        assertEquals("0123456789", number.text.toString())
        // Only the last digit changes.
        number.setText("0123456780")
        wallet.findViewById<EditText>(R.id.bank_account_password).setText("Wallet123")
        // (the update is sent once the bank's id, which the stand-in gives by the bank's name, has reached the form)
        val edit = wallet.supportFragmentManager.findFragmentById(R.id.payment_deposit_withdrawal_container)
        // Reads the fragment's private nigeriaBankId field by reflection and polls until it is
        // non-null; getDeclaredField throws if the class has no such field.
        waitFor("the bank's id") { pellenia.base.fragments.payment.bank.EditNigeriaBankAccountFragment::class.java.getDeclaredField("nigeriaBankId").apply { isAccessible = true }.get(edit) }
        wallet.findViewById<android.view.View>(R.id.bank_account_add_button).performClick()
        waitForDialog("Bank account was successfully updated.")
        // The account read earlier is the same object the backend changed, so its iban now holds
        // the new number.
        synchronized(state()) { assertEquals("0123456780", account.iban) }
    }

    /** The edit form's delete asks for confirmation and removes the account; the removal takes no password. */
    @Test
    fun aBvnBankAccountIsDeletedFromItsEditForm() {
        val (login, wallet) = openBvnWallet()
        // The account is added directly in the backend before the tab opens.
        synchronized(state()) { state().payments.addBvnAccount(login, "0123456789", 11, "2233445566") }
        wallet.findViewById<android.view.View>(R.id.payment_header_bank_accounts).performClick()
        val list = waitFor("the list with the account") {
            wallet.findViewById<RecyclerView>(R.id.withdrawal_bank_account_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 }
        }
        tapRow(list, "0123456789")
        waitFor("the edit button") { wallet.findViewById<android.view.View>(R.id.bank_account_edit)?.takeIf { it.isShown } }.performClick()
        idle()
        waitFor("the delete button") { wallet.findViewById<android.view.View>(R.id.delete_bank_account_link)?.takeIf { it.isShown } }.performClick()
        idle()
        // Confirms the delete in the dialog that asks for it.
        Screens.pressDialogButton(wallet.getString(R.string.bank_account_delete_confirm_sentence))
        waitForDialog(wallet.getString(R.string.bank_account_delete_success))
        // The client has no accounts left.
        synchronized(state()) { assertTrue(state().payments.bankAccounts(login).isEmpty()) }
    }

    @Test
    fun aBvnOtherThanTheClientsIsRefused() {
        val (login, wallet) = openBvnWallet()
        // This BVN differs from the client's 2233445566.
        fillNewBvnAccount(wallet, "0123456789", "9988776655")
        val field = wallet.findViewById<EditText>(R.id.nigeria_bvn_number)
        // The refusal shows as the field's error, polled until it contains the message.
        waitFor("the refusal on the BVN") { field.error?.toString()?.takeIf { it.contains("not the one of your personal information") } }
        // No account was added.
        synchronized(state()) { assertTrue(state().payments.bankAccounts(login).isEmpty()) }
    }

    @Test
    fun theWithdrawalConfirmationSendsItsBvnAccountForVerification() {
        val login = newLogin("bvn")
        // The synchronized block returns the account that addBvnAccount made, kept so its flag can
        // be read later.
        val account = synchronized(state()) {
            state().addClient(login, "Wallet123", "Ngozi", "Bvn", BigDecimal("100.00"))
            state().payments.addBvnAccount(login, "0123456789", 11, "2233445566")
        }
        // The type is set in its own locked block, before the app starts.
        synchronized(state()) { state().bankAccountType = "bvn" }
        val main = startMain()
        logIn(main, login, "Wallet123")
        val wallet = start(DepositWithdrawalActivity::class.java, openFromDrawer(main, "Deposit", DepositWithdrawalActivity::class.java))
        tapText(wallet.window.decorView, "Withdrawal")
        choose(wallet, "Bank transfer", "Bank transfer")
        wallet.findViewById<EditText>(R.id.payment_amount_money_edit_text).setText("30")
        wallet.findViewById<android.view.View>(R.id.payment_accept_button).performClick()
        idle()
        waitFor("the withdrawal confirmation") { wallet.findViewById<EditText>(R.id.txUserPassword) }
        assertEquals("Lagos Trust Bank", wallet.findViewById<TextView>(R.id.withdrawal_bank_name).text.toString())
        // The account number is shown in groups of four.
        assertEquals("0123 4567 89", wallet.findViewById<TextView>(R.id.withdrawal_bank_iban).text.toString())

        // Confirmed before the password is given, the screen offers to have the account verified.
        tapText(wallet.window.decorView, "Confirm withdrawal")
        waitForDialog("Withdrawal over the limit")
        // Pressing the dialog's button sends the verification request that the wait below checks.
        Screens.pressDialogButton("Withdrawal over the limit")
        // takeIf { it } turns false into null, so the wait lasts until the flag is set.
        waitFor("the verification request") { synchronized(state()) { account.verificationRequested.takeIf { it } } }
        // No withdrawal was created.
        synchronized(state()) { assertEquals(null, state().payments.pendingWithdrawal(login)) }
    }
}
