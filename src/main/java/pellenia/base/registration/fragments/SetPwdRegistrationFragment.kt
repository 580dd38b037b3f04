/*
 * Runs the password step of registration. Once the view exists, it checks the stored activation
 * token and shows the form if the server accepts it. A valid submit then activates the account
 * with the chosen password. Two LiveData observers on the shared view model turn each LOADING,
 * SUCCESS or ERROR result into a progress overlay, an error message or the next step. After
 * activation it posts a login event on the Otto bus, and the @Subscribe methods handle success,
 * API failure or network failure; success then shows a verification dialog or finishes the
 * activity, depending on a config check.
 */
package pellenia.base.registration.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.dto.LoginDto
import pellenia.base.client.event.LoginClientEvent
import pellenia.base.client.event.LoginSuccessEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentSetPwdRegistrationBinding
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.model.RegistrationViewModel
import pellenia.base.registration.validation.DisableButtonGroupValidator
import pellenia.base.registration.validation.GroupValidator
import pellenia.base.registration.validation.PasswordVerify
import pellenia.base.registration.validation.RequiredFieldValidator
import pellenia.base.registration.validation.TextFieldValidator
import pellenia.base.service.DataResource
import pellenia.base.utils.DefaultUtils
import pellenia.base.utils.MarkedTextHelper
import pellenia.base.utils.ShareUtils
import timber.log.Timber

@AndroidEntryPoint
class SetPwdRegistrationFragment : Hilt_SetPwdRegistrationFragment() {

    /**
     * The view model is scoped to the hosting activity, so the activation token and request
     * results are shared with whatever else that activity hosts.
     */
    private val model: RegistrationViewModel by activityViewModels()
    /**
     * Keeps the submitted password until the activation SUCCESS result, because only the login is
     * read from the server response when building the login request.
     */
    private var password: String? = null

    /**
     * Set in onAttach only when the activity implements ProgressDelegate; otherwise it stays null
     * and every overlay and error call is skipped.
     */
    private var progressDelegate: ProgressDelegate? = null

    lateinit var groupValidator: GroupValidator
    private var _binding: FragmentSetPwdRegistrationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws if it is read outside
     * that window.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSetPwdRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DefaultUtils.setEditTextTint(binding.passwordEditText, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.passwordVerifyEditText, R.color.colorUnderLine)

        binding.passwordButton.setOnClickListener { setPasswordClick() }

        // Both field validators register with this group, which is tied to the submit button;
        // setPasswordClick asks the group for validity before anything else.
        groupValidator = DisableButtonGroupValidator(binding.passwordButton)
        // At this stage the first field is only checked for presence; the complexity rule is
        // applied on submit.
        binding.passwordEditText.addTextChangedListener(
            TextFieldValidator(
                requireContext(),
                true,
                "PASSWORD",
                binding.passwordEditText,
                binding.passwordErrorTextView
            ).add(
                RequiredFieldValidator(R.string.reg_pass_required)
            )
            .also { groupValidator.addFieldValidator(it, "password") }
        )

        // repeated password must match the first one
        binding.passwordVerifyEditText.addTextChangedListener(
            PasswordVerify(
                "PASSWORD_VERIFY",
                binding.passwordEditText,
                binding.passwordVerifyEditText,
                requireContext(),
                R.string.bp_change_password_new_password_not_the_same,
                binding.passwordVerifyErrorTextView
            )
            .also { groupValidator.addFieldValidator(it, "---") }
        )

        // A failed token check passes true to showErrorMessage, while activation errors below use
        // the one-argument form.
        model.checkActivationTokenResult.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(false, false)
                }
                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    // A null body or a missing status falls to false through the elvis fallback,
                    // so the error branch runs, possibly with a null message.
                    val response = it.data as ApiObject?
                    when (response?.data?.apiAction?.status?.isOk ?: false) {
                        true -> {
                            Timber.d("Check link success")
                            // Making the root visible reveals the form only after the server
                            // confirms the token.
                            binding.root.visibility = View.VISIBLE
                            binding.passwordEditText.requestFocus()
                            showKeyboard(appContext)
                        }
                        false -> {
                            progressDelegate?.showErrorMessage(response?.firstErrorMessage, true)
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    val response = it.data as ApiObject?
                    progressDelegate?.showErrorMessage(response?.firstErrorMessage, true)
                }
                else -> {}
            }
        }

        model.activateWithPasswordResult.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    val response = it.data as ApiObject?
                    when (response?.data?.apiAction?.status?.isOk ?: false) {
                        true -> {
                            Timber.d("Password successfully set: %s", it.data as ApiObject?)
                            // This branch is reached only when isOk was true, which means it.data
                            // was non-null when checked above.
                            val data = (it.data as ApiObject).data
                            val user = data?.apiClient?.login
                            // The local copy of the field lets the null check smart-cast. A null
                            // or empty login or password stops the flow with a generic error
                            // instead of a login attempt.
                            val password = password
                            if (user.isNullOrEmpty() || password.isNullOrEmpty()) {
                                Timber.w("Login or password not set")

                                progressDelegate?.showErrorMessage(null)
                            } else {
                                // postLoginRequest turns the overlay back on, and a bus listener
                                // hides it when the login result arrives.
                                postLoginRequest(user, password)
                            }

                        }
                        false -> {
                            progressDelegate?.showErrorMessage(response?.firstErrorMessage)
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    val response = it.data as ApiObject?
                    progressDelegate?.showErrorMessage(response?.firstErrorMessage)
                }
                else -> {}
            }
        }

        // verify token
        model.activationToken?.let {
            model.checkActivationToken(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // The keyboard is hidden every time the fragment pauses, so it does not stay open over the
        // next screen.
        hideKeyboard(appContext)
    }

    private fun setPasswordClick() {
        try {
            if (groupValidator.isValid(false)) {

                // 6-20 chars with a digit, a lower and an upper case letter, no whitespace
                val regex = Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,20}$")
                if (!regex.matches(binding.passwordEditText.text.toString())) {
                    binding.passwordErrorTextView.text =
                        getString(R.string.bp_change_password_special_chars_complexity)
                    binding.passwordErrorTextView.visibility = View.VISIBLE
                    binding.passwordEditText.requestFocus()

                    return
                }


                // Stored before the request so the SUCCESS observer can pair it with the login
                // returned by the server.
                password = binding.passwordEditText.text.toString()
                model.activateWithPassword(password!!)

            } else {
                    Timber.d("Form is not valid")
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
    }

    /**
     * The login runs asynchronously: the result comes back as a LoginSuccessEvent, ApiException or
     * NetworkException to the subscribers below, and each of them hides the overlay.
     */
    private fun postLoginRequest(user: String, password: String) {
        progressDelegate?.showProgressOverlay(true, true)

        val dto = LoginDto(user, password)
        val event = LoginClientEvent(dto)
        BusProvider.getInstance().post(event)
    }

    @Subscribe
    fun loginSuccessListener(event: LoginSuccessEvent) {
        Timber.v("onLoginSuccessEvent")
        // Stores the client info and re-posts it on the bus so other subscribers receive the
        // logged-in client before this screen moves on.
        ShareUtils.getInstance().setClient(event.clientInfo)
        BusProvider.getInstance().post(event.clientInfo)
        progressDelegate?.hideProgressOverlay()

        if (globalConfigRepo.isAccountVerificationAllowed()) {
            showSuccessDialog()
        } else {
            activity?.finish()
        }
    }

    @Subscribe
    fun apiExceptionListener(e: ApiException) {
        Timber.e(e)
        progressDelegate?.hideProgressOverlay()

        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.registration_placeholder_login,
            getString(R.string.reg_error_login_fail),
            DialogComponent.DialogType.WARNING
        )
    }

    @Subscribe
    fun networkExceptionListener(e: NetworkException) {
        Timber.e(e)
        progressDelegate?.hideProgressOverlay()

        shownNetworkExceptionMessage()
    }
    /**
     * Both the marked link in the message and the OK button dismiss the dialog and open
     * verification, so either path leads to the same next step.
     */
    private fun showSuccessDialog() {
        val component = DialogComponent(requireActivity(), DialogComponent.DialogType.CHECK)
            .setTitle(R.string.bp_registration_password_set_title)
            .setTextMargins(32)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()

        val color = ContextCompat.getColor(appContext, R.color.colorRed)
        val messageTextView = component.messageTextView
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of zero removes the tap highlight on the link text.
        messageTextView.highlightColor = 0
        messageTextView.visibility = View.VISIBLE

        MarkedTextHelper.setupTextView(
            getString(R.string.bp_registration_password_set_msg),
            messageTextView,
            color
        ) {
            component.dismiss()
            openVerification()
        }

        component.setPositiveButton(R.string.btn_ok) {
            component.dismiss()
            openVerification()
        }
        component.show()
    }

    private fun openVerification() {
        // The current activity is finished before the verification activity starts, so back
        // navigation does not return to the password form.
        activity?.finish()

        val intent = Intent(appContext, ClientVerificationActivity::class.java)
        // The verification activity receives the extra auto_open_player_account_after_load set to
        // true.
        intent.putExtra("auto_open_player_account_after_load", true)
        startActivity(intent)
    }
}
