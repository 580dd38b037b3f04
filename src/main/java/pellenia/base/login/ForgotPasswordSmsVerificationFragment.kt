/*
 * Runs the SMS-code step of password recovery: the user enters a five-character code, which is
 * sent together with the login argument to the activity-scoped ForgotPasswordViewModel for
 * verification. Two status LiveData streams from that model drive the host's progress overlay and
 * error messages, and a successful verification hands the login and code to
 * ForgotPasswordConfirmFragment through the host's FragmentChangeable. The resend button asks the
 * model for a new code, and codes published on codeFromRetriever are filled in automatically. The
 * host activity supplies progress and error display through ProgressDelegate, which is picked up
 * in onAttach.
 */
package pellenia.base.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.databinding.FragmentUpdatePhoneNumberSmsCodeBinding
import pellenia.base.registration.ProgressDelegate
import pellenia.base.service.DataResource
import timber.log.Timber

@AndroidEntryPoint
class ForgotPasswordSmsVerificationFragment : Hilt_ForgotPasswordSmsVerificationFragment() {
    // View Binding
    private var _binding: FragmentUpdatePhoneNumberSmsCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this model and its status values are shared with the other
     * screens of the flow and outlive this fragment's view.
     */
    private val model: ForgotPasswordViewModel by activityViewModels()

    private var progressDelegate: ProgressDelegate? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatePhoneNumberSmsCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        binding.bpSecondStepSmsCodeComponent.setNumber(SMS_CODE_COUNT)
        binding.bpSecondStepSmsCodeComponent.setEnablingView(binding.confirmButton)
        binding.confirmButton.isEnabled = true
        binding.confirmButton.setOnClickListener { clickSendSmsCode() }
        binding.resendButton.setOnClickListener {
            // The login argument is required; a fragment built without it crashes here rather than
            // sending a request without a login.
            val login = requireArguments().getString(ARG_LOGIN)!!
            model.forgotPasswordRequestSmsCode(login)
        }

        val phoneNumber = arguments?.getString(ARG_PHONE_NUMBER) ?: ""
        // The placeholder is replaced literally, so a missing phone number leaves the notice with
        // an empty gap.
        binding.infoMessageTxv.text = getString(R.string.editphonenumber_notice_text).replace("[xxx](phonenumber)", phoneNumber)

        model.forgotPasswordVerifySmsCodeStatus.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }

                DataResource.Status.SUCCESS -> {
                    Timber.d("Password successfully updated")
                    progressDelegate?.hideProgressOverlay()
                    // LiveData replays its last value to new observers, so the status is reset
                    // after handling; otherwise a recreated view would navigate or show the error
                    // again.
                    model.resetForgotPasswordVerifySmsCodeStatus()
                    val result = resource.data as ApiObject?

                    val isSuccess = result?.data?.apiAction?.status?.isOk
                    if (isSuccess == true) {
                        val login = requireArguments().getString(ARG_LOGIN)!!
                        // The code is read from the component when the response arrives, so edits
                        // made while the request was pending would be the ones passed on.
                        val code = binding.bpSecondStepSmsCodeComponent.code
                        val frag = ForgotPasswordConfirmFragment.newInstance(login, code)
                        (activity as? FragmentChangeable)?.change(frag, null)
                    } else {
                        // The message on the resource wins; the first error from the API body is
                        // only the fallback.
                        val errorMessage = resource.message ?: (resource.data as ApiObject?)?.firstErrorMessage
                        showErrorMessage(errorMessage)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    val errorMessage = resource.message ?: (resource.data as ApiObject?)?.firstErrorMessage
                    progressDelegate?.showErrorMessage(errorMessage)
                    model.resetForgotPasswordVerifySmsCodeStatus()
                }
                else -> {}
            }
        }

        model.forgotPasswordRequestSmsCodeStatus.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }

                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    model.resetForgotPasswordRequestSmsCode()
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    showErrorMessage(resource.message)
                    model.resetForgotPasswordRequestSmsCode()
                }
                else -> {}
            }
        }

        model.codeFromRetriever.observe(viewLifecycleOwner) { code ->
            // Only when the sms code is really retrieved
            code?.let {
                // Clearing the shared value first keeps an already used code from being written
                // into the field again when the view is recreated.
                model.codeFromRetriever.postValue(null)
                binding.bpSecondStepSmsCodeComponent.code = it
            }
        }
    }

    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)
        // Stays null if the activity does not implement ProgressDelegate, and then every overlay
        // and error call is skipped through the safe calls.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance survives.
        _binding = null
    }

    private fun clickSendSmsCode() {
        val component = binding.bpSecondStepSmsCodeComponent
        // An invalid entry makes the click do nothing, with no request and no message.
        if (component.isValid) {
            val code = component.code
            Timber.d("SMS code to verify")
            val login = requireArguments().getString(ARG_LOGIN)!!
            model.forgotPasswordVerifySmsCode(login, code)
        }
    }

    companion object {
        private const val SMS_CODE_COUNT = 5

        const val ARG_LOGIN = "login"
        const val ARG_PHONE_NUMBER = "phone_number"

        /**
         * @param phoneNumber shown in the hint message telling where the SMS code was sent
         */
        @JvmStatic
        fun newInstance(login: String, phoneNumber: String?): Fragment = ForgotPasswordSmsVerificationFragment()
            .apply {
                // The phone number may be null; the notice then falls back to an empty string.
                arguments = Bundle().apply {
                    putString(ARG_LOGIN, login)
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                }
            }
    }
}
