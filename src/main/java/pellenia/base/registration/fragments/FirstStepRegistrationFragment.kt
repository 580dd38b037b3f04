/*
 * Runs the first registration step. It shows only the form fields that the shared configuration
 * allows, validates them, posts the collected data and reacts to the server's answer. The form
 * only becomes usable once registrationBase delivers a registration flow: setupValidators then
 * creates groupValidator and registers one validator per visible field under a field key and a
 * group name. sendFormData asks that group to validate and collect the data, adds the selected
 * phone prefix and hands the request to the view model. The result comes back through
 * firstStepPostResult, and evaluateResponse either moves to the next step or shows the errors.
 */
package pellenia.base.registration.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.request.ApiRegistrationFlow
import pellenia.base.api.dto.errors.ApiValidationFieldMessage
import pellenia.base.api.dto.labels.ApiLabelForm
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponent.DialogType
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.constants.DocumentsPage
import pellenia.base.databinding.FragmentBpFirstStepRegistrationBinding
import pellenia.base.documents.DocumentsActivity
import pellenia.base.fragments.registration.ScoutCodeInfoDialogFragment
import pellenia.base.fragments.registration.resolver.RegistrationFlow
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest
import pellenia.base.registration.model.Field
import pellenia.base.registration.model.RegistrationViewModel
import pellenia.base.registration.validation.BirthDateValidator
import pellenia.base.registration.validation.BirthNumberValidator
import pellenia.base.registration.validation.FirstStepGroupValidator
import pellenia.base.registration.validation.GdprApprovalValidator
import pellenia.base.registration.validation.RegexFieldValidator
import pellenia.base.registration.validation.RegistrationNumberNGAValidator
import pellenia.base.registration.validation.RegistrationNumberValidator
import pellenia.base.registration.validation.RequiredFieldValidator
import pellenia.base.registration.validation.TextFieldValidator
import pellenia.base.service.DataResource
import pellenia.base.utils.DefaultUtils
import pellenia.base.utils.MarkTextOptions
import pellenia.base.utils.MarkedTextHelper
import pellenia.base.vlc.VlcHelper

import java.util.Date
import java.util.LinkedList

import timber.log.Timber

@AndroidEntryPoint
class FirstStepRegistrationFragment : Hilt_FirstStepRegistrationFragment() {

    /**
     * Scoped to the activity, so registrationBase, config and the post results are shared with the
     * activity and outlive this fragment's view.
     */
    private val model: RegistrationViewModel by activityViewModels()

    private var _binding: FragmentBpFirstStepRegistrationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the hosting activity is not a ProgressDelegate, and then the safe calls skip
     * the progress overlay.
     */
    private var progressDelegate: ProgressDelegate? = null

    /**
     * Holds the latest flow delivered by registrationBase, set just before setupValidators runs
     * with it.
     */
    private var registrationFlow: ApiRegistrationFlow? = null
    /**
     * The click handlers set the opposite of these flags on the buttons, so each tap flips the
     * checked state, including back to unchecked.
     */
    private var mTermsRadioBtnChecked = false
    private var mGdprRadioBtnChecked = false

    //first step phone
    private var phonePrefixAdapter: ArrayAdapter<String>? = null
    /**
     * Backs phonePrefixAdapter directly, so whatever this list holds is what the prefix spinner
     * offers.
     */
    private val prefixData: MutableList<String> = LinkedList()
    /**
     * Passed as the starting value to BirthDateValidator; nothing in this class assigns it, so
     * that value is null.
     */
    private var birthDate: Date? = null
    /**
     * Assigned only in setupValidators, which runs once registrationBase delivers a flow. A tap on
     * the register button before that does nothing.
     */
    private lateinit var groupValidator: FirstStepGroupValidator


    companion object {

        @JvmStatic
        fun newInstance(): Fragment {
            // Comes with an empty arguments bundle, since the fragment reads no arguments.
            return FirstStepRegistrationFragment().apply {
                arguments = Bundle()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The fragment manager attaches the view, so the layout is inflated with attachToRoot set
        // to false.
        _binding = FragmentBpFirstStepRegistrationBinding.inflate(inflater, container, false)
        val view: View = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the same underline tint to each of the five text inputs.
        DefaultUtils.setEditTextTint(binding.bpRegistrationEmail, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpRegistrationPhone, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpRegistrationIdDate, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpRegistrationIdSuffix, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpRegistrationScoutCode, R.color.colorUnderLine)

        // Only a SUCCESS emission with non-null data and a non-null registrationFlow reaches
        // setupValidators. Every such emission runs it again and builds a fresh groupValidator.
        model.registrationBase.observe(viewLifecycleOwner) { resource ->
            if (resource.status == DataResource.Status.SUCCESS && resource.data != null) {
                val formData: ApiLabelForm? = resource.data
                formData?.registrationFlow?.let {
                    registrationFlow = it
                    setupValidators(it)
                }
            }
        }

        // SUCCESS and ERROR are handled alike: the overlay is hidden and the payload goes to
        // evaluateResponse, which decides by the status inside the response rather than by the
        // resource status. A null resource, or any other status, does nothing.
        model.firstStepPostResult.observe(viewLifecycleOwner) { resource ->
            when(resource?.status) {
                DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(true, true)
                DataResource.Status.SUCCESS -> {
                    Timber.v("Base registration data successfully posted")
                    progressDelegate?.hideProgressOverlay()
                    evaluateResponse(resource.data)
                }
                DataResource.Status.ERROR -> {
                    Timber.w("Failed base registration data post")
                    progressDelegate?.hideProgressOverlay()
                    evaluateResponse(resource.data)

                }
                else -> {
                }
            }
        }

        // The info block is shown only when notification1 is explicitly allowed; a null config
        // hides it.
        if (model.config?.profile?.notification1?.allowed == true) {
            binding.vlcInfoContainer.visibility = View.VISIBLE
            val msg = getString(R.string.registration_notice)
            // Three colour options are passed for the marked parts of the notice text, and tapping
            // the label opens the loyalty card app.
            MarkedTextHelper.setupTextView(msg, binding.vlcRegistrationLabel,
                arrayOf(
                    MarkTextOptions(Color.BLACK),
                    MarkTextOptions(getColor(requireContext(), R.color.colorRed)),
                    MarkTextOptions(Color.TRANSPARENT)
                ))

            binding.vlcRegistrationLabel.setOnClickListener {
                launchVlcApp()
            }

        } else {
            binding.vlcInfoContainer.visibility = View.GONE
        }

        // Until setupValidators has run, sendFormData returns without doing anything.
        binding.registerButton.setOnClickListener {
            sendFormData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the delegate null instead of throwing when the activity does not
        // implement ProgressDelegate.
        progressDelegate = getActivity() as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers above are bound to viewLifecycleOwner, so they stop before the binding is
        // cleared here.
        _binding = null
    }


    /**
     * groupValidator must be created first, because every section below registers its validator
     * with it. Each optional section either registers a validator and shows its row, or hides the
     * row, so hidden fields take no part in group validation.
     */
    private fun setupValidators(flowData: ApiRegistrationFlow) {

        groupValidator = FirstStepGroupValidator(
            binding.rbAcceptTerms,
            binding.registerButton
        )

        // The email row is shown only when email activation is required and betBuilder is allowed;
        // in every other case the row and its required marker are hidden.
        if (model.config?.profile?.emailActivation?.required == true) {
            if (model.config?.betBuilder?.allowed == true) {
                binding.bpRegistrationEmailLayout.visibility = View.VISIBLE

                if (model.config?.profile?.emailActivation?.required == true) {
                    val bpRegistrationEmailWatcher =
                        TextFieldValidator(
                            requireContext(),
                            model.config?.profile?.emailActivation?.required == true,
                            "EMAIL", binding.bpRegistrationEmail, binding.emailError
                        )
                            .add(
                                RegexFieldValidator(
                                    R.string.errors_registration_email,
                                    "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
                                )
                            )

                    if (model.config?.profile?.emailActivation?.required == true) {
                        // Adds the required-field check on top of the format check, so an empty
                        // email fails as well as a malformed one.
                        bpRegistrationEmailWatcher.add(RequiredFieldValidator(R.string.reg_email_required))
                    }

                    binding.bpRegistrationEmailRequiredCircle.visibility = if (model.config?.profile?.emailActivation?.required == true) View.VISIBLE else View.INVISIBLE
                    binding.bpRegistrationEmail.addTextChangedListener(bpRegistrationEmailWatcher)

                    // Registered under the key "email" in the "global" group; group validation and
                    // data collection then cover this field.
                    groupValidator.addFieldValidator(
                        bpRegistrationEmailWatcher, "email",
                        "global"
                    )
                }

            } else {
                binding.bpRegistrationEmailLayout.visibility = View.GONE
                binding.bpRegistrationEmailLayout.findViewById<ImageView>(R.id.bp_registration_email_required_circle).visibility = View.GONE
            }
        } else {
            binding.bpRegistrationEmailLayout.visibility = View.GONE
            binding.bpRegistrationEmailLayout.findViewById<ImageView>(R.id.bp_registration_email_required_circle).visibility = View.GONE
        }

        // Reads next_step from the flow's "start" entry. For example, next_step "base" hides the
        // phone row, while base_with_phone shows it, provided mobile is allowed.
        val nextStep: String? = flowData.flow["start"]?.data?.get("next_step")
        var showPhone: Boolean = nextStep == RegistrationFlow.base_with_phone.name
                && model.config?.profile?.mobile?.allowed == true

        // The validator type depends on betBuilder.allowed. It is built even when the phone row is
        // hidden, but it is only attached and registered when showPhone is true.
        val watcher = if (model.config?.betBuilder?.allowed == true)
            RegistrationNumberValidator(
                requireContext(),
                model.config?.profile?.mobile?.required == true,
                binding.bpRegistrationPhone,
                getString(R.string.errors_registration_mobile),
                getString(R.string.reg_phone_number_required),
                binding.phoneError,
                binding.bpRegistrationPhoneRequiredCircle)
        else
            RegistrationNumberNGAValidator(
                requireContext(),
                model.config?.profile?.mobile?.required == true,
                binding.bpRegistrationPhone,
                getString(R.string.reg_phone_number_required),
                getString(R.string.registration_validate_header),
                binding.phoneError,
                binding.bpRegistrationPhoneRequiredCircle)

        if (showPhone) {
            binding.bpRegistrationPhone.addTextChangedListener(watcher)
            // This field is grouped under "mobilePrefix" rather than "global".
            groupValidator.addFieldValidator(watcher, "mobilePhone", "mobilePrefix")

            // The list is cleared first, so each run of setupValidators holds the configured
            // prefixes once.
            model.config?.profile?.mobile?.allowedPrefixes?.let {
                prefixData.clear()
                prefixData.addAll(it)
            }
            // The spinner's selected item is read later in sendFormData as the mobile prefix.
            phonePrefixAdapter =
                ArrayAdapter(requireContext(), R.layout.spinner_txv, prefixData)
            phonePrefixAdapter?.setDropDownViewResource(R.layout.spinner_txv)
            binding.bpRegistrationPrefixPhone.adapter = phonePrefixAdapter
        }
        // Set in both cases, so a later run of setupValidators can hide a row that an earlier run
        // showed.
        binding.bpRegistrationPhoneRowLayout.visibility = if (showPhone) View.VISIBLE else View.GONE

        if (model.config?.profile?.dateOfBirth?.allowed == true) {
            binding.bpRegistrationBirthDateRowLayout.visibility = View.VISIBLE

            // Registered with the group only and not attached as a text watcher; the validator
            // gets the day, month and year views directly.
            val watcher = BirthDateValidator(
                requireContext(), "DATE", birthDate,
                model.config?.profile?.dateOfBirth?.required == true, true,
                binding.birthDateDayTxv, binding.birthDateMonthTxv,
                binding.birthDateYearTxv, binding.birthDateError,
                binding.bpRegistrationBirthDateRequiredCircle
            )
            groupValidator.addFieldValidator(watcher, "dateOfBirth",
                "global")

        } else {
            binding.bpRegistrationBirthDateRowLayout.visibility = View.GONE
        }

        if (model.config?.profile?.identificationNumber?.allowed == true) {
            binding.bpRegistrationIdentificationNumberLayout.visibility = View.VISIBLE
            // One validator covers both input parts, the date field and the suffix field, and is
            // registered under "identificationNumber".
            val watcher = BirthNumberValidator(
                requireContext(), "BIRTH_NUMBER",
                model.config?.profile?.identificationNumber?.required == true,
                binding.bpRegistrationIdDate, binding.bpRegistrationIdSuffix,
                binding.idError, binding.birthDateLabel, binding.bpRegistrationIdRequiredCircle,
                localeUtils)
            groupValidator.addFieldValidator(
                watcher, "identificationNumber",
                "global"
            )

        } else {
            binding.bpRegistrationIdentificationNumberLayout.visibility = View.GONE
        }

        // Show Scout Code side
        if (model.config?.profile?.scoutCode?.allowed == true) {

            binding.bpRegistrationScoutCodeLayout.visibility = View.VISIBLE

            // The pattern accepts "AFF1234", "XYZ9" and the empty string. It rejects "AFF12",
            // because a code starting with AFF must be followed by exactly four digits.
            val bpRegistrationScoutCodeWatch =
                TextFieldValidator(requireContext(),
                    model.config?.profile?.scoutCode?.required == true,
                    "SCOUT_CODE",
                    binding.bpRegistrationScoutCode, binding.scoutCodeError)
            .add(RegexFieldValidator(R.string.scout_invalid_code, "^AFF\\d{4}$|^(?!AFF)\\w+$|^$", true))

            binding.bpRegistrationScoutCode.addTextChangedListener(bpRegistrationScoutCodeWatch)
            groupValidator.addFieldValidator(bpRegistrationScoutCodeWatch, "scoutCode",
                "global")

            // info button opens the scout code dialog unless the registration tooltip is enabled
            if (model.config?.profile?.scoutCode?.tooltipRegistration != true) {
                binding.bpRegistrationScoutCodeInfo.visibility = View.VISIBLE
                binding.bpRegistrationScoutCodeInfo.setOnClickListener {
                    ScoutCodeInfoDialogFragment().show(childFragmentManager, "scout_code_info_frg")
                }
            } else {
                binding.bpRegistrationScoutCodeInfo.visibility = View.GONE

            }
        } else {
            binding.bpRegistrationScoutCodeLayout.visibility = View.GONE
        }


        // The flag is seeded from the button's current state before the toggle handler uses it.
        mTermsRadioBtnChecked = binding.rbAcceptTerms.isChecked
        // Each tap hides the keyboard, flips the terms state and re-runs the group check with the
        // new state. Checking the box, but not unchecking it, also shows the information popup.
        binding.rbAcceptTerms.setOnClickListener {
            hideKeyboard(requireContext())
            binding.rbAcceptTerms.isChecked = !mTermsRadioBtnChecked
            mTermsRadioBtnChecked = binding.rbAcceptTerms.isChecked
            groupValidator.isValid(false)

            if (mTermsRadioBtnChecked) {
                showPopup()
            }
        }

        //Set play terms
        val tcBp = getString(R.string.registration_terms_2)
        // Tapped spans are told apart by their view tag: "0", "1" and "2" open the game plan, the
        // casino game plan and the GDPR document, and any other tag does nothing.
        MarkedTextHelper.setupTextView(tcBp, binding.bpRegistrationAcceptTermGamePlanText,
            getColor(appContext, R.color.colorRed)) {
                Timber.d("view tag: %s", it.tag)
                if (it.tag == "0") {
                    showTerms(DocumentsPage.gamePlan)
                } else if (it.tag == "1") {
                    showTerms(DocumentsPage.casinoGamePlan)
                } else if (it.tag == "2") {
                    showTerms(DocumentsPage.gdpr)
                }
            }

        if (model.config?.profile?.marketingInfo?.allowed == true) {
            binding.acceptGdprLayout.visibility = View.VISIBLE
            // Like the birth date, this is registered with the group but not attached as a text
            // watcher.
            val bpRegistrationGdprWatcher = GdprApprovalValidator(
                context, "GDPR_APPROVAL",
                binding.rbAcceptGdpr
            )
            groupValidator.addFieldValidator(
                bpRegistrationGdprWatcher,
                "gdprApproval", "global"
            )

            mGdprRadioBtnChecked = binding.rbAcceptGdpr.isChecked
            // Uses the same toggle as the terms button, but here a tap neither re-runs the group
            // check nor shows a popup.
            binding.rbAcceptGdpr.setOnClickListener {
                hideKeyboard(requireContext())
                binding.rbAcceptGdpr.isChecked = !mGdprRadioBtnChecked
                mGdprRadioBtnChecked = binding.rbAcceptGdpr.isChecked
            }

        } else {
            binding.acceptGdprLayout.visibility = View.GONE
        }
    }

    private fun showTerms(aDocument: DocumentsPage) {
        val intent = Intent(requireContext(), DocumentsActivity::class.java)
        // The page is passed as the enum's name under the "PAGE" extra.
        intent.putExtra("PAGE", aDocument.name)
        startActivity(intent)
    }

    private fun showPopup() {
        // An information dialog whose OK button only dismisses it.
        val diag = DialogComponent(
            appContext, DialogType.INFORMATION)
            .setTitle(R.string.registration_validate_header)
            .setMessage(R.string.registration_validate)
            .build()
        diag.setPositiveButton(R.string.btn_ok) {
            diag.dismiss()
        }
        diag.show()
    }

    private fun sendFormData() {
        // Guards against taps made before registrationBase has delivered a flow.
        if (!::groupValidator.isInitialized) return
        val form: FirstStepGroupValidator = groupValidator

        if (form.isValid(false)) {
            Timber.d("Form data are OK, can be registered")
            // Must run before form.data is read, because data holds what this call gathered.
            form.collectData()

            val formData = form.data

            //Encode data object to request body
            val data: ApiFirstStepRegistrationRequest = Field.mapBpFirstStep(formData)
            val selectedItem = binding.bpRegistrationPrefixPhone.selectedItem
            data.mobilePrefix = selectedItem as? String
            Timber.d("json body: %s", data.toString())

            try {
                // Starts SMS user consent before posting; a null sender number lets a message from
                // any sender match. Any failure is logged and reported, but the data is posted
                // anyway.
                val mClient = SmsRetriever.getClient(appContext)
                mClient.startSmsUserConsent(null)
            } catch (th: Throwable) {
                Timber.e(th)
                FirebaseCrashlytics.getInstance().recordException(th)
            }

            // The outcome arrives asynchronously through the firstStepPostResult observer.
            model.postFirstStepRegistrationData(data)
        }
    }

    /**
     * A response with an OK action status advances the view model to the next step and pops this
     * screen. Any other response, including a null one, goes to showServerErrors, which may mark
     * fields and fill errMsg. If it reports the errors unresolved, a warning dialog shows errMsg
     * or, when errMsg is empty, the generic server error.
     */
    private fun evaluateResponse(formData: ApiObject?) {
        var resolved = false
        if (formData?.data?.apiAction?.status?.isOk() == true) {
            resolved = true
            model.goToNextRegistrationStep()
            findNavController().popBackStack()

        } else {
            var errMsg: StringBuilder = StringBuilder()
            val errList: Set<ApiValidationFieldMessage>? = formData?.errors?.validation

            // resolved is still false at this point, so it takes exactly the value that
            // showServerErrors returns.
            resolved = resolved or groupValidator.showServerErrors(requireContext(), errList, errMsg)

            if (!resolved) {
                if (errMsg!!.isNotEmpty()) {
                    DialogComponentManager.getInstance()
                        .postDefaultDlgNow(
                            R.string.notice_header_warning,
                            errMsg!!.toString(),
                            DialogType.WARNING
                        )
                } else {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.notice_header_warning,
                        getText(R.string.error_server).toString(),
                        DialogType.WARNING
                    )
                }
            }
        }
    }

    private fun launchVlcApp() {
        // Opens the loyalty card app, passing the view model's config repository.
        VlcHelper.openLoyaltyCardApp(requireActivity(), model.configRepo)
    }
}
