/*
 * Shows the client's phone number and runs its SMS verification through an Otto event bus. On
 * resume the fragment registers with the bus and asks for personal info. The reply fills in the
 * number and picks the verified or unverified layout. Tapping the request button starts SMS user
 * consent and posts a verification request. A code is typed in or pushed through the shared view
 * model, then confirmed by posting a confirm request. The confirm reply triggers a fresh
 * personal-info request, so the layout updates from server state. Bus handlers only run between
 * onResume and onPause.
 */
package pellenia.base.identity.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo
import pellenia.base.api.json.JsonData
import pellenia.base.app.PelleniaApplication
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest
import pellenia.base.client.event.client.request.phone.PhoneVerificationRequest
import pellenia.base.client.event.client.request.phone.PhoneVerificationResponse
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmRequest
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmResponse
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse
import pellenia.base.client.event.client.response.SecondStepBpRegistrationResponse
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentIdentityVerificationPhoneBinding
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.fragments.identity.listeners.OnIdentityVerificationItemListener
import pellenia.base.fragments.registration.event.SmsConfirmSuccess
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.profile.ClientProfileActivity
import pellenia.base.utils.MarkedTextHelper
import timber.log.Timber

@AndroidEntryPoint
class PhoneFragment : Hilt_PhoneFragment(), OnIdentityVerificationItemListener  {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentIdentityVerificationPhoneBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the activity can feed codes into codeFromRetriever and this
     * fragment sees them.
     */
    private val model: ClientVerificationViewModel by activityViewModels()

    companion object {

        // Number of digit cells the code component is given in initUI.
        private const val SMS_CODE_COUNT = 5
        private const val CLASS_TAG = "PhoneFragment"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentIdentityVerificationPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        initUI()
        // Tied to the view lifecycle, so observation stops when the view is destroyed, matching
        // the lifetime of binding.
        model.codeFromRetriever.observe(viewLifecycleOwner) {
            if (it != null) {
                // Consume the retrieved code so it is applied only once
                model.codeFromRetriever.postValue(null)
                binding.phoneVerificationSmsCodeComponent.setCode(it)
            }
        }
        binding.identityVerificationPhoneSendSmsRequest.setOnClickListener { sendSMSRequestButtonClicked() }
        binding.phoneVerificationSendSmsCode.setOnClickListener { sendSMSVerifiedButtonClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so it is not held after the view is gone.
        _binding = null
    }

    override fun onResume() {
        Timber.d("onResume")

        super.onResume()

        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + "Screen - Manual Tracking")
        // Registration comes before the post below so the personal-info reply can reach this
        // fragment's handler.
        BusProvider.getInstance().register(this)

        // Asked for on every resume, so coming back from the profile screen shows the current
        // number and status.
        BusProvider.getInstance().post(GetClientPersonalInfoRequest())

    }

    override fun onPause() {

        Timber.d("onPause")
        super.onPause()

        BusProvider.getInstance().unregister(this)
    }

    private fun initUI() {

        binding.phoneVerificationSmsCodeComponent.setNumber(SMS_CODE_COUNT)

        // The marked text acts as a link. It opens the profile activity on the personal-info tab
        // and finishes the current activity, so the number is edited there rather than here.
        MarkedTextHelper.setupTextView(
            getString(R.string.identity_verification_phone_msg_1),
            binding.identityVerificationEditPhoneMsg,
            ContextCompat.getColor(requireContext(), R.color.colorRed),
            true
        ) {
            val intent = Intent(context, ClientProfileActivity::class.java)
            intent.putExtra("FRAGMENT", ClientProfileType.personalInfo.toString())
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun loadNumber(phoneNumberInfo: ApiClientPhoneNumberInfo) {
        // For example, prefix "44" and phone "7700" are shown as "+44 7700".
        binding.identityVerificationPhone.text = "+" + phoneNumberInfo.mobilePrefix + " " + phoneNumberInfo.phone
        binding.verificationPhoneLayout.visibility = View.VISIBLE
        // Verified hides both the request button and the code entry. Unverified shows the button
        // but keeps code entry hidden until a request is sent.
        if (phoneNumberInfo.verified) {
            showVerifiedContent()
        } else {
            binding.identityVerificationPhoneButtonLayout.visibility = View.VISIBLE
            binding.identityVerificationSmsLayout.visibility = View.GONE
            binding.identityVerificationPhoneVerifed.visibility = View.GONE
        }
    }

    private fun showVerifiedContent() {
        binding.identityVerificationPhoneButtonLayout.visibility = View.GONE
        binding.identityVerificationSmsLayout.visibility = View.GONE
        binding.identityVerificationPhoneVerifed.visibility = View.VISIBLE
    }

    private fun sendSMSRequestButtonClicked() {

        try {
            // A null sender asks for consent on a message from any sender. Any failure is logged
            // and reported, but the request below is still posted, so the code can be typed by
            // hand.
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        } catch (ex: Throwable) {
            Timber.e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        BusProvider.getInstance().post(PhoneVerificationRequest())
        // Shown at once rather than waiting for PhoneVerificationResponse, which sets the same
        // visibility again.
        binding.identityVerificationSmsLayout.visibility = View.VISIBLE
    }

    private fun sendSMSVerifiedButtonClicked() {
        // Only a code that the component reports as valid is sent; otherwise an information dialog
        // asks for the code.
        if (binding.phoneVerificationSmsCodeComponent.isValid()) {
            val code = binding.phoneVerificationSmsCodeComponent.getCode()
            val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before the request goes out, using the fragment's view window
            // token.
            inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            BusProvider.getInstance().post(PhoneVerificationSmsConfirmRequest(code))
            Timber.d("Confirm button")
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                getString(R.string.bp_registration_sms_code_required),
                DialogComponent.DialogType.INFORMATION
            )
            Timber.d("SMS code is not valid")
        }
    }

    @Subscribe
    fun secondStepResponse(response: SecondStepBpRegistrationResponse) {
        // Takes the first message, or null when messages is absent. The dialog is still shown, and
        // SmsConfirmSuccess is then posted to the bus.
        val msg = response.action.messages?.get(0);
        Timber.d("Message second step SMS: $msg")
        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.dialog_title_information,
            msg,
            DialogComponent.DialogType.INFORMATION
        )
        BusProvider.getInstance().post(SmsConfirmSuccess())
    }

    @Subscribe
    fun phoneVerificationRequestListener(response: PhoneVerificationResponse) {
        binding.identityVerificationSmsLayout.visibility = View.VISIBLE
    }

    @Subscribe
    fun phoneVerificationSmsConfirm(event: PhoneVerificationSmsConfirmResponse) {
        Timber.d(" Verification confirm : $event")
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
        // Re-fetches personal info so loadNumber switches to the verified content if the server
        // now marks the number verified.
        BusProvider.getInstance().post(GetClientPersonalInfoRequest())
    }

    @Subscribe
    fun clientPersonalInfoListener(response: GetClientPersonalInfoResponse) {
        Timber.d("Client personal info : $response")
        // A reply without phoneInfo leaves the layout as it was.
        response.phoneInfo?.let { loadNumber(it) }
    }

    override fun onItemInteraction(item: JsonData?) {
        // Only logs the item; no UI changes.
        Timber.d("onItemInteraction, creditCard: %S", item)
    }
}
