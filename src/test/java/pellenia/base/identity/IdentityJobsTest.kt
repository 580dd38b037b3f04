/*
 * Drives identity verification and the legal documents list through the app's screens in a
 * paused-looper Robolectric run, against a stub server whose shared state the tests both seed and
 * inspect. Each verification test creates or fetches a client in that state, opens the client
 * profile through ClientDriver, and starts each follow-on activity by hand from the intent the
 * previous screen fired. It then checks the screen and the records the server kept. The private
 * helpers chain together: openVerification reaches the player documents, pickFile pushes a file
 * through the hint dialog, the chooser and the activity result, and waiting counts the documents
 * left in the WAITING state. Every read or write of the server state here takes that state's lock.
 */
package pellenia.base.identity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.pressDialogButton
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import pellenia.base.R
import pellenia.base.client.ClientDriver
import pellenia.base.client.ClientDriver.fragmentIn
import pellenia.base.client.ClientDriver.idle
import pellenia.base.client.ClientDriver.smsCode
import pellenia.base.client.ClientDriver.start
import pellenia.base.client.ClientDriver.startMain
import pellenia.base.client.ClientDriver.tap
import pellenia.base.client.ClientDriver.textOf
import pellenia.base.client.ClientDriver.type
import pellenia.base.components.SmsCodeComponent
import pellenia.base.documents.DocumentsListActivity
import pellenia.base.identity.fragments.BankAccountsFragment
import pellenia.base.identity.fragments.BankAccountsNigeriaFragment
import pellenia.base.identity.fragments.PhoneFragment
import pellenia.base.identity.fragments.PlayerIdentityFragment
import pellenia.base.identity.fragments.SelectionFragment
import pellenia.base.profile.ClientPersonalInformationFragment
import pellenia.base.profile.ClientProfileActivity
import stub.server.Client
import stub.server.StubState
import java.io.File
import java.math.BigDecimal

/**
 * Identity verification and the legal documents (J23-J25) from the app's start: the client's
 * account opens the verification, whose player-account check takes the document photos (the
 * picker's result handed back as Android hands it) and uploads them; the stand-in keeps them as
 * waiting for approval, and the screen shows the waiting documents; a bank account's document is
 * kept for that account; the phone is verified with the SMS code sent to it. The drawer's
 * "Documents" opens the legal documents and one document's page.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class IdentityJobsTest {

    /**
     * Runs after every test, so each test starts from a fresh process set up by ClientDriver.
     */
    @After
    fun endProcess() = ClientDriver.endProcess()

    /**
     * Builds the client under the state's lock, using a login made from the "ident" prefix.
     */
    private fun newClient(): Client = synchronized(state()) {
        val login = newLogin("ident")
        // The client is marked unverified after it is added. That is what makes the profile note
        // link to the verification and the selection lead to the player documents.
        state().addClient(login, "Ident123", "Ida", "Ident", BigDecimal.TEN).also { it.verified = false }
    }

    /**
     * Counts the client's documents whose state is "WAITING". It gives the 0 baseline before any
     * upload, and when polled by waitFor it signals that an upload has reached the server.
     */
    private fun waiting(client: Client): Int =
        synchronized(state()) { client.documents.count { it.state == "WAITING" } }

    /**
     * The account's personal information, whose note links an unverified client to the identity
     * verification; the verification opens on the player's documents.
     */
    private fun openVerification(client: Client, password: String = "Ident123"): ClientVerificationActivity {
        // The password defaults to the one newClient stores, so callers pass it only for
        // pre-seeded clients.
        val profile = ClientDriver.openProfile(client.login, password)
        Screens.tapMenu(profile, "Personal information")
        // Waits until the note is shown and its text is a Spanned. Only then does it carry the
        // clickable link that getSpans must find exactly one of.
        val note = waitFor("the note's link") {
            profile.findViewById<TextView>(R.id.bp_personal_info_bottom_note)?.takeIf { it.isShown && it.text is Spanned }
        }
        (note.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(note)
        // The span click only records a started intent, and idle lets the looper finish it before
        // the intent is read.
        idle()
        // Robolectric does not launch started activities by itself. The intent fired from the
        // profile is taken from its shadow and the verification activity is started from it.
        val screen = start(ClientVerificationActivity::class.java, startedActivity(profile, ClientVerificationActivity::class.java))
        // Blocks until the player identity fragment is attached, so callers can tap its views
        // straight away.
        fragmentIn(screen, PlayerIdentityFragment::class.java)
        return screen
    }

    /** The shown text view under [root] with this text. */
    private fun shownText(root: View, text: String): TextView? = when {
        // A hidden view hides its whole subtree, so the search stops there and never returns text
        // the user cannot see.
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        // Depth-first over the children in order; with duplicate texts, the earliest in layout
        // order wins.
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
        else -> null
    }

    /** A photo of a document, as the gallery hands it back. */
    private fun photo(name: String): File =
        File(System.getProperty("java.io.tmpdir"), name).apply {
            // Only the name's extension matters to the tests, not the content. A file with the
            // same name is overwritten each time.
            writeBytes(ByteArray(6 * 1024) { (it % 251).toByte() })
        }

    /** The verification screen's note that uploaded documents wait for approval. */
    private fun waitForUploadedShown(screen: ClientVerificationActivity) = waitFor("the waiting documents shown") {
        // The check uses the layout's own visibility flag, which turns VISIBLE once uploaded
        // documents wait for approval.
        screen.findViewById<View>(R.id.incl_identity_verification_player_docs_uploaded)
            .takeIf { it.visibility == View.VISIBLE }
    }

    /**
     * Taps a document slot, confirms the photo hint the first time, picks "Choose a file" in the
     * chooser and hands the picked file back to the activity.
     */
    private fun pickFile(screen: ClientVerificationActivity, slot: Int, file: File) {
        // The tap opens either the photo hint (first pick) or the chooser directly, so the hint is
        // confirmed only if it is showing.
        tap(screen, slot)
        // The hint on taking good photos shows before the first pick; OK goes on to the chooser.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.dialog_btn_positive) != null }
            ?.let { pressDialogButton() }
        // The chooser is the latest showing dialog that has a gallery action; waitFor retries
        // until it exists.
        val chooser = waitFor("the document chooser") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.action_choose_from_gallery)
        }
        chooser.performClick()
        idle()
        // The gallery action starts an activity for a result. Its request is read from the
        // activity's shadow, which is why the looper is idled first.
        val request = waitFor("the file picker") { shadowOf(screen).nextStartedActivityForResult }
        // Answers RESULT_OK with the file's URI as the data, the shape a gallery result has. The
        // activity reads the picked file from there.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Lets the activity handle the result, for example by filling the slot or showing the
        // wrong-extension dialog.
        idle()
    }

    @Test
    fun uploadedDocumentsWaitForApprovalAndTheCountChanges() {
        // With nothing uploaded, the count is 0 and the waiting note is GONE.
        val client = newClient()
        val screen = openVerification(client)
        assertEquals(0, waiting(client))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.incl_identity_verification_player_docs_uploaded).visibility)

        // first document: the default type (ID card, front and back)
        tap(screen, R.id.document_1_verif_headline)
        // Confirms the document-type dialog without changing the type, which keeps the default
        // two-sided ID card.
        pressDialogButton()
        pickFile(screen, R.id.document_1_side_1, photo("id-front.jpg"))
        pickFile(screen, R.id.document_1_side_2, photo("id-back.jpg"))
        // second document: a driving licence (one side), picked by its name
        tap(screen, R.id.document_2_verif_headline)
        // The type list is read from the dialog's decor view, so shownText can walk its views.
        val types = waitFor("the document types") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        waitFor("the driving licence offered") { shownText(types, "Driving licence") }.performClick()
        pressDialogButton()
        pickFile(screen, R.id.document_2_side_1, photo("second.jpg"))
        // Each document gets its own identification number before the upload.
        type(screen, R.id.identification_number_1, "900101")
        type(screen, R.id.identification_number_2, "1234")
        tap(screen, R.id.verif_upload_btn)

        // Expects three records: the ID card's two sides plus the licence's single side, each
        // stored as its own WAITING document.
        waitFor("the documents at the stand-in") { waiting(client).takeIf { it == 3 } }
        // Exactly one record has the driving_licence type, so the type picked for the second
        // document travels with it.
        synchronized(state()) { assertEquals(1, client.documents.count { it.type == "driving_licence" }) }
        waitForUploadedShown(screen)
    }

    /** A photo taken off its side with the cancel icon leaves the documents incomplete again. */
    @Test
    fun aCancelledPhotoIsNoLongerReadyForUpload() {
        val client = newClient()
        val screen = openVerification(client)
        tap(screen, R.id.document_1_verif_headline)
        pressDialogButton()
        pickFile(screen, R.id.document_1_side_1, photo("card-front.jpg"))
        pickFile(screen, R.id.document_1_side_2, photo("card-back.jpg"))
        tap(screen, R.id.document_2_verif_headline)
        val types = waitFor("the document types") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        waitFor("the driving licence offered") { shownText(types, "Driving licence") }.performClick()
        pressDialogButton()
        pickFile(screen, R.id.document_2_side_1, photo("licence.jpg"))
        val upload = screen.findViewById<View>(R.id.verif_upload_btn)
        // Both documents are complete here, so the upload button is enabled.
        assertTrue(upload.isEnabled)

        // The cancel icon removes the licence's only photo. The set is then incomplete and the
        // button disables again.
        tap(screen, R.id.document_2_side_1_cancel)
        assertFalse(upload.isEnabled)
    }

    @Test
    fun aFileOfAnotherTypeIsRefused() {
        val client = newClient()
        val screen = openVerification(client)
        tap(screen, R.id.document_1_verif_headline)
        pressDialogButton()

        // The picker result has the same shape as for a photo, so only the .txt extension can
        // trigger the refusal.
        pickFile(screen, R.id.document_1_side_1, photo("notes.txt"))

        waitForDialog(screen.getString(R.string.title_identity_verification_file_extension_not_valid))
        // The refused file never reaches the server.
        assertEquals(0, waiting(client))
    }

    /** The stand-in's client without a nationality: the verification asks for the personal data first and leads to them. */
    @Test
    fun incompletePersonalDataAreAskedForBeforeTheDocuments() {
        // A pre-seeded client from the stub state, opened with its own password constant.
        val client = synchronized(state()) { state().client(StubState.INCOMPLETE_LOGIN) }
        val screen = openVerification(client, StubState.INCOMPLETE_PASSWORD)

        // While personal data are missing, the documents layout stays GONE and the fill-in panel
        // is offered instead.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.identity_verification_client_account_main_layout).visibility)
        Screens.waitForBelow(screen.findViewById(R.id.toolbar), screen.findViewById(R.id.fill_in_personal_information))
        tap(screen, R.id.fill_in_personal_information)

        val profile = start(ClientProfileActivity::class.java, startedActivity(screen, ClientProfileActivity::class.java))
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)
        // The verification finishes itself when it leads to the profile, so going back does not
        // return to the panel.
        assertTrue(screen.isFinishing)
    }

    /** The nationality the config requires, picked and saved in the personal information the panel leads to: the verification asks for the documents. */
    @Test
    fun theRequiredPersonalDataSavedTheVerificationAsksForTheDocuments() {
        // Clearing citizenship makes the required nationality missing for an otherwise fresh
        // client.
        val client = newClient().also { synchronized(state()) { it.citizenship = null } }
        val screen = openVerification(client)
        tap(screen, R.id.fill_in_personal_information)
        val profile = start(ClientProfileActivity::class.java, startedActivity(screen, ClientProfileActivity::class.java))
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)

        Screens.dialogOption(profile.findViewById(R.id.bp_personal_info_nationality), "Ghana").performClick()
        idle()
        // Saving the personal information needs the account password.
        type(profile, R.id.bp_personal_info_password, "Ident123")
        tap(profile, R.id.bp_personal_info_save)
        waitForDialog(profile.getString(R.string.bp_personal_info_update_ok_title))
        // The picked nationality is stored on the server as "GHA".
        assertEquals("GHA", synchronized(state()) { client.citizenship })
        pressDialogButton()

        // After the confirmation dialog, the profile starts the verification again as a new
        // activity instance.
        val again = start(ClientVerificationActivity::class.java, startedActivity(profile, ClientVerificationActivity::class.java))
        fragmentIn(again, PlayerIdentityFragment::class.java)
        // With the nationality saved, the documents layout is shown instead of the panel.
        waitFor("the documents instead of the panel") {
            again.findViewById<View>(R.id.identity_verification_client_account_main_layout).takeIf { it.isShown }
        }
    }

    @Test
    fun aBankAccountsDocumentIsKeptForThatAccount() {
        val client = newClient()
        // The bank account is added to the payments state for this client. Its iban picks the row
        // and its id is checked as the owner.
        val account = synchronized(state()) {
            state().payments.addBankAccount(client.login, "LR55 1234 5678 9012", "Liberia Bank", "Broad Street 10, Monrovia", "LIBKLRLM", false)
        }
        val profile = ClientDriver.openProfile(client.login, "Ident123")
        // This menu entry opens the verification on its selection fragment, not on the player
        // documents that the note link reaches.
        Screens.tapMenu(profile, profile.getString(R.string.client_menu_2))
        val screen = start(ClientVerificationActivity::class.java, startedActivity(profile, ClientVerificationActivity::class.java))
        fragmentIn(screen, SelectionFragment::class.java)
        tap(screen, R.id.verification_bank_account)
        fragmentIn(screen, BankAccountsFragment::class.java)

        // the account's row opens on a tap and takes the document picked for it
        Screens.tapRow(waitFor("the accounts") { screen.findViewById<RecyclerView>(R.id.recycler_view) }, account.iban)
        // The account's page reuses the document_1_side_1 slot id, so pickFile works unchanged.
        pickFile(screen, R.id.document_1_side_1, photo("statement.jpg"))
        tap(screen, R.id.upload_button)

        // Polls until a bank_account document appears for the client.
        val document = waitFor("the document at the stand-in") {
            synchronized(state()) { client.documents.firstOrNull { it.type == "bank_account" } }
        }
        // The document's ownerId ties it to the bank account, not to the player.
        assertEquals(account.id, document.ownerId)
        waitForUploadedShown(screen)
    }

    /** The selection's player-account entry leads a client not yet verified to the documents. */
    @Test
    fun thePlayerAccountEntryLeadsAnUnverifiedClientToTheDocuments() {
        val client = newClient()
        val profile = ClientDriver.openProfile(client.login, "Ident123")
        Screens.tapMenu(profile, profile.getString(R.string.client_menu_2))
        val screen = start(ClientVerificationActivity::class.java, startedActivity(profile, ClientVerificationActivity::class.java))
        fragmentIn(screen, SelectionFragment::class.java)

        // For an unverified client, the player-account entry replaces the selection with the
        // documents fragment.
        tap(screen, R.id.verification_player_account)
        fragmentIn(screen, PlayerIdentityFragment::class.java)
    }

    @Test
    fun thePhoneIsVerifiedWithTheCodeSentToItAndAWrongCodeIsRefused() {
        // the first state's client whose phone is not verified yet
        val client = synchronized(state()) { state().client(StubState.EMPTY_LOGIN) }
        // This seeded client's phone starts unverified.
        val profile = ClientDriver.openProfile(client.login, StubState.EMPTY_PASSWORD)
        Screens.tapMenu(profile, profile.getString(R.string.client_menu_2))
        val screen = start(ClientVerificationActivity::class.java, startedActivity(profile, ClientVerificationActivity::class.java))
        fragmentIn(screen, SelectionFragment::class.java)
        tap(screen, R.id.verification_phone_number)
        fragmentIn(screen, PhoneFragment::class.java)
        // The shown number is the literal "+231 " followed by the stored phone.
        assertEquals("+231 ${client.phone}", textOf(screen, R.id.identity_verification_phone))
        Screens.waitForBelow(screen.findViewById(R.id.toolbar), screen.findViewById(R.id.identity_verification_phone))

        tap(screen, R.id.identity_verification_phone_send_sms_request)
        // Reads the code the server generated for the full number, which is mobilePrefix followed
        // by phone.
        val code = smsCode(client.mobilePrefix + client.phone)
        val codeFields = screen.findViewById<SmsCodeComponent>(R.id.phone_verification_sms_code_component)
        // Builds a code certain to be wrong. If the real code is "12345" it uses "54321",
        // otherwise "12345".
        codeFields.setCode(if (code == "12345") "54321" else "12345")
        tap(screen, R.id.phone_verification_send_sms_code)
        waitFor("the wrong code refused") {
            // The answer log has its own lock. A 409 on the verify call marks the wrong code as
            // refused.
            synchronized(state().answerLog) { state().answerLog.contains("POST /native/android/bp/client/phone/verify 409") }.takeIf { it }
        }
        // The refused code leaves the phone unverified.
        assertFalse(synchronized(state()) { client.phoneVerified })

        codeFields.setCode(code)
        tap(screen, R.id.phone_verification_send_sms_code)
        // The right code shows the verified mark, sets phoneVerified and hides the SMS code
        // layout.
        waitFor("the phone shown as verified") { screen.findViewById<View>(R.id.identity_verification_phone_verifed).takeIf { it.isShown } }
        assertTrue(synchronized(state()) { client.phoneVerified })
        assertFalse(screen.findViewById<View>(R.id.identity_verification_sms_layout).isShown)
    }

    @Test
    fun aBvnBankAccountIsListedInTheVerificationAndSentForVerification() {
        // The client is verified before the Nigerian bank accounts entry is used.
        val client = newClient().also { synchronized(state()) { it.verified = true } }
        val account = synchronized(state()) {
            // bankAccountType is shared server state, so it is restored to "domestic" in the
            // finally block for later tests.
            state().bankAccountType = "bvn"
            state().payments.addBvnAccount(client.login, "0123456789", 12, "2233445566")
        }
        try {
            val profile = ClientDriver.openProfile(client.login, "Ident123")
            Screens.tapMenu(profile, profile.getString(R.string.client_menu_2))
            val screen = start(ClientVerificationActivity::class.java, startedActivity(profile, ClientVerificationActivity::class.java))
            fragmentIn(screen, SelectionFragment::class.java)
            tap(screen, R.id.verification_bank_account_nigeria)
            fragmentIn(screen, BankAccountsNigeriaFragment::class.java)

            // the account's row is picked and sent for verification
            Screens.tapRow(waitFor("the accounts") { screen.findViewById<RecyclerView>(R.id.recycler_view) }, "0123456789")
            // The verify button sends the picked account, and the server marks
            // verificationRequested on that account.
            tap(screen, R.id.verifyButton)
            // The confirmation dialog's message is matched against the app's string resource.
            waitForDialog(screen.getString(R.string.verification_dialog_msg))
            synchronized(state()) { assertTrue(account.verificationRequested) }
        } finally {
            synchronized(state()) { state().bankAccountType = "domestic" }
        }
    }

    // ---- J25 legal documents ----

    @Test
    fun documentsListAndOneDocumentsPage() {
        // Starts the main screen with no client logged in.
        val main = startMain()
        val documents = start(DocumentsListActivity::class.java, Screens.openFromDrawer(main, "Documents", DocumentsListActivity::class.java))

        // Waits for the list to lay out four rows; titles are compared in that order.
        val rows = rows(waitFor("the documents") { documents.findViewById<RecyclerView>(R.id.documents_list_rv) }, 4)
        val titles = rows.map { it.findViewById<TextView>(R.id.list_item_documents_txv).text.toString() }
        assertEquals(listOf("Game plan", "Privacy policy", "Responsible gaming", "Frequently asked questions"), titles)

        // Row 1 is "Privacy policy", whose page loads in the same activity's web view.
        rows[1].performClick()
        idle()
        val page = waitFor("the document's page") { documents.findViewById<WebView>(R.id.documents_web_view) }
        assertEquals("Privacy policy", documents.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // The page URL ends with the gdpr document path and the mobile=1 query.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/web/documents/gdpr?mobile=1"))
    }

    @Test
    fun backFromADocumentsPageShowsTheDocumentsTitleAgain() {
        val main = startMain()
        val documents = start(DocumentsListActivity::class.java, Screens.openFromDrawer(main, "Documents", DocumentsListActivity::class.java))
        rows(waitFor("the documents") { documents.findViewById<RecyclerView>(R.id.documents_list_rv) }, 4)[1].performClick()
        idle()
        waitFor("the document's page") { documents.findViewById<WebView>(R.id.documents_web_view) }

        // Back from the page returns to the list, and the toolbar title switches back to
        // "Documents".
        documents.onBackPressed()
        idle()
        assertEquals("Documents", documents.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }
}
