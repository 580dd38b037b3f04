/*
 * Collects the SMS code that confirms a phone number change and reacts to the results held in an
 * activity-scoped view model. The arguments set by newInstance are read once the view exists and
 * again on each button click. Confirm sends the entered code through updatePhoneNumber, and resend
 * asks for a new code through updatePhoneNumberRequest. Three LiveData observers turn each result
 * state into progress, dialogs or error messages, and they fill in any code that arrives on
 * codeFromRetriever. Progress and error display work only when the host activity implements
 * ProgressDelegate.
 */
package pellenia.base.profile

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
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.FragmentUpdatePhoneNumberSmsCodeBinding
import pellenia.base.registration.ProgressDelegate
import pellenia.base.service.DataResource
import timber.log.Timber

@AndroidEntryPoint
class PhoneNumberSmsVerificationFragment : Hilt_PhoneNumberSmsVerificationFragment() {
    private var _binding: FragmentUpdatePhoneNumberSmsCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private lateinit var phonePrefix: String
    private lateinit var phoneNumber: String
    /**
     * Scoped to the activity, so results and retrieved codes are shared with whatever else uses
     * the same activity's model.
     */
    private val model: ClientPersonalInformationViewModel by activityViewModels()
    /**
     * Stays null when the activity is not a ProgressDelegate; every use goes through ?., so
     * overlays and errors are then silently skipped.
     */
    private var progressDelegate: ProgressDelegate? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatePhoneNumberSmsCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The assertion throws if the fragment was built without newInstance or without these
        // keys.
        phonePrefix = requireArguments().getString("PHONE_PREFIX")!!
        phoneNumber = requireArguments().getString("PHONE")!!
        binding.bpSecondStepSmsCodeComponent.setNumber(SMS_CODE_COUNT)
        binding.bpSecondStepSmsCodeComponent.setEnablingView(binding.confirmButton)
        binding.confirmButton.setOnClickListener(View.OnClickListener { clickSendSmsCode() })
        binding.resendButton.setOnClickListener(View.OnClickListener { clickResendSmsCode() })
        // The literal placeholder in the notice text is replaced with the number, for example
        // prefix "34" and number "600123456" give "+34 600123456".
        binding.infoMessageTxv.text = getString(R.string.editphonenumber_notice_text).replace(
            "[xxx](phonenumber)",
            "+$phonePrefix $phoneNumber"
        )

        // Result of verifying the SMS code and updating the phone number
        model.updatePhoneNumberResult.observe(viewLifecycleOwner) { resource: DataResource<ApiObject> ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }

                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    Timber.d("Phone number updated")
                    val dialog: DialogComponent =
                        DialogComponent(requireActivity(), DialogComponent.DialogType.CHECK)
                            .setTitle(R.string.registration_subtitle_personal)
                            .setMessage(R.string.app_bp_client_phone_number_update_ok)
                            .setTextMargins(32)
                            .setMessageColor(R.color.colorText)
                            .hideHorizontalDivider()
                    // Dismisses the dialog and then finishes the host activity, ending the whole
                    // phone change flow.
                    dialog.setPositiveButton(R.string.btn_ok) {
                        dialog.dismiss()
                        activity?.finish()
                    }
                    dialog.show()
                    model.resetUpdatePhoneNumberRequestResult()
                }

                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    // A message on the resource wins; otherwise the first error in the response
                    // payload is used, and the result may still be null.
                    val errorMessage: String? = resource.message?:resource.data?.getFirstErrorMessage()
                    progressDelegate?.showErrorMessage(errorMessage)
                    model.resetUpdatePersonalInfoResult()
                }

                else -> {}

            }
        }

        // Result of requesting a new SMS code
        model.updatePhoneNumberRequestResult.observe(viewLifecycleOwner) { resource: DataResource<ApiObject> ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }

                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    // A transport-level success can still carry a failed action; a null anywhere
                    // in this chain also counts as failure.
                    val success =
                        resource.data?.data?.apiAction?.status?.isOk ?:false
                    if (!success) {
                        showErrorMessage(resource.message?:resource.data?.getFirstErrorMessage())
                    }
                    // LiveData hands its last value to new observers, so resetting stops an old
                    // result from being handled again when the view is recreated.
                    model.resetUpdatePhoneNumberRequestResult()
                }

                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    showErrorMessage(resource.message?:resource.data?.getFirstErrorMessage())
                    model.resetUpdatePhoneNumberRequestResult()
                }

                else -> {}
            }
        }

        // get the code from SMS Retriever API
        model.codeFromRetriever.observe(viewLifecycleOwner) { authCode: String? ->
            if (authCode == null) return@observe
            // Clearing the value keeps a redelivered code from overwriting later edits; the null
            // it posts is ignored by the early return.
            model.codeFromRetriever.postValue(null)
            binding.bpSecondStepSmsCodeComponent.setCode(authCode)
        }
    }

    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the activity does not implement
        // ProgressDelegate.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        _binding = null
    }


    private fun clickSendSmsCode() {
        // Nothing is sent until the code component reports a valid code.
        if (binding.bpSecondStepSmsCodeComponent.isValid()) {
            val code: String = binding.bpSecondStepSmsCodeComponent.code
            Timber.d("SMS code to verify")
            model.updatePhoneNumber(
                requireArguments().getString("PHONE_PREFIX")!!,
                requireArguments().getString("PHONE")!!,
                code
            )
        }
    }

    private fun clickResendSmsCode() {
        // Resending reuses the prefix, number and password passed in through newInstance.
        model.updatePhoneNumberRequest(
            requireArguments().getString("PHONE_PREFIX")!!,
            requireArguments().getString("PHONE")!!,
            requireArguments().getString("PASSWORD")!!
        )
    }

    companion object {
        /**
         * Number of code digits the code component is configured for.
         */
        private const val SMS_CODE_COUNT = 5
        @JvmStatic
        fun newInstance(
            phonePrefix: String,
            phoneNumber: String,
            password: String
        ): Fragment {
            val phoneNumberSmsVerificationFragment = PhoneNumberSmsVerificationFragment()
            val args = Bundle()
            args.putString("PHONE_PREFIX", phonePrefix)
            args.putString("PHONE", phoneNumber)
            args.putString("PASSWORD", password)
            // Values stored as arguments are restored when the system recreates the fragment,
            // unlike constructor parameters.
            phoneNumberSmsVerificationFragment.setArguments(args)
            return phoneNumberSmsVerificationFragment
        }
    }
}
