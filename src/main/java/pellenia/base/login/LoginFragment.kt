/*
 * Drives the login screen: it checks the username and password fields, posts a LoginClientEvent on
 * the shared bus and reacts to the LoginSuccessEvent, ApiException or NetworkException that the
 * bus delivers back. Stored biometric credentials are read on each resume and, when present,
 * trigger a BiometricPrompt whose success posts the same login event. On success,
 * loginSuccessListener decides whether to store, refresh, drop or offer to save biometric
 * credentials, and the biometric dialog callbacks finish the login later. finishLogin closes the
 * screen and starts the activity whose class name came back in the event, falling back to
 * MainActivity.
 */
package pellenia.base.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.app.PelleniaApplication
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.base.ui.ProgressChangeable
import pellenia.base.client.dto.LoginDto
import pellenia.base.client.event.LoginClientEvent
import pellenia.base.client.event.LoginSuccessEvent
import pellenia.base.components.FooterComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentLoginBinding
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.RegistrationActivity
import pellenia.base.utils.DefaultUtils
import pellenia.base.utils.ShareUtils
import java.util.concurrent.Executor
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), View.OnClickListener, ProgressChangeable,
    BiometricLoginDialogFragment.BioMetricDialogDelegate {

    companion object {
        /**
         * The return view is stored under "clazz" and read back in onViewCreated as the target
         * activity class name. The guid is sent with typed logins and later put on the result
         * intent as "barcode".
         */
        fun newInstance(returnView: String?, guid: String?): Fragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putString("clazz", returnView)
            bundle.putString("guid", guid)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var shareUtils: ShareUtils

    @Inject
    lateinit var postOffice: PostOffice

    /**
     * Lazy so the host activity is only cast on first use; a host that is not a ProgressDelegate
     * throws ClassCastException there.
     */
    private val progressDelegate: ProgressDelegate by lazy {
        requireActivity() as ProgressDelegate
    }

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Credentials saved for biometric login, reloaded from shareUtils in every onResume;
     * credentials holds the last typed pair.
     */
    private var biometricCredentials: LoginDto? = null
    private var credentials: LoginDto? = null

    // true when the current login was started from the biometric prompt
    private var biometricLogin = false

    private var _binding: FragmentLoginBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    private lateinit var watchUsername: TextChangeWatcher
    private lateinit var watchPassword: TextChangeWatcher
    private var fragmentChangeable: FragmentChangeable? = null
    private var resultView: String? = null
    private var guid: String? = null
    private var keepLoggedBtnChecked = false

    /**
     * Success event held while the biometric save dialog is open, consumed and cleared by
     * onBioYesButtonClick or onBioNoButtonClick.
     */
    private var loginSuccessEvent: LoginSuccessEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btLogin.setOnClickListener(this)

        // When the application is disabled the register button is hidden and gets no click
        // listener, so onClick never sees its id.
        if (shareUtils.isDisableApplication) {
            binding.btRegister.visibility = View.GONE
        } else {
            binding.btRegister.setOnClickListener(this)
        }

        binding.loginForgotPasswordText.setOnClickListener(this)
        FooterComponent.setContactUsAction(requireContext(), binding.loginContactText)

        watchPassword = TextChangeWatcher(
            binding.txUserPassword,
            binding.loginPasswordError,
            R.string.error_password_not_empty
        )
        // When the global config says betslip is not allowed, the username field is treated as a
        // phone number, with a phone-specific empty error, a phone hint and numeric input below;
        // otherwise it is an email or username.
        watchUsername = if (globalConfigRepo.globalConfig?.betslip?.allowed == false) {
            TextChangeWatcher(
                binding.txUserLogin,
                binding.loginEmailError,
                R.string.error_phone_not_empty
            )
        } else {
            TextChangeWatcher(
                binding.txUserLogin,
                binding.loginEmailError,
                R.string.error_username_not_empty
            )
        }

        if (globalConfigRepo.globalConfig?.betslip?.allowed == false) {
            binding.inputUsernameLayout.setHint(R.string.app_login_phone)
            binding.txUserLogin.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.inputUsernameLayout.setHint(R.string.app_login_email)
            binding.txUserLogin.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        DefaultUtils.setEditTextTint(binding.txUserLogin, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.txUserPassword, R.color.colorUnderLine)

        // Watchers are attached before the saved login and keep-logged values are filled in, so
        // setText runs their validation and isValid reflects the prefilled text.
        addTextChangedListeners()

        val login = shareUtils.clientLoginName
        if (login != null) {
            binding.txUserLogin.setText(login)
        }

        resultView = arguments?.getString("clazz")
        guid = arguments?.getString("guid")
        // Must run after the text watchers are attached; it can overwrite both fields with the
        // remembered username and password.
        loadKeepLoggedPrefs()

        // Toggles from the stored flag rather than the widget, so tapping either the button or its
        // label gives the same flip, then copies the widget state back into the flag.
        val listener = View.OnClickListener {
            binding.loginKeepLoggedInBtn.isChecked = !keepLoggedBtnChecked
            keepLoggedBtnChecked = binding.loginKeepLoggedInBtn.isChecked
        }
        binding.loginKeepLoggedInBtn.setOnClickListener(listener)
        binding.loginKeepLoggedInTxv.setOnClickListener(listener)

        // Watchers are detached again here; onResume reattaches them and onPause removes them, so
        // they only react while the fragment is resumed.
        removeTextChangedListeners()

        // The main executor makes the prompt callbacks run on the UI thread, where they touch
        // views.
        executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(
            this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                    Timber.i("onAuthentificationError")
                    super.onAuthenticationError(errorCode, errString)
                    binding.txUserLogin.requestFocus()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult,
                ) {
                    Timber.i("onAuthentificationSucceeded")
                    super.onAuthenticationSucceeded(result)
                    // Marks this login as biometric so loginSuccessListener stores
                    // biometricCredentials rather than the typed ones as current.
                    biometricLogin = true
                    val event =
                        LoginClientEvent(LoginDto(biometricCredentials?.login, biometricCredentials?.password))
                    resultView?.let { event.resultViewClass = it }
                    BusProvider.getInstance().post(event)
                }

                override fun onAuthenticationFailed() {
                    Timber.i("onAuthentificationFailed")
                    super.onAuthenticationFailed()
                    binding.txUserLogin.requestFocus()
                }
            })

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.login_sign_in_header))
            .setSubtitle(getString(R.string.login_biometric_dialog_text))
            .setNegativeButtonText(getString(R.string.login_biometric_dialog_cancel))
            .build()
    }

    /**
     * Every resume reloads the stored biometric credentials and, if any exist, opens the prompt
     * again.
     */
    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        addTextChangedListeners()
        biometricCredentials = shareUtils.biometricCredentials
        if (biometricCredentials != null) {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
        removeTextChangedListeners()
    }

    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)
        // A host that cannot swap fragments is rejected at attach time, so later
        // fragmentChangeable!! calls assume it is set.
        if (activity is FragmentChangeable) {
            fragmentChangeable = activity as FragmentChangeable
        } else {
            throw ClassCastException("Unable to cast Activity to FragmentChangeable")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btLogin -> login()
            R.id.btRegister -> registration()
            R.id.login_forgot_password_text -> forgotPassword()
        }
    }

    private fun forgotPassword() {
        Timber.d("Click forgot password. Start ForgotPassword")
        val fragment = ForgotPasswordEmailFragment.newInstance()
        fragmentChangeable!!.change(fragment, null)
    }

    /**
     * Succeeds only if both watchers last saw valid text; otherwise, including when a field was
     * never edited or prefilled, the required-fields warning dialog is shown.
     */
    private fun login() {
        Timber.d("Click login button")

        if (watchPassword.isValid && watchUsername.isValid) {
            if (binding.txUserLogin.text != null && binding.txUserPassword.text != null) {
                progressDelegate.showProgressOverlay(false, true)
                // Clears a biometric flag left over from an earlier prompt so the success handler
                // treats this as a typed login.
                biometricLogin = false

                val login = binding.txUserLogin.text.toString()
                val password = binding.txUserPassword.text.toString()
                credentials = LoginDto(login, password)
                val event = LoginClientEvent(credentials!!)
                resultView?.let { event.resultViewClass = it }
                guid?.let { event.guid = it }
                // Returning here skips the warning dialog below; the result arrives later through
                // the bus listeners.
                BusProvider.getInstance().post(event)
                return
            }
        }

        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.notice_header_warning,
            getString(R.string.error_login_required_filed),
            DialogComponent.DialogType.WARNING
        )
    }

    /**
     * Called on successful login; when keep-logged is unchecked, the nulls passed with false make
     * shareUtils hold no username or password.
     */
    private fun saveKeepLoggedPrefs() {
        val login: String?
        val password: String?
        if (keepLoggedBtnChecked && binding.txUserLogin.text != null && binding.txUserPassword.text != null) {
            login = binding.txUserLogin.text.toString()
            password = binding.txUserPassword.text.toString()
        } else {
            login = null
            password = null
        }

        shareUtils.setKeepLoggedIn(keepLoggedBtnChecked, login, password)
    }

    private fun loadKeepLoggedPrefs() {
        keepLoggedBtnChecked = shareUtils.isKeepLoggedIn
        if (keepLoggedBtnChecked) {
            binding.txUserLogin.setText(shareUtils.keyKeepLoggedInUsername)
            binding.txUserPassword.setText(shareUtils.keyKeepLoggedInPassword)
        }
        binding.loginKeepLoggedInBtn.isChecked = keepLoggedBtnChecked
    }

    /**
     * Starts registration and finishes the host, so back does not return to this login screen.
     */
    private fun registration() {
        Timber.d("Registration click, Start RegistrationActivity")
        startActivity(Intent(context, RegistrationActivity::class.java))
        activity?.finish()
    }

    /**
     * Otto calls this when a LoginSuccessEvent is posted. Example: stored biometric login "a" with
     * password p1; typing "a"/p2 updates the stored pair and finishes, while typing "b" drops the
     * stored pair and the block, then offers the save dialog.
     */
    @Subscribe
    fun loginSuccessListener(event: LoginSuccessEvent) {
        Timber.d("onLoginSuccessEvent")
        disableProgressDialog()
        saveKeepLoggedPrefs()

        // Login came from the biometric prompt
        if (biometricLogin) {
            shareUtils.currentCredentials = biometricCredentials
            finishLogin(event)
            return
        }

        // Login with typed credentials
        shareUtils.currentCredentials = credentials

        // Same login as the stored biometric one: refresh its password and finish;
        // a different login drops the stored biometric credentials
        if (biometricCredentials != null) {
            if (credentials?.login == biometricCredentials?.login) {
                if (credentials?.password != biometricCredentials?.password) {
                    biometricCredentials = credentials
                    shareUtils.setBiometricCredentials(biometricCredentials)
                }
                finishLogin(event)
                return
            } else {
                biometricCredentials = null
                shareUtils.deleteBiometricCredentials()
                // Clearing the blocked login means the check below will not match, so the save
                // dialog can be offered for the new login.
                shareUtils.setBiometricDialogBlockedLogin(null)
            }
        }

        // No stored biometric credentials: offer to save them unless blocked for this login
        if (biometricCredentials == null) {
            // The dialog path returns without finishing; onBioYesButtonClick or onBioNoButtonClick
            // later calls finishLogin with the held event.
            if (BiometricHelper.isBiometricAuthAvailable(requireContext())) {
                if (shareUtils.biometricDialogBlockedLogin != credentials?.login) {
                    loginSuccessEvent = event
                    BiometricLoginDialogFragment().show(parentFragmentManager, "dialog")
                    return
                }
            }
        }

        finishLogin(event)
    }

    /**
     * Leaves the login screen first, then rebroadcasts the client info on the bus before choosing
     * where to go.
     */
    private fun finishLogin(event: LoginSuccessEvent) {
        activity?.onBackPressed()

        BusProvider.getInstance().post(event.clientInfo)
        // A null or unknown class name makes the lookup throw, and MainActivity is used instead.
        val c: Class<*> = try {
            Class.forName(event.resultViewClass!!)
        } catch (e: Exception) {
            MainActivity::class.java
        }

        if (activity != null) {
            // With the application's vlcLoginRequest flag set, the host is just finished and no
            // activity is started.
            if (PelleniaApplication.instance.vlcLoginRequest) {
                activity?.finish()
            } else {
                val intent = Intent(requireActivity().applicationContext, c)
                if (event.guid != null) {
                    intent.putExtra("barcode", event.guid)
                }
                try {
                    // app link passed to the hosting activity
                    val any = if (activity != null && activity?.intent != null) activity?.intent?.getParcelableExtra<Parcelable>("app_link_uri") else null
                    val appLinkIntent = if (any is Uri) any else null
                    if (appLinkIntent != null) {
                        postOffice.load("app_link", appLinkIntent)
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
                startActivity(intent)
            }
        }
    }

    fun disableProgressDialog() {
        progressDelegate.hideProgressOverlay()
    }

    /**
     * Only messages whose field is "global" are shown, each followed by a newline; two messages m1
     * and m2 give "m1\nm2\n". With null errors or null validation it returns before touching the
     * views.
     */
    private fun shownApiExceptionMessage(errors: ApiErrors?) {
        val msgErrors = errors?.validation ?: return

        val errorMessage = StringBuilder()
        for (item in msgErrors) {
            if ("global" == item.field) {
                for (str in item.messages) {
                    errorMessage.append(str).append("\n")
                }
            }
        }
        disableProgressDialog()

        // Server errors are shown under the password field, which is tinted as an error and
        // focused.
        binding.loginPasswordError.text = errorMessage.toString()
        binding.loginPasswordError.visibility = View.VISIBLE
        DefaultUtils.setEditTextTint(binding.txUserPassword, R.color.colorLoginError)
        binding.txUserPassword.requestFocus()
    }

    override fun closeProgressDialog() {
        disableProgressDialog()
    }

    /**
     * Otto calls this for an ApiException; the overlay is hidden before the message is shown.
     */
    @Subscribe
    fun apiExceptionListener(e: ApiException) {
        Timber.e("API exception, Response code 4xx, object: $e")
        disableProgressDialog()
        shownApiExceptionMessage(e.errors)
    }

    @Subscribe
    fun networkExceptionListener(e: NetworkException) {
        Timber.e("Network exception, Response code 5xx, object: $e")
        disableProgressDialog()
        shownNetworkExceptionMessage()
    }

    /**
     * Paired with removeTextChangedListeners; calls are balanced across onResume and onPause so
     * each watcher is attached once.
     */
    private fun addTextChangedListeners() {
        binding.txUserLogin.addTextChangedListener(watchUsername)
        binding.txUserPassword.addTextChangedListener(watchPassword)
    }

    private fun removeTextChangedListeners() {
        binding.txUserLogin.removeTextChangedListener(watchUsername)
        binding.txUserPassword.removeTextChangedListener(watchPassword)
    }

    /**
     * The user chose to save the typed credentials for biometric login; the held success event
     * then finishes the login once and is cleared.
     */
    override fun onBioYesButtonClick() {
        shareUtils.setBiometricCredentials(credentials)
        loginSuccessEvent?.let {
            finishLogin(it)
        }
        loginSuccessEvent = null
    }

    /**
     * Declining removes any stored biometric credentials, then the held event finishes the login
     * as with yes.
     */
    override fun onBioNoButtonClick() {
        shareUtils.deleteBiometricCredentials()
        loginSuccessEvent?.let {
            finishLogin(it)
        }
        loginSuccessEvent = null
    }

    /**
     * The prompt counts as enabled unless the current typed login is the one recorded as blocked;
     * disabling records that login, enabling clears the record.
     */
    override var promptEnabled: Boolean
        get() {
            return credentials?.login != shareUtils.biometricDialogBlockedLogin
        }
        set(enable) {
            shareUtils.setBiometricDialogBlockedLogin(if (enable) null else credentials?.login)
        }

    /**
     * Validates one field on every text change, showing or hiding its error view and tint. The
     * size checks run only when an error resource is passed as size; minSize and maxSize bound the
     * length inclusively.
     */
    private inner class TextChangeWatcher(
        private val editText: AppCompatEditText,
        private val error: TextView,
        private val empty: Int,
        private val size: Int? = null,
        private val minSize: Int? = null,
        private val maxSize: Int? = null,
    ) : TextWatcher {

        var isValid = false
            private set

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Reads the field itself rather than the callback's Editable, so a null text also
            // counts as empty.
            val text = if (editText.text != null) editText.text.toString() else null
            if (TextUtils.isEmpty(text)) {
                isValid = false
                error.text = getString(empty)
                error.visibility = View.VISIBLE
                DefaultUtils.setEditTextTint(editText, R.color.colorLoginError)
            } else if (size != null && !isValid(text)) {
                isValid = false
                error.text = getString(size)
                error.visibility = View.VISIBLE
                DefaultUtils.setEditTextTint(editText, R.color.colorLoginError)
            } else {
                isValid = true
                error.visibility = View.GONE
                DefaultUtils.setEditTextTint(editText, R.color.colorUnderLine)
            }
        }

        private fun isValid(text: String?): Boolean {
            if (minSize != null) {
                // The text cannot be null here, because empty and null text are caught first in
                // afterTextChanged.
                if (text!!.length < minSize) {
                    return false
                }
            }
            if (maxSize != null) {
                if (text!!.length > maxSize) {
                    return false
                }
            }
            return true
        }
    }
}
