/*
 * Registration step where the user enters a five-digit SMS code and submits it through the
 * RegistrationViewModel shared with the activity. The view wires the code component to the submit
 * button and turns marked parts of the info label into mail or phone-call links. It observes the
 * verification result, which drives the progress overlay and then either advances the registration
 * or shows an error, and a retrieved code, which fills the component. The binding exists only
 * between onCreateView and onDestroyView.
 */
package pellenia.base.registration.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.FragmentBpSecondStepSmsRegistrationBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.helpers.exceptions.ContactHelper
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.model.RegistrationViewModel
import pellenia.base.service.DataResource
import pellenia.base.utils.MarkedTextHelper
import timber.log.Timber

@AndroidEntryPoint
class SmsVerificationStepRegFragment : Hilt_SmsVerificationStepRegFragment() {
    /**
     * Throws if read outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!
    private val model: RegistrationViewModel by activityViewModels()
    private var _binding: FragmentBpSecondStepSmsRegistrationBinding? = null
    private var progressDelegate: ProgressDelegate? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBpSecondStepSmsRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            binding.bpSecondStepSmsCodeComponent.setNumber(SMS_CODE_COUNT)
            binding.bpSecondStepSmsCodeComponent.setEnablingView(bpRegistrationButtonSecondStep)
            bpRegistrationButtonSecondStep.setOnClickListener { clickSendSmsCode() }
            val s = this@SmsVerificationStepRegFragment.getString(R.string.registration_smsInfo_2)
            MarkedTextHelper.setupTextView(
                s, bottomInfoLabel, ContextCompat.getColor(appContext, R.color.colorRed), true
            ) {
                // A tag of "0" opens mail and "1" opens a phone call; a missing or non-String tag
                // does nothing.
                val tag = it.tag as? String
                when (tag) {
                    "0" -> ContactHelper.openContactMail(requireActivity(), model.configRepo)
                    "1" -> ContactHelper.openContactPhoneCall(requireActivity(), model.configRepo)
                }
            }
        }

        model.smsVerificationResult.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(true, true)
                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    // A null anywhere in this chain counts as failure and falls through to the
                    // error message.
                    if (it.data?.data?.apiAction?.status?.isOk() == true) {
                        model.goToNextRegistrationStep() // set new screen
                        findNavController().popBackStack() // restore previous screen
                    } else
                        showErrorMessage(it.data?.firstErrorMessage)
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    showErrorMessage(it.data?.firstErrorMessage)
                }
                else -> {}
            }
        }

        model.codeFromRetriever.observe(viewLifecycleOwner) {
            // Skips the null that the reset below posts back.
            if (it == null) return@observe
            // Clearing the value keeps a recreated view from applying the same code again when it
            // re-subscribes.
            model.codeFromRetriever.postValue(null) // reset observed value

            binding.bpSecondStepSmsCodeComponent.setCode(it)
        }
    }

    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)
        // Stays null if the host activity is not a ProgressDelegate, and then every overlay call
        // is skipped.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * User requests to check sms code entered
     */
    private fun clickSendSmsCode() {
        // An incomplete or invalid code sends nothing.
        if(binding.bpSecondStepSmsCodeComponent.isValid()) {
            val codeStr = binding.bpSecondStepSmsCodeComponent.getCode()
            Timber.d("SMS code to verify")
            model.verifySmsCode(codeStr)
        }
    }

    companion object {
        /**
         * Number of digit cells the code component expects.
         */
        private const val SMS_CODE_COUNT = 5

        @JvmStatic
        fun newInstance(): Fragment =
            SmsVerificationStepRegFragment().apply { arguments = Bundle() }
    }
}
