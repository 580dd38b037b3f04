/*
 * Lets a user set a new password with a token read from the launching intent. On each resume the
 * token is checked through ClientService; if it is rejected or the call fails, a warning dialog
 * closes the screen. The button checks both password fields through a GroupValidator, then sends
 * the password with the token, and success opens LoginActivity. Network calls run on the IO
 * dispatcher inside lifecycleScope and switch to Main for progress and dialogs, which share the
 * one progressDialog field.
 */
package pellenia.base.client.resetpwd

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.enums.Status
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.client.resetpwd.dto.ResetPasswordBody
import pellenia.base.client.service.ClientService
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.ActivityResetPasswordBinding
import pellenia.base.login.LoginActivity
import pellenia.base.registration.validation.GroupValidator
import pellenia.base.registration.validation.PasswordVerify
import pellenia.base.registration.validation.RegexFieldValidator
import pellenia.base.registration.validation.RequiredFieldValidator
import pellenia.base.registration.validation.TextFieldValidator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    @Inject
    lateinit var clientService: ClientService

    private lateinit var binding: ActivityResetPasswordBinding

    /**
     * Set from the "RouteData" extra in onCreate; when it is null neither the token check nor the
     * reset request runs, so a valid form submits nothing.
     */
    private var token: String? = null

    private lateinit var groupValidator: GroupValidator
    /**
     * The spinner currently tracked; showProgress replaces it and hideProgress dismisses and
     * clears it.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)

        // Only the id of the parcelable is kept; a missing extra leaves token null.
        token = (intent.getParcelableExtra<SingleIDRouterData>("RouteData"))?.id

        initValidators()

        /* ==========================
         * Button listener setup...
         ========================== */
        binding.setPasswordButton.setOnClickListener {
            // The stored data is collected and read only when every registered field validator
            // passes.
            if (groupValidator.isValid(false)) {
                groupValidator.collectData()
                // "PASSWORD" is the key given to the TextFieldValidator in initValidators; a
                // missing or non-String value ends the click with no request.
                val password = groupValidator.data["PASSWORD"] as? String ?: return@setOnClickListener

                token?.let { token ->
                    resetPassword(token, password)
                }
            }
        }
    }

    private fun initValidators() {

        // Must run before any click, since groupValidator is lateinit and the listener reads it.
        groupValidator = GroupValidator()

        // The regex allows 6 to 20 non-whitespace characters with at least one digit, one
        // lowercase and one uppercase letter; for example "Abc123" passes, while "abc123" fails
        // for lacking an uppercase letter.
        TextFieldValidator(this, true, "PASSWORD",
            binding.passwordEditText,
            binding.passwordError)
            .add(RequiredFieldValidator(
                R.string.reg_pass_required))
            .add(RegexFieldValidator(
                R.string.bp_change_password_special_chars_complexity,
                "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+\$).{6,20}\$"))
            .also {
                // Added as a text watcher, so the field is checked again as the user types.
                binding.passwordEditText.addTextChangedListener(it)
                groupValidator.addFieldValidator(it, "password")
            }

        // Ties the verify field to the password field so a mismatch shows its own error text.
        PasswordVerify(
            "PASSWORD_VERIFY",
            binding.passwordEditText,
            binding.passwordVerifyEditText,
            this,
            R.string.bp_change_password_new_password_not_the_same,
            binding.passwordVerifyError)
            .also {
                binding.passwordVerifyEditText.addTextChangedListener(it)
                groupValidator.addFieldValidator(it)
            }
    }

    /**
     * The toolbar up arrow behaves like the back button; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Placed in onResume, so the token is checked again each time the screen returns to the
     * foreground, not only once.
     */
    override fun onResume() {
        super.onResume()
        token?.let {
            checkToken(it)
        }
    }

    private fun checkToken(token: String) {
        // The isActive checks skip UI work once lifecycleScope has been cancelled, such as after
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Check if coroutine is active...
                if (!isActive) return@launch
                withContext(Dispatchers.Main) { showProgress(getString(R.string.app_wait_txt)) }

                // Check if coroutine is active...
                if (!isActive) return@launch

                val data = clientService.checkResetPasswordToken(
                    token = token)

                Timber.v("response: %s", data)

                // Both the lowercase and uppercase ok statuses count as valid; a null anywhere on
                // the path counts as invalid.
                val response = data.data?.apiAction?.status == Status.ok
                        || data.data?.apiAction?.status == Status.OK

                // Check if coroutine is active...
                if (isActive)
                    withContext(Dispatchers.Main) {
                        onTokenChecked(response)
                    }
            } catch (t: Throwable) {
                // Any exception, network errors included, is handled the same as a rejected token.
                Timber.e(t)
                // Check if coroutine is active...
                if (isActive)
                    withContext(Dispatchers.Main) {
                        onTokenChecked(false)
                    }
            }
        }
    }

    private fun resetPassword(token: String, password: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Check if coroutine is active...
                if (!isActive) return@launch

                withContext(Dispatchers.Main) { showProgress(getString(R.string.app_wait_txt)) }

                // Check if coroutine is active...
                if (!isActive) return@launch

                // The token goes in as a separate argument and the new password in the request
                // body.
                val data = clientService.resetPassword(
                    token = token,
                    body = ResetPasswordBody(
                        password = password))

                Timber.v("response: %s", data)

                val response = data.data?.apiAction?.status == Status.ok
                        || data.data?.apiAction?.status == Status.OK

                // Check if coroutine is active...
                if (isActive)
                    withContext(Dispatchers.Main) {
                        onPasswordReset(response)
                    }
            } catch (t: Throwable) {
                Timber.e(t)
                // Check if coroutine is active...
                if (isActive)
                    withContext(Dispatchers.Main) {
                        // A thrown error shows the same failure dialog as a non-ok status.
                        onPasswordReset(false)
                    }
            }
        }
    }

    /**
     * A valid token only removes the spinner; only an invalid one shows a dialog.
     */
    private fun onTokenChecked(valid: Boolean) {
        hideProgress()

        // Declared before assignment so the button lambda can refer to it; it is read only on
        // click, after build has assigned it.
        var dialog: DialogComponent? = null
        if (!valid) {
            dialog = DialogComponent(
                this,
                DialogComponent.DialogType.WARNING)
                .setTitle(R.string.error)
                .setMessage(R.string.reset_password_token_err)
                .setPositiveButton(R.string.btn_close) {
                    dialog?.dismiss()
                    finish()
                }
                .build()
            dialog?.show()
        }
    }

    private fun onPasswordReset(success: Boolean) {
        hideProgress()

        var dialog: DialogComponent? = null
        dialog = DialogComponent(
            this,
            if (success) DialogComponent.DialogType.INFORMATION else DialogComponent.DialogType.WARNING)
            .setTitle(if (success) R.string.reset_password_reset_ok_title else R.string.error)
            .setMessage(if (success) R.string.user_password_update_success else R.string.user_password_update_fail)
            .setPositiveButton(R.string.btn_close) {
                dialog?.dismiss()
                // Only success closes this screen and opens login; after a failure the user stays
                // and can try again.
                if (success) {
                    finish()
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            .build()
        dialog?.show()
    }

    private fun showProgress(txt: String) {
        // Dismissing the old spinner first keeps two of them from stacking when calls overlap.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        // Shown without a title, indeterminate and not cancelable, so the user waits for the call
        // to finish.
        progressDialog = ProgressDialog.show(this,
            null,
            txt,
            true,
            false)
    }

    private fun hideProgress() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        progressDialog = null
    }
}
