/*
 * Drives the client journeys of log-in, password reset, registration and profile through the real
 * screens against the stub server, with ClientDriver for starting screens and typing and Screens
 * for dialogs, menus and waiting. Each test first creates or sets up its data in the shared stub
 * state, then acts on the screens, then checks both what the screen shows and what the stub
 * stored. Reads and writes of the stub state are done under its monitor throughout. Tests that
 * switch a stub setting restore it in a finally block, and @After clears the app's static caches,
 * so each test starts like a new process.
 */
package pellenia.base.client

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Screens.dialogOption
import lbr.doxxbet.testing.Screens.dialogTexts
import lbr.doxxbet.testing.Screens.logOutIfLogged
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.openDrawer
import lbr.doxxbet.testing.Screens.pressDialogButton
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.requests
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.submitLogin
import lbr.doxxbet.testing.Screens.tapMenu
import lbr.doxxbet.testing.Screens.tapRow
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForBelow
import lbr.doxxbet.testing.Screens.waitForDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.app.config.App
import pellenia.base.client.ClientDriver.fragmentIn
import pellenia.base.client.ClientDriver.idle
import pellenia.base.client.ClientDriver.logIn
import pellenia.base.client.ClientDriver.mailedLink
import pellenia.base.client.ClientDriver.openLogin
import pellenia.base.client.ClientDriver.smsCode
import pellenia.base.client.ClientDriver.start
import pellenia.base.client.ClientDriver.startMain
import pellenia.base.client.ClientDriver.tap
import pellenia.base.client.ClientDriver.textOf
import pellenia.base.client.ClientDriver.type
import pellenia.base.client.dto.LoginDto
import pellenia.base.components.SmsCodeComponent
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.ForgotPasswordConfirmFragment
import pellenia.base.login.ForgotPasswordSmsVerificationFragment
import pellenia.base.login.LoginActivity
import pellenia.base.login.LoginFragment
import pellenia.base.profile.ChangePasswordSmsVerificationFragment
import pellenia.base.profile.ClientPersonalInformationFragment
import pellenia.base.profile.ClientProfileActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.registration.fragments.FirstStepRegistrationFragment
import pellenia.base.registration.fragments.PersonalInfoStepRegistrationFragment
import pellenia.base.registration.fragments.SetPwdRegistrationFragment
import pellenia.base.registration.fragments.SmsVerificationStepRegFragment
import pellenia.base.utils.ShareUtils
import stub.server.Client
import java.math.BigDecimal

/**
 * The client jobs (J14-J17) from the app's start against the stand-in: log in from the drawer,
 * automatic log-in at the next start, log out, the forgotten password (SMS code, e-mail link),
 * registration up to a client who can log in, and the profile (personal data, password, phone,
 * offer settings). Each test works on its own new client, as the stand-in serves the whole run.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ClientJobsTest {

    /**
     * Runs after every test: clears ShareUtils' cached entry points and the list of started
     * screens, so the next test's startMain begins without this test's Application or activities.
     */
    @After
    fun endProcess() = ClientDriver.endProcess()

    /** A new client of the stand-in (unverified, so the profile's fields can be edited). */
    private fun newClient(password: String = "Client123", balance: String = "42.50"): Client =
        synchronized(state()) {
            // newLogin gives each call a new login, so tests never share a client even though the
            // stub state lives for the whole run.
            val login = newLogin("client")
            // The verified flag is cleared after addClient, so the profile's identity fields stay
            // editable; aVerifiedClientChangesTheAddressWithThePassword relies on leaving it set.
            state().addClient(login, password, "Carl", "Client", BigDecimal(balance)).also { it.verified = false }
        }

    /**
     * Joins prefix and number with no separator, the same form as the "+231$phone" keys used for
     * SMS lookups elsewhere in this class.
     */
    private fun phoneOf(c: Client) = synchronized(state()) { c.mobilePrefix + c.phone }

    private fun enterSmsCode(activity: android.app.Activity, code: String) {
        // Waits until the code component is visible, because it only appears after the step before
        // it has been answered.
        val component = waitFor("the SMS code fields") {
            activity.findViewById<SmsCodeComponent>(R.id.bp_second_step_sms_code_component)?.takeIf { it.isShown }
        }
        component.setCode(code)
        // Idles one frame so the component's listeners can react to the new code before the
        // confirm button is tapped.
        idle()
    }

    // ---- J14 log in, balance, automatic log-in, log out ----

    @Test
    fun logInFromTheDrawerShowsTheClientAndBalance() {
        // The balance is passed as a string and parsed with BigDecimal in newClient, so "42.50"
        // keeps its two decimals for the contains check below.
        val client = newClient(balance = "42.50")
        val main = startMain()

        logIn(main, client.login, "Client123")

        openDrawer(main)
        // waitFor finishes once the block returns non-null; takeIf yields null until the header
        // shows this login, so an earlier or empty header keeps it waiting.
        waitFor("the header to show the client") {
            main.findViewById<TextView>(R.id.drawer_header_username).text.toString().takeIf { it == client.login }
        }
        val balance = textOf(main, R.id.tv_user_balance)
        assertTrue("balance shown: $balance", balance.contains("42.50"))
        // The login buttons of the drawer are hidden once a client is logged in.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_login_buttons).visibility)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val client = newClient()
        val main = startMain()
        val loginScreen = openLogin(main)

        submitLogin(loginScreen, client.login, "Wrong123")

        // textOf waits until the error field is not empty, then the text is trimmed before
        // comparing with the server's message.
        val error = textOf(loginScreen, R.id.login_password_error)
        assertEquals("Incorrect login name or password.", error.trim())
        assertFalse(ClientHelper.isLogged())
    }

    @Test
    fun emptyPasswordIsNotSent() {
        val client = newClient()
        val main = startMain()
        val loginScreen = openLogin(main)
        // The request log covers the whole run, so the count is taken before the submit and
        // compared afterwards, rather than expecting it to be empty.
        val before = requests("/bp/client/login").size

        submitLogin(loginScreen, client.login, "")

        // An unchanged count means the empty password never reached the log-in endpoint.
        assertEquals(before, requests("/bp/client/login").size)
        assertFalse(ClientHelper.isLogged())
    }

    @Test
    fun storedCredentialsLogTheClientInAtTheNextStart() {
        // The credentials and login date are stored before startMain, so the app finds them on its
        // first start.
        val client = newClient()
        // What an earlier run of the app left behind after a log-in (ClientHandlerImpl.login).
        ShareUtils.getInstance().setClientCredentials(LoginDto(client.login, "Client123"))
        ShareUtils.getInstance().setClientLoginDate()

        val main = startMain()

        // The `if ... true else null` form turns a boolean into the non-null result waitFor waits
        // for.
        waitFor("the automatic log-in") { if (ClientHelper.isLogged()) true else null }
        // The logged-in client kept by ShareUtils must be the one from the stored credentials.
        assertEquals(client.login, ShareUtils.getInstance().client?.login)
        openDrawer(main)
        waitFor("the header to show the client") {
            main.findViewById<TextView>(R.id.drawer_header_username).text.toString().takeIf { it == client.login }
        }
    }

    @Test
    fun logOutFromTheDrawerEndsTheSession() {
        val client = newClient()
        val main = startMain()
        logIn(main, client.login, "Client123")

        openDrawer(main)
        // tap waits until the log-out entry is shown and enabled before clicking it.
        tap(main, R.id.ll_logout_button)

        waitFor("the log-out") { if (!ClientHelper.isLogged()) true else null }
        openDrawer(main)
        waitFor("the log-in button back") {
            if (main.findViewById<View>(R.id.ll_login_buttons).visibility == View.VISIBLE) true else null
        }
        // Requests are matched by method and path, so only a POST to the log-out endpoint counts.
        assertTrue(requests("POST /native/android/bp/client/logout").isNotEmpty())
    }

    /**
     * On a device with a fingerprint, the first log-in offers to keep the credentials for it; the
     * next log-in screen asks for the fingerprint (Robolectric's prompt, answered as recognised)
     * and logs the client in with them.
     */
    @Test
    fun biometricLogInUsesTheCredentialsKeptAtTheLastLogIn() {
        val client = newClient()
        val main = startMain()
        // The biometric manager must report that it can authenticate before the first log-in,
        // otherwise the fingerprint offer is never shown.
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(true)
        submitLogin(openLogin(main), client.login, "Client123")
        val offer = waitFor("the offer to log in by fingerprint") {
            // Waits for the latest dialog to be showing and to contain the yes button, which is
            // the offer to keep the credentials.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.yes_button)
        }
        offer.performClick()
        idle()
        waitFor("the log-in") { if (ClientHelper.isLogged()) true else null }
        openDrawer(main)
        tap(main, R.id.ll_logout_button)
        // The client has to be logged out again so that the next log-in screen asks for the
        // fingerprint instead of skipping it.
        waitFor("the log-out") { if (!ClientHelper.isLogged()) true else null }

        openLogin(main)
        // Robolectric's prompt exists only once the log-in screen has asked for the fingerprint.
        waitFor("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() }
        // A successful answer to the prompt must log in with the credentials kept when the offer
        // was accepted.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        waitFor("the log-in by fingerprint") { if (ClientHelper.isLogged()) true else null }
        assertEquals(client.login, ShareUtils.getInstance().client?.login)
    }

    // ---- J15 forgotten password ----

    /** The log-in screen, on its "forgot password". */
    private fun forgotPassword(): LoginActivity {
        val loginScreen = openLogin(startMain())
        // Switches the log-in screen to the reset flow; the same LoginActivity is returned and
        // hosts the later reset fragments.
        tap(loginScreen, R.id.login_forgot_password_text)
        return loginScreen
    }

    /** The password reset's first step: the client's login, for which the stand-in sends the SMS code. */
    private fun askForReset(screen: LoginActivity, client: Client) {
        type(screen, R.id.login_edit_text, client.login)
        tap(screen, R.id.next_button)
        // fragmentIn waits until the SMS verification fragment is resumed, which shows that the
        // stub accepted the login and sent the code.
        fragmentIn(screen, ForgotPasswordSmsVerificationFragment::class.java)
    }

    /** The password reset from the client's login through the SMS code to the new password. */
    private fun resetBySms(screen: LoginActivity, client: Client, newPassword: String) {
        askForReset(screen, client)
        // smsCode waits for the last code the stub sent to this client's phone, so it has to run
        // after askForReset.
        enterSmsCode(screen, smsCode(phoneOf(client)))
        tap(screen, R.id.confirm_button)
        // The new password field only exists in the confirm fragment, so the type below waits for
        // that fragment first.
        fragmentIn(screen, ForgotPasswordConfirmFragment::class.java)
        type(screen, R.id.new_password_edit_text, newPassword)
        tap(screen, R.id.set_button)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val client = newClient()
        val loginScreen = forgotPassword()

        resetBySms(loginScreen, client, "Renewed123")

        waitForDialog("Your password has been changed.")
        // Closing the success dialog returns the screen to the log-in fragment checked on the next
        // line.
        pressDialogButton()
        fragmentIn(loginScreen, LoginFragment::class.java)
        // The new password is read from the stub's client object, proving the change reached the
        // server and not just the screen.
        assertEquals("Renewed123", synchronized(state()) { client.password })
        submitLogin(loginScreen, client.login, "Renewed123")
        waitFor("the log-in with the new password") { if (ClientHelper.isLogged()) true else null }
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val client = newClient()
        val loginScreen = forgotPassword()
        askForReset(loginScreen, client)
        val right = smsCode(phoneOf(client))

        // The wrong code always differs from the right one: if the stub sent "12345", "54321" is
        // entered, otherwise "12345".
        enterSmsCode(loginScreen, if (right == "12345") "54321" else "12345")
        tap(loginScreen, R.id.confirm_button)

        waitForDialog("The SMS code is not valid.")
        // A refused code must leave the stored password unchanged.
        assertEquals("Client123", synchronized(state()) { client.password })
    }

    /**
     * The client asked for a new password on the web site; the e-mail's link starts the app on
     * the password reset, which goes on with the SMS code.
     */
    @Test
    fun theEmailedLinkOpensThePasswordReset() {
        val client = newClient()
        // Web sends the reset request with its own cookie session, apart from the app's, as a
        // browser would before the mail arrives.
        assertEquals(200, ClientDriver.Web().post("/native/android/bp/client/password/reset/code",
            "{\"credentials\":\"${client.login}\"}"))
        // mailedLink waits for the last e-mail containing the part and takes its first http or
        // https URL.
        val link = Uri.parse(mailedLink("forgotten-password"))

        // Only the link's path and query are kept and joined to the server's base URL inside
        // startMain, so the app opens it as a VIEW intent.
        val main = startMain(link.path + "?" + link.query)
        // startedActivity takes the intent MainActivity fired for the link, and start runs it as
        // the reset screen.
        val resetScreen = start(LoginActivity::class.java, startedActivity(main, LoginActivity::class.java))
        resetBySms(resetScreen, client, "Linked123")

        waitForDialog("Your password has been changed.")
        assertEquals("Linked123", synchronized(state()) { client.password })
    }

    // ---- J16 registration ----

    /** A number no client of the stand-in has yet (ten digits, no leading zero). */
    private fun newPhone(first: String): String =
        first + (10000000 + (System.nanoTime() / 1000 % 89999999)).toString().takeLast(8)

    /** The drawer's "Register" and the base data: the date picker's date, the terms, the phone (if any), the e-mail. */
    private fun openRegistration(phone: String?): RegistrationActivity {
        val main = startMain()
        logOutIfLogged(main)
        openDrawer(main)
        tap(main, R.id.ll_register_button)
        // The registration screen is the activity MainActivity started from the drawer entry, then
        // driven through setup.
        val registration = start(RegistrationActivity::class.java, startedActivity(main, RegistrationActivity::class.java))
        fragmentIn(registration, FirstStepRegistrationFragment::class.java)
        tap(registration, R.id.birth_date_day_txv)
        // Accepting the picker's positive button keeps the date it opened with, which fills the
        // birth date.
        waitFor("the date picker") { ShadowDialog.getLatestDialog() as? DatePickerDialog }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        tap(registration, R.id.rb_accept_terms)
        // A null phone skips typing, for the flow where the phone row is hidden.
        phone?.let { type(registration, R.id.bp_registration_phone, it) }
        // The e-mail is typed unless the feature is explicitly false: null (not set) or true both
        // type it, and only false skips it.
        if (synchronized(state()) { state().features["betBuilder"] } != false) {
            type(registration, R.id.bp_registration_email, "r${phone ?: "nophone"}@mail.example")
        }
        return registration
    }

    @Test
    fun registrationStepsCreateTheClientAndSendTheActivationLink() {
        val phone = newPhone("88")
        val registration = openRegistration(phone)
        tap(registration, R.id.register_button)

        // SMS code
        fragmentIn(registration, SmsVerificationStepRegFragment::class.java)
        // The code is looked up with the same "+231" prefix that the web registration posts,
        // joined directly to the typed number.
        enterSmsCode(registration, smsCode("+231$phone"))
        tap(registration, R.id.bp_registration_button_second_step)

        // personal data
        fragmentIn(registration, PersonalInfoStepRegistrationFragment::class.java)
        type(registration, R.id.bp_personal_info_name, "Rita")
        type(registration, R.id.bp_personal_info_surname, "Register")
        tap(registration, R.id.continue_button)
        waitForDialog("Registration complete")
        // The client is only looked up after the final dialog, when the personal step has been
        // submitted.
        pressDialogButton()

        // The stub finds the registered client by the phone number.
        val client = synchronized(state()) { state().client(phone) }
        assertNotNull("client created", client)
        assertEquals("Rita", client!!.name)
        // A new registration stays "waiting" until the activation link is used; the activation
        // test then expects "active".
        assertEquals("waiting", client.status)
        // The activation e-mail's link must carry a "d=" query parameter.
        assertTrue(mailedLink("client/activate").contains("d="))
    }

    /**
     * The first step's birth number (a wrong one refused), scout code with its note, marketing
     * consent and loyalty card notice; the personal data's middle name, title, nationality, the
     * politically exposed declaration and the city picked from the live search: all kept with the client.
     */
    @Test
    fun registrationKeepsTheFieldsTheConfigAsksFor() {
        val phone = newPhone("83")
        val registration = openRegistration(phone)
        type(registration, R.id.bp_registration_id_date, "900101")
        type(registration, R.id.bp_registration_id_suffix, "0008")
        // With the suffix "0008" the screen shows the identification number error, and the next
        // check expects "Register" to be disabled.
        assertEquals(registration.getString(R.string.errors_registration_identification_number), textOf(registration, R.id.id_error))
        assertFalse(registration.findViewById<View>(R.id.register_button).isEnabled)
        type(registration, R.id.bp_registration_id_suffix, "0007")
        // After the suffix "0007" the error goes and the birth date label is filled from the first
        // six digits typed, "900101".
        assertEquals("01/01/1990", textOf(registration, R.id.birth_date_label))
        type(registration, R.id.bp_registration_scout_code, "AFF1234")
        tap(registration, R.id.bp_registration_scout_code_info)
        waitForDialog(registration.getString(R.string.scout_code_info_text))
        // The info dialog is closed with its own close button before going on, so later taps reach
        // the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeButton).performClick()
        idle()
        tap(registration, R.id.rb_accept_gdpr)
        tap(registration, R.id.vlc_registration_label)
        // Tapping the loyalty card label must start an activity with the app's configured launch
        // action.
        assertEquals(App.get().vlcAppLaunchAction, shadowOf(registration).nextStartedActivity?.action)
        tap(registration, R.id.register_button)
        fragmentIn(registration, SmsVerificationStepRegFragment::class.java)
        enterSmsCode(registration, smsCode("+231$phone"))
        tap(registration, R.id.bp_registration_button_second_step)

        fragmentIn(registration, PersonalInfoStepRegistrationFragment::class.java)
        type(registration, R.id.bp_personal_info_name, "Rita")
        type(registration, R.id.middle_name_edit_text, "Mae")
        type(registration, R.id.bp_personal_info_surname, "Register")
        type(registration, R.id.bp_personal_info_title, "Dr.")
        // dialogOption picks "Ghana" from the nationality picker; the stub stores it as "GHA", as
        // asserted below.
        dialogOption(registration.findViewById(R.id.bp_personal_info_nationality), "Ghana").performClick()
        idle()
        tap(registration, R.id.bp_politically_exposed_term_btn)
        tap(registration, R.id.bp_personal_info_city)
        type(registration, R.id.et_search_offer, "Harp")
        // The live search row is tapped by its text, and picking it also fills the postal code
        // checked on the next line.
        tapRow(registration.findViewById(R.id.livesearch_recycler_view), "Harper, 1400")
        assertEquals("1400", textOf(registration, R.id.bp_personal_info_postal_code))
        tap(registration, R.id.continue_button)
        waitForDialog("Registration complete")

        val client = synchronized(state()) { state().client(phone)!! }
        synchronized(state()) {
            // The identification number is stored as date and suffix joined, "900101" + "0007" =
            // "9001010007", and the consent as "Y".
            assertEquals(listOf("9001010007", "AFF1234", "Y", "Mae", "Dr.", "GHA", "Harper", "1400"),
                listOf(client.identificationNumber, client.scoutCode, client.marketingConsent, client.middleName,
                    client.title, client.citizenship, client.city, client.postalCode))
            assertTrue(client.politicallyExposed)
        }
    }

    /**
     * The activation link of a registration (its steps done as on the web site) starts the app on
     * the password; the new client is then logged in.
     */
    @Test
    fun theActivationLinkSetsThePasswordAndTheNewClientIsLoggedIn() {
        val phone = newPhone("86")
        // One Web instance is used for all three steps, so the cookie from the first response
        // carries the registration session through sms and personal.
        val web = ClientDriver.Web()
        assertEquals(200, web.post("/native/android/bp/client/registration/base",
            "{\"mobilePrefix\":\"+231\",\"mobilePhone\":\"$phone\",\"dateOfBirth\":\"1990-04-01\"}"))
        // The SMS code is read from the stub between the base and sms steps, after the base step
        // made the stub send it.
        assertEquals(200, web.post("/native/android/bp/client/registration/sms", "{\"smsCode\":\"${smsCode("+231$phone")}\"}"))
        assertEquals(200, web.post("/native/android/bp/client/registration/personal", "{\"name\":\"Alan\",\"surname\":\"Active\"}"))
        val link = Uri.parse(mailedLink("client/activate"))

        val main = startMain(link.path + "?" + link.query)
        val activation = start(RegistrationActivity::class.java, startedActivity(main, RegistrationActivity::class.java))
        // The link opens the registration screen directly on its password fragment.
        fragmentIn(activation, SetPwdRegistrationFragment::class.java)
        type(activation, R.id.passwordEditText, "Welcome123")
        type(activation, R.id.passwordVerifyEditText, "Welcome123")
        tap(activation, R.id.passwordButton)

        waitFor("the new client to be logged in") { if (ClientHelper.isLogged()) true else null }
        // A client registered by phone logs in with the phone number as login.
        assertEquals(phone, ShareUtils.getInstance().client?.login)
        // Setting the password moves the client from "waiting" to "active".
        assertEquals("active", synchronized(state()) { state().client(phone)!!.status })
    }

    @Test
    fun aRegistrationSmsCodeMustMatch() {
        val phone = newPhone("87")
        val registration = openRegistration(phone)
        tap(registration, R.id.register_button)
        fragmentIn(registration, SmsVerificationStepRegFragment::class.java)
        val right = smsCode("+231$phone")

        // As in the password reset, the entered code always differs: "22222" if the right code is
        // "11111", otherwise "11111".
        enterSmsCode(registration, if (right == "11111") "22222" else "11111")
        tap(registration, R.id.bp_registration_button_second_step)

        waitForDialog("The SMS code is not valid.")
        // No client may exist for the phone after a refused code.
        assertNull(synchronized(state()) { state().client(phone) })
    }

    /** The phone validator without the bet builder: 10 to 12 digits; a shorter number shows its error and keeps "Register" off. */
    @Test
    fun aTooShortPhoneNumberIsNotAccepted() {
        // Turning the feature off selects the phone validator under test and also skips the e-mail
        // in openRegistration; the finally block turns it back on for the rest of the run.
        synchronized(state()) { state().features["betBuilder"] = false }
        try {
            // "1234567" has seven digits, below the ten the validator accepts.
            val registration = openRegistration("1234567")

            assertEquals(registration.getString(R.string.reg_phone_number_required), textOf(registration, R.id.phone_error))
            assertFalse(registration.findViewById<View>(R.id.register_button).isEnabled)
            // newPhone gives ten digits, which must enable "Register".
            type(registration, R.id.bp_registration_phone, newPhone("84"))
            assertTrue(registration.findViewById<View>(R.id.register_button).isEnabled)
        } finally {
            synchronized(state()) { state().features["betBuilder"] = true }
        }
    }

    /** The stand-in's registration flow without a phone: no phone row, no SMS code; the client is created with the first step. */
    @Test
    fun registrationWithoutAPhoneGoesFromTheBaseDataToThePersonalData() {
        // Switches the stub to registration without a phone; the finally block switches it back,
        // as the state serves later tests.
        synchronized(state()) { state().registrationWithoutPhone = true }
        try {
            val registration = openRegistration(null)
            // The phone row is hidden when the stub asks for no phone.
            assertEquals(View.GONE, registration.findViewById<View>(R.id.bp_registration_phone_row_layout).visibility)
            tap(registration, R.id.register_button)

            fragmentIn(registration, PersonalInfoStepRegistrationFragment::class.java)
            type(registration, R.id.bp_personal_info_name, "Nora")
            type(registration, R.id.bp_personal_info_surname, "Phoneless")
            tap(registration, R.id.continue_button)
            waitForDialog("Registration complete")

            // single fails the test unless exactly one client in the stub has this surname.
            val client = synchronized(state()) { state().clients.values.single { it.surname == "Phoneless" } }
            // A client created without a phone is stored with an empty phone number.
            assertEquals("", client.phone)
            assertEquals("waiting", client.status)
        } finally {
            synchronized(state()) { state().registrationWithoutPhone = false }
        }
    }

    // ---- J17 profile ----

    private fun openProfile(client: Client) = ClientDriver.openProfile(client.login, "Client123")

    /** The stand-in's refusal of a wrong password, shown in a dialog or on the screen. */
    private fun waitForPasswordRefusal(profile: ClientProfileActivity) = waitFor("the refusal") {
        (dialogTexts() + screenTexts(profile)).firstOrNull { it.contains("The password is not correct.") }
    }

    /** The account's password change, asked for with this old password and "Changed123". */
    private fun changePassword(client: Client, old: String): ClientProfileActivity {
        // Logs the client in and opens the profile before going to the password change.
        val profile = openProfile(client)
        tapMenu(profile, "Change password")
        type(profile, R.id.old_password_edit, old)
        type(profile, R.id.new_password_edit, "Changed123")
        // After this tap the stub either sends an SMS code or refuses the old password; callers
        // wait for one of the two.
        tap(profile, R.id.next_button)
        return profile
    }

    @Test
    fun personalInformationIsSavedAndShownAgain() {
        val client = newClient()
        val profile = openProfile(client)

        tapMenu(profile, "Personal information")
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)
        // Waits until the stub's data have loaded into the form, as typing earlier could be
        // overwritten by the load.
        waitFor("the loaded city") {
            profile.findViewById<TextView>(R.id.bp_personal_info_city)?.text?.toString()?.takeIf { it == "Monrovia" }
        }
        assertEquals("Male", profile.findViewById<TextView>(R.id.bp_personal_info_gender).text.toString())
        // The lambda reads the client's city from the stub, under the state lock inside
        // savedAndShownAgain.
        savedAndShownAgain(profile, R.id.bp_personal_info_city, "Harper") { client.city }
    }

    /** Types the value into the personal information's field, saves it with the password, sees it stored and shown again. */
    private fun savedAndShownAgain(profile: ClientProfileActivity, field: Int, value: String, stored: () -> String?) {
        type(profile, field, value)
        // Changes are confirmed with the password.
        type(profile, R.id.bp_personal_info_password, "Client123")
        tap(profile, R.id.bp_personal_info_save)

        // Waits until the stub stores exactly the typed value.
        waitFor("the saved value") { synchronized(state()) { stored() }.takeIf { it == value } }
        // Leaving and reopening the page makes the form load again from the server, so the last
        // check proves the value was saved and reloaded.
        profile.onBackPressed()
        idle()
        tapMenu(profile, "Personal information")
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)
        waitFor("the value shown again") {
            profile.findViewById<TextView>(field)?.text?.toString()?.takeIf { it == value }
        }
    }

    /** A config that asks for the city and not the street: the client's city shows in the city field. */
    @Test
    fun theCityAskedForWithoutTheStreetShowsTheClientsCity() {
        val client = newClient()
        // Turns off the street in the stub's profile config; restored in finally for the tests
        // after this one.
        synchronized(state()) { state().profileStreetAllowed = false }
        try {
            val profile = openProfile(client)
            tapMenu(profile, "Personal information")
            fragmentIn(profile, ClientPersonalInformationFragment::class.java)
            waitFor("the loaded city") {
                profile.findViewById<TextView>(R.id.bp_personal_info_city)?.text?.toString()?.takeIf { it == "Monrovia" }
            }
        } finally {
            synchronized(state()) { state().profileStreetAllowed = true }
        }
    }

    /** A verified client's identity data stay locked; what is not identity data (the street) is changed with the password. */
    @Test
    fun aVerifiedClientChangesTheAddressWithThePassword() {
        // Created without clearing the verified flag, unlike newClient, so the identity fields
        // stay locked.
        val client = synchronized(state()) { state().addClient(newLogin("client"), "Client123", "Vera", "Verified", BigDecimal.TEN) }
        val profile = openProfile(client)

        tapMenu(profile, "Personal information")
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)
        waitFor("the loaded street") {
            profile.findViewById<TextView>(R.id.bp_personal_info_street)?.text?.toString()?.takeIf { it == "Broad Street 1" }
        }
        // The name is identity data, so its field is disabled for a verified client.
        assertFalse(profile.findViewById<View>(R.id.bp_personal_info_name).isEnabled)
        savedAndShownAgain(profile, R.id.bp_personal_info_street, "Ashmun Street 5") { client.street }
    }

    @Test
    fun theBvnIsShownInPersonalInformationSavedAndLockedWhileAnAccountWaitsForVerification() {
        val client = newClient()
        synchronized(state()) {
            // Switches the bank account type so the BVN field appears; the finally block switches
            // back to "domestic".
            state().bankAccountType = "bvn"
            // BVNs are keyed by the lower-cased login, both here and when the saved value is read
            // back below.
            state().payments.bvns[client.login.lowercase()] = "2233445566"
        }
        try {
            val profile = openProfile(client)
            tapMenu(profile, "Personal information")
            fragmentIn(profile, ClientPersonalInformationFragment::class.java)
            waitFor("the BVN") { profile.findViewById<TextView>(R.id.bvn)?.text?.toString()?.takeIf { it == "2233445566" } }
            type(profile, R.id.bvn, "2233445577")
            type(profile, R.id.bp_personal_info_password, "Client123")
            tap(profile, R.id.bp_personal_info_save)
            // Waits until the stub has stored the new BVN, proving the change was saved with the
            // password.
            waitFor("the saved BVN") { synchronized(state()) { state().payments.bvns[client.login.lowercase()] }?.takeIf { it == "2233445577" } }

            // Once a bank account waits for verification, the BVN is shown and can't be changed.
            synchronized(state()) { state().payments.addBvnAccount(client.login, "0123456789", 11, "2233445577").verificationRequested = true }
            // Reopening the page reloads it, now with a bank account waiting for verification.
            profile.onBackPressed()
            idle()
            tapMenu(profile, "Personal information")
            fragmentIn(profile, ClientPersonalInformationFragment::class.java)
            waitFor("the BVN, locked") {
                // Only a field showing the saved BVN and disabled ends the wait.
                profile.findViewById<TextView>(R.id.bvn)?.takeIf { it.text.toString() == "2233445577" && !it.isEnabled }
            }
        } finally {
            synchronized(state()) { state().bankAccountType = "domestic" }
        }
    }

    @Test
    fun personalInformationShowsAndSavesTheBirthNumberMiddleNameTitleNationalityAndDeclaration() {
        val client = newClient()
        synchronized(state()) {
            // The client's identity data are set in the stub before the profile is opened, so the
            // page loads them.
            client.identificationNumber = "8505150005"
            client.middleName = "Lee"
            client.title = "Mr."
            client.citizenship = "GHA"
            client.politicallyExposed = true
            client.gender = "F"
        }
        val profile = openProfile(client)

        tapMenu(profile, "Personal information")
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)
        waitFor("the loaded middle name") {
            profile.findViewById<TextView>(R.id.bp_personal_info_middle_name)?.text?.toString()?.takeIf { it == "Lee" }
        }
        // The stored number is split into six digits and the rest, "8505150005" into "850515" and
        // "0005", and "GHA" is shown as "Ghana".
        assertEquals(listOf("850515", "0005", "Mr.", "Ghana"), listOf(R.id.bp_registration_id_date, R.id.bp_registration_id_suffix,
            R.id.bp_personal_info_title, R.id.bp_personal_info_nationality).map { textOf(profile, it) })
        assertTrue(profile.findViewById<android.widget.RadioButton>(R.id.politically_exposed_rb).isChecked)
        type(profile, R.id.bp_personal_info_middle_name, "Ray")
        type(profile, R.id.bp_personal_info_title, "Dr.")
        // The test expects this tap to clear the declaration, as asserted at the end.
        tap(profile, R.id.politically_exposed_rb)
        type(profile, R.id.bp_personal_info_password, "Client123")
        tap(profile, R.id.bp_personal_info_save)

        // Waits for the title, then checks under one lock that the edited and the untouched fields
        // were stored together.
        waitFor("the saved title") { synchronized(state()) { client.title }.takeIf { it == "Dr." } }
        synchronized(state()) {
            assertEquals(listOf("Ray", "GHA", "8505150005", "F"), listOf(client.middleName, client.citizenship, client.identificationNumber, client.gender))
            assertFalse(client.politicallyExposed)
        }
    }

    @Test
    fun personalInformationWithAWrongPasswordIsRefused() {
        val client = newClient()
        val profile = openProfile(client)

        tapMenu(profile, "Personal information")
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)
        waitFor("the loaded city") {
            profile.findViewById<TextView>(R.id.bp_personal_info_city)?.text?.toString()?.takeIf { it == "Monrovia" }
        }
        type(profile, R.id.bp_personal_info_city, "Harper")
        type(profile, R.id.bp_personal_info_password, "NotMine123")
        // The wrong password must make the stub refuse the save.
        tap(profile, R.id.bp_personal_info_save)

        waitForPasswordRefusal(profile)
        // After the refusal the city typed on screen must not reach the stub.
        assertEquals("Monrovia", synchronized(state()) { client.city })
    }

    /** The picture, gone from the stand-in since the profile showed it, is not said to be deleted by a long press. */
    @Test
    fun aPictureThatCannotBeDeletedIsNotSaidToBeDeleted() {
        val client = newClient()
        // A picture is stored for the client before the profile opens, so the profile shows it.
        synchronized(state()) { state().accounts.profileImages[client.login] = stub.server.Png.square(64, 0x3366CC) }
        val profile = openProfile(client)
        val picture = waitFor("the client's picture") {
            profile.findViewById<View>(R.id.user_image)?.takeIf { it.isShown && (it as android.widget.ImageView).drawable != null }
        }
        // The picture is removed from the stub after it is shown, so a delete request finds
        // nothing.
        synchronized(state()) { state().accounts.profileImages.remove(client.login) }

        picture.performLongClick()
        // The long press must show the delete error rather than success.
        waitForDialog(profile.getString(R.string.profile_image_delete_error))
    }

    @Test
    fun passwordIsChangedWithTheSmsCode() {
        val client = newClient()
        val profile = changePassword(client, "Client123")

        // A correct old password leads to the SMS verification fragment.
        fragmentIn(profile, ChangePasswordSmsVerificationFragment::class.java)
        enterSmsCode(profile, smsCode(phoneOf(client)))
        tap(profile, R.id.confirm_button)

        // The password only changes in the stub after the SMS code is confirmed.
        waitFor("the changed password") { synchronized(state()) { client.password }.takeIf { it == "Changed123" } }
    }

    @Test
    fun aWrongOldPasswordIsRefused() {
        val client = newClient()
        val profile = changePassword(client, "NotMine123")

        waitForPasswordRefusal(profile)
        // A refused old password leaves the stored password unchanged.
        assertEquals("Client123", synchronized(state()) { client.password })
    }

    @Test
    fun phoneNumberIsChangedWithTheCodeSentToIt() {
        val client = newClient()
        val profile = openProfile(client)
        val newPhone = newPhone("85")

        tapMenu(profile, "Personal information")
        fragmentIn(profile, ClientPersonalInformationFragment::class.java)
        // (the loaded profile fills the phone field: typed before that, the new number was overwritten)
        waitFor("the loaded phone") { profile.findViewById<TextView>(R.id.bp_registration_phone)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // Typed only after the wait above, so the loaded profile cannot overwrite the new number.
        type(profile, R.id.bp_registration_phone, newPhone)
        type(profile, R.id.phone_password_edit_text, "Client123")
        tap(profile, R.id.phone_number_submit_btn)
        // The code is sent to the new number, so it is looked up with that number, not the
        // client's current one.
        enterSmsCode(profile, smsCode("+231$newPhone"))
        tap(profile, R.id.confirm_button)

        // The client's phone changes in the stub only after the code is confirmed.
        waitFor("the new phone") { synchronized(state()) { client.phone }.takeIf { it == newPhone } }
    }

    @Test
    fun offerDisplaySettingsAreSaved() {
        val client = newClient()
        val profile = openProfile(client)

        tapMenu(profile, "Offer settings")
        // Chooses the favourite events option before saving the offer settings.
        tap(profile, R.id.fav_events_radio_text)
        tap(profile, R.id.save_button)

        waitFor("the saved favourites setting") {
            // Settings are stored as strings keyed by name, so the chosen option reads "true".
            synchronized(state()) { client.offerSettings["offerFavouriteChanceStatus"] }.takeIf { it == "true" }
        }
        // The league option, not chosen, must be stored as "false".
        assertEquals("false", synchronized(state()) { client.offerSettings["offerFavouriteLeagueStatus"] })
    }

    @Test
    fun theAccountsLanguageEntrySavesTheLanguagePicked() {
        val profile = openProfile(newClient())

        tapMenu(profile, "Language")
        // dialogOption without a view picks "Slovak" from the dialog already showing.
        dialogOption("Slovak").performClick()
        idle()

        waitForDialog("Change language")
        // The picked language is stored in the app settings as "sk".
        assertEquals("sk", ShareUtils.getInstance(profile).appSettings?.lang)
    }

    @Test
    fun theAccountsCurrencyIsChangedInTheSettings() {
        val client = newClient()
        val profile = openProfile(client)

        tapMenu(profile, "Settings")
        // Waits until the settings page shows the client's loaded currency before changing it.
        val currency = waitFor("the client's currency") {
            profile.findViewById<EditText>(R.id.bp_settings_currency)?.takeIf { it.text.toString() == "US dollar" }
        }
        // Waits until the currency field lies below the app bar before opening its picker.
        waitForBelow(profile.findViewById(R.id.app_bar), currency)
        dialogOption(currency, "Liberian dollar").performClick()
        idle()
        tap(profile, R.id.bp_settings_sending_emails_save)

        // The stub stores the new currency by its code, "LRD".
        waitFor("the saved currency") { synchronized(state()) { client.currency }.takeIf { it == "LRD" } }
        // The app's cached client must also switch to the new currency after the save.
        waitFor("the app's client in the new currency") { ShareUtils.getInstance().client?.currency?.takeIf { it == "LRD" } }
    }
}
