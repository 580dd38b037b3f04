package pellenia.base.client.lostpwd.view

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.ActivityLostPasswordBinding
import pellenia.base.login.LoginActivity
import pellenia.base.registration.validation.GroupValidator
import pellenia.base.registration.validation.RegexFieldValidator
import pellenia.base.registration.validation.RequiredFieldValidator
import pellenia.base.registration.validation.TextFieldValidator

import timber.log.Timber

/**
 * Activity for the user to set up a new password.
 *
 * Bei jedem wechsel von background zum foreground wird der Token noch einmal neu
 * verifiziert.
 * Ist diese nicht erfolgreich wird der Benutzer per [finish] wieder zurück geschickt.
 */
@AndroidEntryPoint
class LostPasswordActivity : Hilt_LostPasswordActivity() {

    private lateinit var binding: ActivityLostPasswordBinding
    private lateinit var groupValidator: GroupValidator
    private var progressDialog: ProgressDialog? = null
    private val viewModel: LostPasswordViewModel by viewModels()
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLostPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)

        //Token-Auslesen
        val tokenRouteData: SingleIDRouterData? =
            intent.getParcelableExtra("RouteData")
        // Without route data the token stays null and no token check ever runs.
        if (tokenRouteData != null) {
            token = tokenRouteData.id
        }

        // Setup the save button
        binding.changeLostPasswordButton.setOnClickListener {
            // Validate to check that the password fields are valid
            if (groupValidator.isValid(false)) {
                groupValidator.collectData()
                val data = groupValidator.data
                // If the collected data holds no password, the click does nothing.
                val newPassword = data["PASSWORD_NEW"] as String? ?: return@setOnClickListener
                // Resets the password to the new value
                viewModel.lostPassResetPassword(newPassword)
            }
        }

        initValidators()
        initializeObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Handle the back button press
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wird beim Aufruf der Activity aufgerufen und wird immer dann ausgeführt wenn die
     * App wieder in den foreground kommt.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the token is checked again each time; with no
        // token from the intent, no check is made.
        token?.let { viewModel.lostPassCheckToken(it) }
    }

    /**
     * Validation for the new password.
     */
    private fun initValidators() {
        // Create the group validator
        groupValidator = GroupValidator()

        // Password field validation
        var validator = TextFieldValidator (this, true, "PASSWORD_NEW", binding.lostPasswordEditText, binding.passwordError, binding.redDotIw)
            .add(RequiredFieldValidator (R.string.reg_pass_required))
            .add(RegexFieldValidator(
                R.string.bp_change_password_special_chars_complexity,
                "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,20}$"
            ))
        // The regex allows 6 to 20 non-whitespace characters with at least one digit, one
        // lowercase and one uppercase letter. "Abc123" passes; "abc123" fails for lack of an
        // uppercase letter.
        binding.lostPasswordEditText.addTextChangedListener(validator)
        groupValidator.addFieldValidator(validator, "password")
    }

    /**
     * Initialisiert den [Observer] für die LiveData Objekte im [LostPasswordViewModel].
     */
    private fun initializeObservers() {
        // Observe if password have been changed, go to login
        viewModel.passwordChangedState.observe(this) { passwordChangedState ->
            if (passwordChangedState != null) {
                if (passwordChangedState) {
                    // Declared lateinit before assignment so the button lambda can refer to the
                    // dialog it belongs to; the lambda only runs after the dialog has been built
                    // and assigned.
                    lateinit var passwSetDialog: DialogComponent
                    passwSetDialog = DialogComponent(this, DialogComponent.DialogType.INFORMATION)
                        .setTitle(R.string.reset_password_reset_ok_title)
                        .setMessage(R.string.user_password_update_success)
                        .setPositiveButton(R.string.btn_ok) {
                            // Order matters: stored login data is cleared and this screen finished
                            // before LoginActivity starts, so the user returns to a fresh login.
                            viewModel.checkLogState()
                            clearLoginPrefs()
                            passwSetDialog?.dismiss()
                            finish()
                            startActivity(Intent(this, LoginActivity::class.java))
                        }.build()
                    passwSetDialog?.show()
                } else {
                    lateinit var failDialog: DialogComponent
                    failDialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
                        .setTitle(R.string.error)
                        .setMessage(R.string.user_password_update_fail)
                        .setPositiveButton(R.string.btn_close) {
                            failDialog?.dismiss()
                        }.build()
                    failDialog?.show()

                }
            }
        }

        // Observe the token check, leave the screen if it failed
        viewModel.tokenCheckedState.observe(this) { tokenCheckedState ->
            if (tokenCheckedState != null) {
                // Only a failed check reacts; a successful check leaves the screen as it is, and
                // null is ignored.
                if (!tokenCheckedState) {
                    lateinit var failTokenDialog: DialogComponent
                    failTokenDialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
                        .setTitle(R.string.error)
                        .setMessage(R.string.reset_password_token_err)
                        .setPositiveButton(R.string.btn_close) {
                            failTokenDialog?.dismiss()
                            finish()
                        }.build()
                    failTokenDialog?.show()
                }
            }
        }

        // Show/Hide Progress
        viewModel.stateWait.observe(this) { waitState ->
            if (waitState != null) {
                if (waitState) showProgress()
                else hideProgress()
            }
        }
    }

    /**
     * Methoden zum Anzeigen des Progress Bars.
     */
    private fun showProgress() {
        // Dismisses any dialog already showing so its reference is not lost when a new one is
        // created.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        // Indeterminate and not cancelable, so the user cannot close it while waiting.
        progressDialog = ProgressDialog.show(
            this, null,
            getString(R.string.app_wait_txt), true, false
        )
    }

    /** Es wird eventuell angezeigter Progress Bar ausgeblendet.  */
    private fun hideProgress() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        // Cleared so a later call does not dismiss a dialog that has already gone.
        progressDialog = null
    }

    /**
     * Löscht die im SharedPreferences gespeicherten Credentials.
     */
    private fun clearLoginPrefs() {
        // A failure while deleting any entry is only logged, so the success dialog still finishes
        // and opens the login screen; entries after the failing one stay stored.
        try {
            shareUtils.deleteClientCredential()
            shareUtils.deleteKeepLoggedIn()
            shareUtils.deleteClientLoginName()
            shareUtils.deleteBiometricCredentials()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
