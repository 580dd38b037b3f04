/*
 * Lets the user confirm a password change by entering an SMS code, then reports the result. The
 * old and new passwords come from the fragment arguments. They are sent with the entered code
 * through model.changePassword, and the resend button asks the model for a new code using the old
 * password. Three LiveData streams from the activity-scoped model drive the screen: the
 * password-change status, the code-request status and a code delivered by the retriever. Each
 * handled SUCCESS or ERROR value is reset on the model right after it is handled, because LiveData
 * would otherwise replay it to the next observer.
 */
package pellenia.base.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.FragmentUpdatePhoneNumberSmsCodeBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.registration.ProgressDelegate
import pellenia.base.service.DataResource
import kotlin.jvm.JvmStatic
import timber.log.Timber

@AndroidEntryPoint
class ChangePasswordSmsVerificationFragment : Hilt_ChangePasswordSmsVerificationFragment() {
    /**
     * Scoped to the host activity, so the statuses and the retrieved code are shared with the
     * activity and with any other fragment that uses the same model.
     */
    private val model: ClientPersonalInformationViewModel by activityViewModels()


    /**
     * This property is only valid between onCreateView and onDestroyView.
     */
    private var _binding: FragmentUpdatePhoneNumberSmsCodeBinding? = null
    private val binding: FragmentUpdatePhoneNumberSmsCodeBinding get() = _binding!!

    private lateinit var oldPassword: String
    private lateinit var newPassword: String

    /**
     * Set in onAttach only when the host activity implements ProgressDelegate. When it is null,
     * every overlay and error call made through it is skipped.
     */
    private var progressDelegate: ProgressDelegate? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatePhoneNumberSmsCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments must be present, and newInstance always puts them; a missing one throws a
        // NullPointerException here.
        oldPassword = requireArguments().getString(ARG_OLD_PASSWORD)!!
        newPassword = requireArguments().getString(ARG_NEW_PASSWORD)!!

        // The code component expects SMS_CODE_COUNT digits and is given the confirm button to
        // control.
        binding.bpSecondStepSmsCodeComponent.setNumber(SMS_CODE_COUNT)
        binding.bpSecondStepSmsCodeComponent.setEnablingView(binding.confirmButton)

        binding.confirmButton.setOnClickListener { clickSendSmsCode() }
        binding.resendButton.setOnClickListener {
            model.changePasswordReqSmsCode(requireArguments().getString(ARG_OLD_PASSWORD)!!)
        }

        // Replaces the placeholder in the notice with "+prefix phone"; for example, prefix 381 and
        // phone 641234567 give "+381 641234567". A missing client or phone part becomes an empty
        // string, which leaves just "+ ".
        binding.infoMessageTxv.text = getString(R.string.editphonenumber_notice_text)
            .replace(
                "[xxx](phonenumber)",
                "+${shareUtils.client?.phoneInfo?.mobilePrefix ?: ""} ${shareUtils.client?.phoneInfo?.phone ?: ""}"
            )

        model.changePasswordStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    Timber.d("Password successfully updated")
                    // Reset before the dialog is built, so that a recreated view does not receive
                    // this SUCCESS again and show a second dialog.
                    model.resetChangePasswordStatus()
                    // Runs only while the fragment still has an activity; if activity is null, the
                    // dialog, the stored password and the keyboard hiding are all skipped.
                    activity?.runOnUiThread {
                        progressDelegate?.hideProgressOverlay()
                        val dialog = DialogComponent(requireActivity(), DialogComponent.DialogType.CHECK)
                            .setTitle(R.string.reset_password_web_message)
                            .setMessage(R.string.app_bp_change_password_success_info)
                            .setTextMargins(32)
                            .setMessageColor(R.color.colorText)
                            .hideHorizontalDivider()
                        // Pressing OK closes the dialog and finishes the whole host activity, not
                        // only this fragment.
                        dialog.setPositiveButton(R.string.btn_ok) {
                            dialog.dismiss()
                            activity?.finish()
                        }

                        dialog.show()

                        // Keeps the current keep-logged-in flag and username and replaces only the
                        // stored password with the new one.
                        shareUtils.setKeepLoggedIn(
                            shareUtils.isKeepLoggedIn(),
                            shareUtils.getKeyKeepLoggedInUsername(),
                            requireArguments().getString(ARG_NEW_PASSWORD)
                        )

                        hideKeyboard(binding.root)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    // Prefers the resource message and falls back to the first error in the
                    // response body; the result may be null.
                    val errorMessage = it.message ?: it.data?.firstErrorMessage
                    progressDelegate?.showErrorMessage(errorMessage)
                    model.resetChangePasswordStatus()
                }
                else -> {}
            }
        }

        model.changePasswordReqSmsCodeStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    // A transport SUCCESS still counts as a failure unless the API action status
                    // isOk is exactly true. A null anywhere in that chain also counts as a
                    // failure.
                    if (it.data?.data?.apiAction?.status?.isOk != true) {
                        val errorMessage = it.message ?: it.data?.firstErrorMessage
                        // Uses the fragment's own showErrorMessage rather than the progress
                        // delegate's.
                        showErrorMessage(errorMessage)
                    }
                    model.resetChangePasswordReqSmsCodeStatus()
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    val errorMessage = it.message ?: it.data?.firstErrorMessage
                    showErrorMessage(errorMessage)
                    model.resetChangePasswordReqSmsCodeStatus()
                }
                else -> {}
            }
        }

        // Consumes each code once: posting null clears the value so it is not applied again, and
        // the early return ignores that null when it arrives.
        model.codeFromRetriever.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            model.codeFromRetriever.postValue(null)
            binding.bpSecondStepSmsCodeComponent.setCode(it)
        })
    }

    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)
        // A safe cast, so a host that is not a ProgressDelegate leaves the delegate null instead
        // of throwing.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun clickSendSmsCode() {
        // Does nothing when the component reports the code as invalid, so no request is sent.
        if (binding.bpSecondStepSmsCodeComponent.isValid) {
            val code = binding.bpSecondStepSmsCodeComponent.code
            Timber.d("Verifying SMS code")
            model.changePassword(
                code,
                requireArguments().getString(ARG_OLD_PASSWORD)!!,
                requireArguments().getString(ARG_NEW_PASSWORD)!!
            )
        }
    }

    companion object {

        /**
         * The number of digits the SMS code component expects.
         */
        private const val SMS_CODE_COUNT = 5

        const val ARG_OLD_PASSWORD = "old_password"
        const val ARG_NEW_PASSWORD = "new_password"

        @JvmStatic
        fun newInstance(oldPassword: String, newPassword: String): Fragment {
            return ChangePasswordSmsVerificationFragment().apply {
                arguments = bundleOf(
                    ARG_OLD_PASSWORD to oldPassword,
                    ARG_NEW_PASSWORD to newPassword
                )
            }
        }
    }
}
