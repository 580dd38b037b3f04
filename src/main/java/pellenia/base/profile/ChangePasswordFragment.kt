/*
 * Collects the current and new password, checks that both are filled in, and asks the
 * activity-scoped view model to send an SMS code for the password change. Tapping the next button
 * runs requestSmsCode, which calls the model only when the validator group passes. The fragment
 * observes changePasswordReqSmsCodeStatus. On success it passes both trimmed passwords to the SMS
 * verification fragment through the hosting activity. On error it shows field or dialog messages,
 * and in both cases it resets the status afterwards.
 */
package pellenia.base.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentChangePasswordBinding
import pellenia.base.fragments.client.base.TitleChangeable
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.validation.DisableButtonGroupValidator
import pellenia.base.registration.validation.GroupValidator
import pellenia.base.registration.validation.RequiredFieldValidator
import pellenia.base.registration.validation.TextFieldValidator
import pellenia.base.service.DataResource
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import timber.log.Timber

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(), TitleChangeable {

    private var _binding: FragmentChangePasswordBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var groupValidator: GroupValidator

    /**
     * Stays null when the activity does not implement ProgressDelegate, and every call uses ?. so
     * progress and error UI are then skipped.
     */
    private var progressDelegate: ProgressDelegate? = null

    @Inject
    lateinit var shareUtils: ShareUtils

    /**
     * Shared with the hosting activity, so the status LiveData outlives this fragment's view and
     * must be reset after each result is handled.
     */
    private val model: ClientPersonalInformationViewModel by activityViewModels()

    /**
     * Read from the field each time it is used, so on success it reflects the text present when
     * the response arrives.
     */
    private val oldPassword: String get() = binding.oldPasswordEdit.text.toString().trim()

    private val newPassword: String get() = binding.newPasswordEdit.text.toString().trim()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        groupValidator = DisableButtonGroupValidator(binding.nextButton)

        // Registered under the data key "PASSWORD", which requestSmsCode reads back; the validator
        // is also the field's text watcher, so it re-checks on every edit.
        groupValidator.addFieldValidator(
            TextFieldValidator(
                requireContext(), true, "PASSWORD",
                binding.oldPasswordEdit, binding.oldPasswordError, binding.oldPasswordRequiredCircle
            ).add(RequiredFieldValidator(R.string.reg_pass_required)).apply {
                binding.oldPasswordEdit.addTextChangedListener(this)
            }, "password"
        )

        // The new password is only checked as required; its value later comes from the newPassword
        // getter, not from the validator data.
        groupValidator.addFieldValidator(
            TextFieldValidator(
                requireContext(), true, "PASSWORD_NEW",
                binding.newPasswordEdit, binding.newPasswordError, binding.newPasswordRequiredCircle
            ).add(RequiredFieldValidator(R.string.reg_pass_required)).apply {
                binding.newPasswordEdit.addTextChangedListener(this)
            }, "---"
        )

        binding.nextButton.setOnClickListener {
            requestSmsCode()
        }

        // Bound to the view lifecycle, so no result is handled after onDestroyView clears the
        // binding.
        model.changePasswordReqSmsCodeStatus.observe(viewLifecycleOwner) {
            it.let { resource ->
                when (resource.status) {
                    DataResource.Status.SUCCESS -> {
                        progressDelegate?.hideProgressOverlay()
                        try {
                            val fragment = ChangePasswordSmsVerificationFragment.newInstance(
                                oldPassword,
                                newPassword,
                            )
                            (activity as? FragmentChangeable)?.change(fragment, this)
                            // Reset so that a later observer of the activity-scoped model does not
                            // act on this success again.
                            model.resetChangePasswordReqSmsCodeStatus()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                    DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(true, true)
                    DataResource.Status.ERROR -> {
                        progressDelegate?.hideProgressOverlay()
                        // Server validation errors go to the fields through showError; otherwise
                        // the plain message is shown, falling back to the first error message in
                        // the data.
                        if (resource.data?.errors != null) {
                            showError(resource.data.errors)
                        } else {
                            progressDelegate?.showErrorMessage(resource.message ?: resource.data?.firstErrorMessage)
                        }
                        model.resetChangePasswordReqSmsCodeStatus()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cast with as?, so an activity without ProgressDelegate simply leaves the delegate null.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTitleResource(): Int {
        return R.string.client_menu_6
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    private fun requestSmsCode() {

        if (groupValidator.isValid(false)) {
            groupValidator.collectData()
            // Returns without a request when the collected value is missing or is not a String.
            val password = (groupValidator.data["PASSWORD"] as? String) ?: return
            // Start waiting for the SMS with the verification code before it is requested
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            model.changePasswordReqSmsCode(password)
        }
    }

    private fun showError(apiErrors: ApiErrors) {
        val validation = apiErrors.validation

        val msg = StringBuilder()
        // The validator may append text to msg, and it returns whether a field showed the error. A
        // dialog is posted only when no field did, using msg, or the generic server error when msg
        // stayed empty.
        val isSomeFieldWarned = groupValidator.showServerErrors(requireContext(), validation, msg)

        if (!isSomeFieldWarned) {
            if (msg.isNotEmpty()) {
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.notice_header_warning,
                    msg.toString(),
                    DialogComponent.DialogType.WARNING
                )
            } else {
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.notice_header_warning,
                    getText(R.string.error_server).toString(),
                    DialogComponent.DialogType.WARNING
                )
            }
        }

    }
}
