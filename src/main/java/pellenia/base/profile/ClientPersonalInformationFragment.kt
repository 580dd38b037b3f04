/*
 * Shows and edits the signed-in client's profile. It loads personal data through the
 * activity-scoped view model, builds one form row for each profile field the config allows, and
 * sends edits back. Three inputs meet in initObject: the profile object from model.personalInfo,
 * the BVN text from onBvnResponse and the pending flag from onBankStatusResponse. initUi redraws
 * the form from whatever has arrived so far and returns early until initObject.isValid. Profile
 * fields feed groupValidator, which becomes an ApiUpdateClientPersonalInfoRequest on save; the
 * phone row feeds phoneGroupValidator, whose submit leads to PhoneNumberSmsVerificationFragment.
 * Every view access assumes binding is set, which holds only between onCreateView and
 * onDestroyView.
 */
package pellenia.base.profile

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientItemProperty
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest
import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.api.dto.payment.bank.ApiBankNigeriaResponse
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.components.BulletPointsComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBpClientPersonalInformationBinding
import pellenia.base.fragments.bonus.event.VerifyClientEvent
import pellenia.base.fragments.client.base.ClientInfoField
import pellenia.base.fragments.client.base.TitleChangeable
import pellenia.base.fragments.client.fragment.BpClientGuiHelper
import pellenia.base.fragments.client.list.SpinnerKeyValue
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.PersonalInfoHelper
import pellenia.base.helpers.exceptions.ExceptionCodeHepler
import pellenia.base.internal.timer.utils.DateTimeUtils
import pellenia.base.payment.event.account.GetBvnRequestEvent
import pellenia.base.payment.event.account.GetBvnResponseEvent
import pellenia.base.payment.event.account.GetStatusRequestEvent
import pellenia.base.payment.event.account.GetStatusResponseEvent
import pellenia.base.payment.event.account.GetVerifiedRequestEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent
import pellenia.base.payment.event.account.UpdateBvnRequestBody
import pellenia.base.payment.event.account.UpdateBvnRequestEvent
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.validation.BaseTextWatch
import pellenia.base.registration.validation.BirthDateValidator
import pellenia.base.registration.validation.BirthNumberValidator
import pellenia.base.registration.validation.DisableButtonGroupValidator
import pellenia.base.registration.validation.GenderTextFieldValidator
import pellenia.base.registration.validation.GroupValidator
import pellenia.base.registration.validation.LengthFieldValidator
import pellenia.base.registration.validation.NationalityTextFieldValidator
import pellenia.base.registration.validation.RegexFieldValidator
import pellenia.base.registration.validation.RegistrationNumberNGAValidator
import pellenia.base.registration.validation.RegistrationNumberValidator
import pellenia.base.registration.validation.RequiredFieldValidator
import pellenia.base.registration.validation.TextFieldValidator
import pellenia.base.service.DataResource
import pellenia.base.utils.AppLabels
import pellenia.base.utils.ClickableSpannableString
import pellenia.base.utils.DefaultUtils
import pellenia.base.utils.MarkedTextHelper

import java.util.LinkedHashMap
import java.util.LinkedList

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * The hosting activity shall implement [ProgressDelegate] to handle server requests.
 */
@AndroidEntryPoint
class ClientPersonalInformationFragment : Hilt_ClientPersonalInformationFragment(), TitleChangeable {
    /**
     * Scoped to the host activity, so this fragment shares one view model instance, with its
     * loaded config and result LiveData, with the activity and any sibling fragment that asks for
     * it. That instance also outlives this fragment's view.
     */
    private val model: ClientPersonalInformationViewModel by activityViewModels()
    /**
     * Backing list of the phone prefix spinner, each entry stored with a leading plus. Because the
     * adapter wraps this same list, it must be filled before the adapter is built. It persists
     * across initUi runs and is cleared only when the config supplies a new prefix list.
     */
    private val prefixData: MutableList<String> = LinkedList()
    /**
     * Built in initUi only when the mobile field is editable, so reading it before that branch has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var phonePrefixAdapter: ArrayAdapter<String>
    /**
     * Holds every profile field's key, server value and field validator, and produces the data map
     * that onSaveButtonClick turns into a request. It is created in onViewCreated before any path
     * can reach initUi, because every allowed field branch writes into it.
     */
    private lateinit var groupValidator: GroupValidator
    /**
     * Separate group for the phone row, so phone changes are validated and submitted apart from
     * the profile save. Its data keys PHONE_PREFIX, PHONE and PASSWORD are read both on submit and
     * again when the request succeeds.
     */
    private lateinit var phoneGroupValidator: GroupValidator
    /**
     * Builds the gender and nationality pickers in initUi. It needs the activity, so it is created
     * in onViewCreated rather than at construction.
     */
    private lateinit var guiHelper: BpClientGuiHelper
    /**
     * Mirrors the politically-exposed control's checked state. The click handler derives the new
     * state from this flag instead of from the view, so each click flips it.
     */
    private var politicallyExposed = false
    /**
     * Null when the host activity does not implement ProgressDelegate. Every use goes through a
     * safe call, so in that case progress overlays and error messages are simply not shown.
     */
    private var progressDelegate: ProgressDelegate? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! in this class relies
     * on running inside that window.
     */
    private var binding: FragmentBpClientPersonalInformationBinding? = null
    /**
     * Reference value for handleBvnUpdates: a BVN field value equal to it is not posted as an
     * update.
     */
    private var receivedBvnValue: String? = null

    /**
     * Accumulates the three inputs initUi draws from; each handler replaces it through copy() and
     * changes only its own property. It starts with all three null, and initUi does nothing until
     * isValid reports it ready.
     */
    private var initObject = InitObject(null, null, null)

    override fun getTitleResource(): Int = R.string.my_account_edit_profile

    /***
     * Receives the client's BVN number from the server.
     * @param response contains the BVN number as its message.
     */
    @Subscribe
    fun onBvnResponse(response: GetBvnResponseEvent) {
        // A null message is stored as an empty string, so bvnNumber is non-null after any
        // response. The next initUi run then writes empty text into the BVN field instead of
        // leaving what was there.
        val bvnMessage = response.message ?: ""

        initObject = initObject.copy(bvnNumber = bvnMessage)
        // Safe to call before the profile has loaded, because initUi returns early until
        // initObject is valid and has an apiObject; a later profile or status arrival redraws with
        // this BVN included.
        initUi()
        Timber.i("FUNKY BVN %s", initObject.bvnNumber)
    }

    @Subscribe
    fun onBankStatusResponse(response: GetStatusResponseEvent) {
        // The message is stored as-is. The lock block at the end of initUi disables the identity
        // fields only when it is exactly true; null or false leaves them as the config set them.
        initObject = initObject.copy(isStatusPending = response.message)
        initUi()
        Timber.i("FUNKY Status pending %s", initObject.isStatusPending)
    }

    /**
     * Handle list of bank accounts event.
     * @param event contains bank accounts list.
     */
    @Subscribe
    fun onBankNigeriaAccountList(event: ListNigeriaBankAccountResponseEvent?) {
        // A null event is only logged as a warning. A non-null one is only logged either way: this
        // handler changes no view, and middleInfoContainer visibility is decided in initUi.
        if (event != null) {
            val bankAccounts = event.accounts
            Timber.d("onBankNigeriaAccountList, accounts size: %s", bankAccounts.size)

            if (isAnyBankAccountVerified(bankAccounts)) {
                Timber.d("Verified bank account found. Making infoEditMiddle Gone.")
            } else {
                Timber.d("No verified bank accounts found. Show infoEditMiddle.")
            }
        } else {
            Timber.w("Received null ListNigeriaBankAccountResponseEvent.")
        }
    }

    /**
     * Returns true at the first account whose isVerifiedString equals "Y" exactly. The comparison
     * is case-sensitive, so "y" does not count, and a null or empty list gives false. For example,
     * flags N, Y, N stop the loop at the second account.
     */
    private fun isAnyBankAccountVerified(bankAccounts: List<ApiBankAccount>?): Boolean {
        if (bankAccounts != null) {
            for (account in bankAccounts) {
                if ("Y" == account.isVerifiedString) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Both global flags must be true. After a successful profile update this picks the dialog that
     * offers identity verification over the plain confirmation dialog.
     */
    private fun isVerificationAllowed(): Boolean {
        return globalConfigRepo.isVerificationAllowed() &&
            globalConfigRepo.isAccountVerificationAllowed()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentBpClientPersonalInformationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Order matters here: bus requests go out first, then helpers and both group validators are
     * built, then observers are attached, and only then is loadPersonalInfo called. This way the
     * success handler finds groupValidator ready and every status of the load reaches an observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact value "bvn" turns on the BVN requests here and the BVN row in initUi; any
        // other value or a missing config skips them.
        val bankAccountType = globalConfigRepo.globalConfig?.depositWithdrawal?.bankAccountType
        if (bankAccountType == "bvn") {
            // The three responses may arrive in any order and before or after the profile. That is
            // why each response handler stores its part in initObject and calls initUi, which
            // waits until enough has arrived.
            BusProvider.getInstance().post(GetStatusRequestEvent())
            BusProvider.getInstance().post(GetVerifiedRequestEvent())
            BusProvider.getInstance().post(GetBvnRequestEvent())
        }
        guiHelper = BpClientGuiHelper(requireActivity())

        // Each group validator is built around its own button, the save button for the profile and
        // the submit button for the phone row, so the two forms are checked independently.
        groupValidator = DisableButtonGroupValidator(binding!!.bpPersonalInfoSave)
        phoneGroupValidator = DisableButtonGroupValidator(binding!!.phoneNumberSubmitBtn)

        // init text tint
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoEmail, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoName, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoMiddleName, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoSurname, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoTitle, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoNationality, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bvn, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoGender, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpRegistrationIdDate, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpRegistrationIdSuffix, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoStreet, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoCity, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoPostalCode, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpRegistrationPhone, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding!!.bpPersonalInfoPassword, R.color.colorUnderLine)

        // Drives the first fill of the form. LOADING shows the overlay, SUCCESS stores the profile
        // and draws the form, and ERROR shows the server message or a generic one.
        model.personalInfo.observe(viewLifecycleOwner) { resource: DataResource<ApiObject> ->
            when (resource.status) {
                DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(true, true)
                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    try {
                        // When data is null, checkNotNull throws IllegalStateException. Any throw
                        // from here, from initUi, or from the isValid calls lands in the catch,
                        // which logs and shows the generic server error.
                        initValidators(checkNotNull(resource.data) as ApiObject)
                        // Stored before initUi because initUi reads the profile only from
                        // initObject, not from the resource.
                        initObject = initObject.copy(apiObject = resource.data)

                        initUi()
                        // init values
                        groupValidator.isValid(true)
                        // Both groups are evaluated once the fields hold the server values, so
                        // their state matches the loaded data before the user types. Button clicks
                        // call isValid with false instead.
                        phoneGroupValidator.isValid(true)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        progressDelegate?.showErrorMessage(getString(R.string.error_server), true)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    // The resource message is preferred, with the localized server error as a
                    // fallback when it is null.
                    progressDelegate?.showErrorMessage(
                        resource.message ?: getString(R.string.error_server),
                        true
                    )
                }
                else -> {}
            }
        }

        // Handles the result of model.updatePersonalInfo, started from onSaveButtonClick. Success
        // shows one of two confirmation dialogs; failure routes structured errors to showError.
        model.updatePersonalInfoResult
            .observe(viewLifecycleOwner) { resource: DataResource<ApiObject> ->
                when (resource.status) {
                    DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(
                        true,
                        true
                    )
                    DataResource.Status.SUCCESS -> {
                        progressDelegate?.hideProgressOverlay()
                        Timber.d("Client personal successfully updated")
                        // An unverified client, in a config that allows both verification kinds,
                        // is steered into identity verification. Everyone else gets a confirmation
                        // whose OK closes the activity.
                        if (!ClientHelper.isVerified() && isVerificationAllowed()) {
                            val dialogComponent =
                                DialogComponent(requireActivity(), DialogComponent.DialogType.CHECK)
                            dialogComponent
                                .setTitle(R.string.bp_personal_info_update_ok_title)
                                .setTextMargins(32)
                                .setMessageColor(R.color.colorText)
                                .hideHorizontalDivider()
                            val idColor = ContextCompat.getColor(appContext, R.color.colorRed)
                            val str = SpannableString(getString(R.string.bp_personal_info_update_ok_msg))
                            val clickableSpannableString = getString(R.string.bp_personal_info_update_ok_msg_span)
                            // Marks the span text inside the message in red. Tapping it does the
                            // same as the OK button: it dismisses the dialog and starts
                            // verification.
                            val ssb = ClickableSpannableString.makeClickableSpan(
                                str,
                                clickableSpannableString,
                                idColor
                            ) {
                                dialogComponent.dismiss()
                                closeAndStartIdentityVerification()
                            }
                            val txv = dialogComponent.messageTextView
                            // Clickable spans only receive taps when the TextView has
                            // LinkMovementMethod. The transparent highlight keeps the tapped span
                            // from flashing a selection colour.
                            txv.movementMethod = LinkMovementMethod.getInstance()
                            txv.setText(ssb, TextView.BufferType.SPANNABLE)
                            txv.highlightColor = Color.TRANSPARENT
                            txv.visibility = View.VISIBLE

                            dialogComponent.setPositiveButton(R.string.btn_ok) {
                                dialogComponent.dismiss()
                                closeAndStartIdentityVerification()
                            }

                            dialogComponent.show()
                        } else {
                            val dialogComponent =
                                DialogComponent(requireActivity(), DialogComponent.DialogType.CHECK)
                            dialogComponent.setTitle(R.string.registration_subtitle_personal)
                                .setMessage(R.string.registration_tooltip_header)
                                .setTextMargins(32)
                                .setMessageColor(R.color.colorText)
                                .hideHorizontalDivider()
                            dialogComponent.setPositiveButton(R.string.btn_ok) {
                                dialogComponent.dismiss()
                                // Finishing the activity also ends this fragment. The update has
                                // already succeeded, so nothing more is sent from here.
                                activity?.finish()
                            }
                            dialogComponent.show()
                        }
                        // Reset right after handling so the stored result is cleared. LiveData
                        // hands its latest value to a new observer, and without the reset a
                        // recreated view would replay the dialog.
                        model.resetUpdatePersonalInfoResult()
                    }
                    DataResource.Status.ERROR -> {
                        progressDelegate?.hideProgressOverlay()
                        // Structured errors go through showError, which can mark individual
                        // fields. Without them, the plain message is shown, falling back to the
                        // first error message in the response data, and either may be null.
                        val apiErrors = resource.data?.errors
                        if (apiErrors != null) {
                            showError(apiErrors)
                        } else {
                            progressDelegate?.showErrorMessage(
                                resource.message
                                    ?: resource.data?.firstErrorMessage
                            )
                        }
                        model.resetUpdatePersonalInfoResult()
                    }
                    else -> {}
                }
            }

        // Handles model.updatePhoneNumberRequest. On success it opens the SMS verification screen
        // with the same values that were submitted.
        model.updatePhoneNumberRequestResult
            .observe(viewLifecycleOwner) { resource: DataResource<ApiObject> ->
                when (resource.status) {
                    DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(
                        true,
                        true
                    )
                    DataResource.Status.SUCCESS -> {
                        progressDelegate?.hideProgressOverlay()
                        try {
                            // The values are read back from phoneGroupValidator.data, filled by
                            // collectData on submit. A missing or non-string entry makes the cast
                            // throw; the catch only logs, and the reset below is then skipped.
                            val newPrefix = phoneGroupValidator.data["PHONE_PREFIX"] as String
                            val newNumber = phoneGroupValidator.data["PHONE"] as String
                            val password = phoneGroupValidator.data["PASSWORD"] as String
                            val smsFragment = PhoneNumberSmsVerificationFragment.newInstance(
                                newPrefix,
                                newNumber,
                                password
                            )
                            // The screen switch happens only when the host activity implements
                            // FragmentChangeable; otherwise the success is consumed without
                            // navigation, though the result is still reset.
                            val changeableFragmentChangeable = activity as? FragmentChangeable
                            changeableFragmentChangeable?.change(smsFragment, this@ClientPersonalInformationFragment)
                            model.resetUpdatePhoneNumberRequestResult()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                    DataResource.Status.ERROR -> {
                        progressDelegate?.hideProgressOverlay()
                        val apiErrors = resource.data?.errors
                        if (apiErrors != null) {
                            showError(apiErrors)
                        } else {
                            progressDelegate?.showErrorMessage(
                                resource.message
                                    ?: resource.data?.firstErrorMessage
                            )
                        }
                        // Reset on error as well, so a recreated view does not show the same error
                        // again.
                        model.resetUpdatePhoneNumberRequestResult()
                    }
                    else -> {}
                }
            }

        // init panels
        if (ClientHelper.isVerified()) {
            // A verified client sees neither the top info note nor the bottom note that links to
            // verification.
            binding?.inclPersonalInfoNote?.topInfoContainer?.visibility =
                View.GONE
            binding!!.bpPersonalInfoBottomNote.visibility = View.GONE
        } else {
            binding?.inclPersonalInfoNote?.topInfoContainer?.visibility =
                View.VISIBLE
            // For an unverified client, the bottom note gets a red clickable span. Tapping it
            // finishes the activity first and then posts VerifyClientEvent, the reverse of the
            // order used in closeAndStartIdentityVerification.
            val idColor = ContextCompat.getColor(appContext, R.color.colorRed)
            val str = SpannableString(getString(R.string.bp_personal_info_bottom_text))
            val clickableSpannableString = getString(R.string.identity_verification_general_msg_13)
            val ssb = ClickableSpannableString.makeClickableSpan(str, clickableSpannableString, idColor) {
                activity?.finish()
                BusProvider.getInstance().post(VerifyClientEvent())
            }
            binding!!.bpPersonalInfoBottomNote.movementMethod = LinkMovementMethod.getInstance()
            binding!!.bpPersonalInfoBottomNote.setText(ssb, TextView.BufferType.SPANNABLE)
            binding!!.bpPersonalInfoBottomNote.highlightColor = Color.TRANSPARENT
            binding!!.bpPersonalInfoBottomNote.visibility = View.VISIBLE
        }

        // Only the click listeners are set here; both handlers validate first, so a tap on an
        // invalid form sends nothing.
        binding!!.bpPersonalInfoSave.setOnClickListener { onSaveButtonClick() }
        binding!!.phoneNumberSubmitBtn.setOnClickListener { onUpdatePhoneNumberButtonClick() }

        // Called last, after all three observers are attached, so the LOADING, SUCCESS and ERROR
        // statuses of this load are all observed.
        model.loadPersonalInfo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read once on attach. A host that is not a ProgressDelegate leaves this null, which
        // silences progress and error output for the fragment's life.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree. Observers bound to viewLifecycleOwner stop
        // with it, but anything that reaches binding!! afterwards throws.
        binding = null
    }

    /**
     * Posts the verification event before finishing, so the event is sent while this fragment's
     * activity still exists.
     */
    private fun closeAndStartIdentityVerification() {
        BusProvider.getInstance().post(VerifyClientEvent())
        activity?.finish()
    }

    /**
     * Only checks that groupValidator exists, throwing UninitializedPropertyAccessException
     * otherwise; the info argument is not read.
     */
    private fun initValidators(info: ApiObject) {
        // the group validator has to exist before the form is filled in
        if (!::groupValidator.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property groupValidator has not been initialized")
        }
    }

    /**
     * Contains layout components and functionality.
     */
    private fun initUi() {
        // Any of the bus handlers or the profile observer may call this first; until initObject
        // reports it is valid, the call draws nothing.
        if (!initObject.isValid) {
            return
        }
        // Both the profile object and the view model's config are needed, because the config
        // decides which rows show and whether each is editable. If either is missing, nothing is
        // drawn.
        val info = initObject.apiObject ?: return
        val config = model.config
        if (config == null) {
            return
        }
        // add validation view components and data
        if (config.profile?.email?.allowed == true) {
            // Each field block follows the same pattern: if allowed, show the row and record the
            // server value in groupValidator; if editable, attach validators and enable the view;
            // otherwise grey it out; finally write the server value into the view.
            binding!!.emailLayout.visibility = View.VISIBLE
            // The server value is recorded even for non-editable fields, so the collected data
            // still carries the current value for them.
            groupValidator.add(
                "EMAIL",
                info.data?.apiClient?.personalInfo?.email
            )
            if (config.profile.email.isEditable()) {
                val emailValidator = TextFieldValidator(
                    requireActivity(),
                    config.profile.email.required,
                    "EMAIL",
                    binding!!.bpPersonalInfoEmail,
                    binding!!.emailError,
                    binding!!.emailRequiredCircle
                )
                    .add(
                        // VALIDATE ALWAYS AS NOT EMPTY
                        RequiredFieldValidator(
                            R.string.reg_email_required
                        )
                    ).add(
                        RegexFieldValidator(
                            R.string.errors_registration_email,
                            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
                        )
                    )
                if (config.profile.email.required) {
                    emailValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_name_required
                        )
                    )
                }
                // Attaching the watcher before setText below means the validator also checks the
                // prefilled server value, since setText notifies text watchers.
                binding!!.bpPersonalInfoEmail.addTextChangedListener(emailValidator)
                binding!!.bpPersonalInfoEmail.isEnabled = true
                binding!!.bpPersonalInfoEmail.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                // The second argument is the key this validator is registered under in the group,
                // as with the other fields.
                groupValidator.addFieldValidator(emailValidator, "email")
            } else {
                // A non-editable field is disabled and shown in the muted text colour; no
                // validator is registered for it.
                binding!!.bpPersonalInfoEmail.isEnabled = false
                binding!!.bpPersonalInfoEmail.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            // Filled in both branches, so even a read-only email shows the stored value.
            binding!!.bpPersonalInfoEmail.setText(info.data?.apiClient?.personalInfo?.email)
        } else {
            binding!!.emailLayout.visibility = View.GONE
        }

        if (config.profile?.dateOfBirth?.allowed == true) {
            // The row is shown and the server value recorded before parsing, so a failed parse
            // still leaves a visible row with its value in the group.
            binding!!.birthDateRowLayout.visibility = View.VISIBLE
            groupValidator.add(
                "DATE_OF_BIRTH",
                info.data?.apiClient?.personalInfo?.birthDate
            )
            try {
                // A null birthDate makes checkNotNull throw, and an unparsable one makes parse
                // throw. Both end in the catch, which only logs, leaving no validator and no date
                // in the three boxes.
                val format = DateFormatConstant.DT_FORMATER_DMY
                // use date object
                val date = format.parse(checkNotNull(info.data?.apiClient?.personalInfo?.birthDate))
                if (config.profile.dateOfBirth.isEditable()) {
                    // One validator covers the day, month and year views together and reports into
                    // birthDateError.
                    val birthDateValidator = BirthDateValidator(
                        requireContext(),
                        "DATE",
                        date,
                        config.profile.dateOfBirth.required,
                        true,
                        binding!!.birthDateDayTxv,
                        binding!!.birthDateMonthTxv,
                        binding!!.birthDateYearTxv,
                        binding!!.birthDateError,
                        binding!!.bpRegistrationBirthDateRequiredCircle
                    )
                    groupValidator.addFieldValidator(birthDateValidator, "dateOfBirth")
                    binding!!.birthDateDayTxv.isEnabled = true
                    binding!!.birthDateDayTxv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorTitle
                        )
                    )
                    binding!!.birthDateMonthTxv.isEnabled = true
                    binding!!.birthDateMonthTxv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorTitle
                        )
                    )
                    binding!!.birthDateYearTxv.isEnabled = true
                    binding!!.birthDateYearTxv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorTitle
                        )
                    )
                } else {
                    binding!!.birthDateDayTxv.isEnabled = false
                    binding!!.birthDateDayTxv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorText
                        )
                    )
                    binding!!.birthDateMonthTxv.isEnabled = false
                    binding!!.birthDateMonthTxv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorText
                        )
                    )
                    binding!!.birthDateYearTxv.isEnabled = false
                    binding!!.birthDateYearTxv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorText
                        )
                    )
                }
                // Writes the parsed date into the day, month and year views for both editable and
                // read-only rows.
                BirthDateValidator.updateBirthDate(
                    date,
                    binding!!.birthDateDayTxv,
                    binding!!.birthDateMonthTxv,
                    binding!!.birthDateYearTxv
                )
            } catch (e: Throwable) {
                Timber.e(e)
            }
        } else {
            binding!!.birthDateRowLayout.visibility = View.GONE
        }

        if (config.profile?.identificationNumber?.allowed == true) {
            binding!!.bpRegistrationIdentificationNumberLayout.visibility = View.VISIBLE
            groupValidator.add(
                "IDENTIFICATION_NUMBER",
                info.data?.apiClient?.personalInfo?.identificationNumber
            )
            if (config.profile.identificationNumber.isEditable()) {
                // Validates the two identification boxes together, using birthDateLabel and
                // localeUtils as well.
                val idNumberValidator = BirthNumberValidator(
                    requireContext(),
                    "IDENTIFICATION_NUMBER",
                    config.profile.identificationNumber.required,
                    binding!!.bpRegistrationIdDate,
                    binding!!.bpRegistrationIdSuffix,
                    binding!!.idError,
                    binding!!.birthDateLabel,
                    binding!!.bpRegistrationIdRequiredCircle,
                    localeUtils
                )
                groupValidator.addFieldValidator(idNumberValidator, "identificationNumber")
                binding!!.bpRegistrationIdDate.isEnabled = true
                binding!!.bpRegistrationIdDate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                binding!!.bpRegistrationIdSuffix.isEnabled = true
                binding!!.bpRegistrationIdSuffix.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
            } else {
                binding!!.bpRegistrationIdDate.isEnabled = false
                binding!!.bpRegistrationIdDate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
                binding!!.bpRegistrationIdSuffix.isEnabled = false
                binding!!.bpRegistrationIdSuffix.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }

            val identificationNumber =
                info.data?.apiClient?.personalInfo?.identificationNumber
            if (identificationNumber != null) {
                // Needs at least six characters, or substring throws
                // StringIndexOutOfBoundsException. For example, "1234567890" fills the first box
                // with "123456" and the second with "7890" ("123456789" with "789"); any characters
                // after the tenth are not shown.
                binding!!.bpRegistrationIdDate.setText(
                    identificationNumber.substring(0, 6)
                )
                binding!!.bpRegistrationIdSuffix.setText(identificationNumber.substring(6, minOf(10, identificationNumber.length)))
                // A number the helper cannot turn into a date gives null, which clears
                // birthDateLabel; otherwise the label shows that date in the day-month-year
                // format.
                val birthDate = DateTimeUtils.convertIdToDate(identificationNumber)
                binding!!.birthDateLabel
                    .setText(
                        if (birthDate != null) DateFormatConstant.DT_FORMATER_DMY.format(birthDate) else null
                    )
            }
        } else {
            binding!!.bpRegistrationIdentificationNumberLayout.visibility = View.GONE
        }

        if (config.profile?.name?.allowed == true) {
            binding!!.firstNameLayout.visibility = View.VISIBLE
            groupValidator.add(
                "NAME",
                info.data?.apiClient?.personalInfo?.name
            )
            if (config.profile.name.isEditable()) {
                // Unlike the other rows, the required marker is looked up with
                // requireView().findViewById, so this line needs the fragment's view to exist.
                val nameValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.name.required,
                    "NAME",
                    binding!!.bpPersonalInfoName,
                    binding!!.firstnameError,
                    requireView().findViewById(R.id.bp_registration_firstname_required_circle)
                )
                    .add(
                        LengthFieldValidator(
                            3,
                            R.string.bp_personal_info_name_required,
                            20,
                            config.profile.name.required
                        )
                    )
                if (config.profile.name.required) {
                    nameValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_name_required
                        )
                    )
                }
                binding!!.bpPersonalInfoName.addTextChangedListener(nameValidator)
                binding!!.bpPersonalInfoName.isEnabled = true
                binding!!.bpPersonalInfoName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                // The name field is registered in the group as "firstName", while its group value
                // uses the key NAME.
                groupValidator.addFieldValidator(nameValidator, "firstName")
            } else {
                binding!!.bpPersonalInfoName.isEnabled = false
                binding!!.bpPersonalInfoName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            binding!!.bpPersonalInfoName.setText(info.data?.apiClient?.personalInfo?.name)
        } else {
            binding!!.firstNameLayout.visibility = View.GONE
        }

        if (config.profile?.middleName?.allowed == true) {
            // Same pattern as the name row, with its own views and the keys MIDDLE_NAME and
            // "middleName".
            binding!!.middleNameLayout.visibility = View.VISIBLE
            groupValidator.add(
                "MIDDLE_NAME",
                info.data?.apiClient?.personalInfo?.middleName
            )
            if (config.profile.middleName.isEditable()) {
                val middleNameValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.middleName.required,
                    "MIDDLE_NAME",
                    binding!!.bpPersonalInfoMiddleName,
                    binding!!.middleNameError,
                    binding!!.middleNameRequiredCircle
                ).add(
                    LengthFieldValidator(
                        3,
                        R.string.bp_personal_info_name_required,
                        20,
                        config.profile.middleName.required
                    )
                )
                if (config.profile.middleName.required) {
                    middleNameValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_name_required
                        )
                    )
                }
                binding!!.bpPersonalInfoMiddleName.addTextChangedListener(middleNameValidator)
                binding!!.bpPersonalInfoMiddleName.isEnabled = true
                binding!!.bpPersonalInfoMiddleName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(middleNameValidator, "middleName")
            } else {
                binding!!.bpPersonalInfoMiddleName.isEnabled = false
                binding!!.bpPersonalInfoMiddleName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            binding!!.bpPersonalInfoMiddleName.setText(info.data?.apiClient?.personalInfo?.middleName)
        } else {
            binding!!.middleNameLayout.visibility = View.GONE
        }

        if (config.profile?.surname?.allowed == true) {
            // Same pattern, with surname-specific error texts and the keys SURNAME and "surname".
            binding!!.surnameLayout.visibility = View.VISIBLE
            groupValidator.add(
                "SURNAME",
                info.data?.apiClient?.personalInfo?.surname
            )
            if (config.profile.surname.isEditable()) {
                val surnameValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.surname.required,
                    "SURNAME",
                    binding!!.bpPersonalInfoSurname,
                    binding!!.surnameError,
                    binding!!.surnameRequestedCircle
                )
                    .add(
                        LengthFieldValidator(
                            3,
                            R.string.bp_personal_info_surname_required,
                            20,
                            config.profile.surname.required
                        )
                    )
                if (config.profile.surname.required) {
                    surnameValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_surname_required
                        )
                    )
                }
                binding!!.bpPersonalInfoSurname.addTextChangedListener(surnameValidator)
                binding!!.bpPersonalInfoSurname.isEnabled = true
                binding!!.bpPersonalInfoSurname.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(surnameValidator, "surname")
            } else {
                binding!!.bpPersonalInfoSurname.isEnabled = false
                binding!!.bpPersonalInfoSurname.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            binding!!.bpPersonalInfoSurname.setText(info.data?.apiClient?.personalInfo?.surname)
        } else {
            binding!!.surnameLayout.visibility = View.GONE
        }

        if (config.profile?.title?.allowed == true) {
            // Same pattern, reusing the name error texts, with the keys TITLE and "title".
            binding!!.titleLayout.visibility = View.VISIBLE
            groupValidator.add(
                "TITLE",
                info.data?.apiClient?.personalInfo?.title
            )
            if (config.profile.title.isEditable()) {
                val titleValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.title.required,
                    "TITLE",
                    binding!!.bpPersonalInfoTitle,
                    binding!!.titleError,
                    binding!!.titleRequestedCircle
                ).add(
                    LengthFieldValidator(
                        3,
                        R.string.bp_personal_info_name_required,
                        20,
                        config.profile.title.required
                    )
                )
                if (config.profile.title.required) {
                    titleValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_name_required
                        )
                    )
                }
                binding!!.bpPersonalInfoTitle.addTextChangedListener(titleValidator)
                binding!!.bpPersonalInfoTitle.isEnabled = true
                binding!!.bpPersonalInfoTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(titleValidator, "title")
            } else {
                binding!!.bpPersonalInfoTitle.isEnabled = false
                binding!!.bpPersonalInfoTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            binding!!.bpPersonalInfoTitle.setText(info.data?.apiClient?.personalInfo?.title)
        } else {
            binding!!.titleLayout.visibility = View.GONE
        }

        if (config.profile?.gender?.allowed == true) {
            binding!!.genderLayout.visibility = View.VISIBLE
            // The group value is the gender key, not its display label; the picker also works with
            // keys, through the view's tag.
            groupValidator.add(
                "GENDER",
                info.data?.apiClient?.personalInfo?.gender?.key
            )
            if (config.profile.gender.isEditable()) {
                val genderValidator = GenderTextFieldValidator(
                    activity,
                    config.profile.gender.required, "GENDER",
                    binding!!.bpPersonalInfoGender,
                    binding!!.genderError, binding!!.genderRequestedCircle
                )
                    .add(
                        LengthFieldValidator(
                            3, R.string.bp_personal_info_gender_required, 20,
                            config.profile.gender.required
                        )
                    )
                if (config.profile.gender.required) {
                    genderValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_gender_required
                        )
                    )
                }
                binding!!.bpPersonalInfoGender.addTextChangedListener(genderValidator)
                binding!!.bpPersonalInfoGender.isEnabled = true
                binding!!.bpPersonalInfoGender.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(genderValidator, "gender")

                // LinkedHashMap keeps the config's option order, so the picker lists genders in
                // the order the config gives them.
                val genderOptions = LinkedHashMap<String, String>()
                val genderList = config.profile.gender.options
                if (genderList != null) {
                    for (name in genderList) {
                        // A missing label falls back to the raw option. For example, option "F"
                        // with no "gender_F" label maps "F" to "F".
                        var label = AppLabels.getLabel("gender_$name")
                        if (label == null) {
                            label = name
                        }
                        genderOptions[name] = label
                    }

                    // The property starts on the first option. For an empty list, firstOrNull() is
                    // null, so the lookup key becomes "gender_null" and the value falls back to an
                    // empty string.
                    var label = AppLabels.getLabel("gender_" + genderList.firstOrNull().toString())
                    val property = ApiClientItemProperty(
                        label,
                        genderList.firstOrNull() ?: "",
                        genderOptions,
                        true
                    )
                    // The selection callback only logs; the chosen value reaches the form through
                    // the gender field's text and tag.
                    guiHelper.createChangeValueSpinner(
                        R.string.editprofile_gender,
                        binding!!.bpPersonalInfoGender, property, { result: SpinnerKeyValue? ->
                            Timber.d(
                                "Gender: %s",
                                result
                            )
                        },
                        null,
                        null,
                        lifecycleScope
                    )
                }
            } else {
                binding!!.bpPersonalInfoGender.isEnabled = false
                binding!!.bpPersonalInfoGender.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            // The field shows the label for the client's gender key. A null key makes the lookup
            // key "gender_null".
            binding!!.bpPersonalInfoGender.setText(
                AppLabels.getLabel(
                    "gender_" +
                        info.data?.apiClient?.personalInfo?.gender?.key
                )
            )
            // the picker sends the key of the field's tag: the client's gender until another is picked
            info.data?.apiClient?.personalInfo?.gender?.key?.let { binding!!.bpPersonalInfoGender.tag = it }
        } else {
            binding!!.genderLayout.visibility = View.GONE
        }

        if (config.profile?.nationality?.allowed == true) {
            binding!!.nationalityLayout.visibility = View.VISIBLE
            // The stored value comes from apiForm.citizenshipCountries, not from the client's
            // personal info like the other fields.
            groupValidator.add(
                "CITIZENSHIP_ID",
                info.data?.apiForm?.citizenshipCountries?.key
            )
            if (config.profile.nationality.isEditable()) {
                val nationalityValidator = NationalityTextFieldValidator(
                    activity,
                    config.profile.nationality.required,
                    "CITIZENSHIP_ID",
                    binding!!.bpPersonalInfoNationality,
                    binding!!.nationalityError
                )
                    .add(
                        LengthFieldValidator(
                            3, R.string.bp_personal_info_nationality_required, 100,
                            config.profile.nationality.required
                        )
                    )
                if (config.profile.nationality.required) {
                    nationalityValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_nationality_required
                        )
                    )
                }
                binding!!.bpPersonalInfoNationality.addTextChangedListener(nationalityValidator)
                binding!!.bpPersonalInfoNationality.isEnabled = true
                binding!!.bpPersonalInfoNationality.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(nationalityValidator, "nationality")

                // Built like the gender options, in config order, with the "country_" label prefix
                // and the raw value as fallback.
                val nationalityOptions = LinkedHashMap<String, String>()
                val nationalityList = config.profile.nationality.options

                if (nationalityList != null) {
                    for (name in nationalityList) {
                        var label = AppLabels.getLabel("country_$name")
                        if (label == null) {
                            label = name
                        }
                        nationalityOptions[name] = label
                    }

                    var label =
                        AppLabels.getLabel("country_" + nationalityList.firstOrNull().toString())
                    val property = ApiClientItemProperty(
                        label,
                        nationalityList.firstOrNull() ?: "",
                        nationalityOptions,
                        true
                    )
                    // As with gender, the callback only logs; the chosen country reaches the form
                    // through the field's text and tag.
                    guiHelper.createChangeValueSpinner(
                        R.string.editprofile_nationality,
                        binding!!.bpPersonalInfoNationality, property, { result: SpinnerKeyValue? ->
                            Timber.d(
                                "Nationality: %s",
                                result
                            )
                        },
                        null,
                        null,
                        lifecycleScope
                    )
                }
            } else {
                binding!!.bpPersonalInfoNationality.isEnabled = false
                binding!!.bpPersonalInfoNationality.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }

            // A null key produces the lookup key "country_null". The check below treats any label
            // that still starts with "country_" as missing and leaves the field empty instead of
            // showing a key.
            val nationality = info.data?.apiForm?.citizenshipCountries?.key
            val i18nLabel = AppLabels.getLabel("country_$nationality")
            // update text
            binding!!.bpPersonalInfoNationality
                .setText(
                    if (i18nLabel?.startsWith("country_") == true) null else i18nLabel
                )
            // the picker sends the key of the field's tag: the client's nationality until another is picked
            nationality?.let { binding!!.bpPersonalInfoNationality.tag = it }
        } else {
            binding!!.nationalityLayout.visibility = View.GONE
        }
        // The BVN visibility rule below reads verified from this instance, built here.
        val bankAccounts = ApiBankNigeriaResponse()
        // Check if bankAccountType is "bvn" in your configuration
        val bankAccountType = globalConfigRepo.globalConfig?.depositWithdrawal?.bankAccountType
        if (bankAccountType == "bvn") {
            // Runs on every initUi call, so a BVN that arrives later through onBvnResponse
            // replaces the field text on the next redraw.
            binding?.bvn?.invalidate()

            // Check if the bvnValue is not null and update the TextView if valid
            initObject.bvnNumber?.let { updatedBvnNumber ->
                binding?.bvn?.setText(updatedBvnNumber)
                Timber.d("Updated UI with BVN Value: $updatedBvnNumber")
            }

            // Check for any verified bank accounts and show/hide the middle info container accordingly
            if (!(bankAccounts.verified == false || bankAccounts.verified == null)) {
                // The condition holds only when verified is exactly true; false and null both fall
                // to the else branch and show the container.
                binding?.middleInfoContainer?.visibility = View.GONE // Hide if verified
            } else {
                binding?.middleInfoContainer?.visibility = View.VISIBLE  // Show if not verified
            }
        } else {
            // If bankAccountType is not "bvn", hide the BVNNumberLayout and middleInfoContainer
            binding?.BVNNumberLayout?.visibility = View.GONE
            // BVN-related views are hidden for every account type other than "bvn". Only this
            // branch hides BVNNumberLayout; the bvn branch never sets its visibility.
            binding?.middleInfoContainer?.visibility = View.GONE  // Hide the middle info container
        }

        if (config.profile?.politicallyExposed?.allowed == true) {
            binding!!.politicallyExposedLayout.visibility = View.VISIBLE
            // The initial group value is the raw server value, which may be null; the editable
            // branch replaces it below with the checked flag.
            groupValidator.add(
                "POLITICALLY_EXPOSED_PERSON",
                info.data?.apiClient?.politicallyExposed
            )
            // Checked only when the server value is exactly true; null shows unchecked.
            binding!!.politicallyExposedRb.isChecked =
                (info.data?.apiClient?.politicallyExposed == true)
            politicallyExposed = binding!!.politicallyExposedRb.isChecked
            if (config.profile.politicallyExposed.isEditable()) {
                // The new state comes from the stored flag, not from the view, so clicks alternate
                // false, true, false. The group value is written again after each click so save
                // collects the current choice.
                binding!!.politicallyExposedRb.setOnClickListener {
                    binding!!.politicallyExposedRb
                        .isChecked = !politicallyExposed
                    politicallyExposed = binding!!.politicallyExposedRb.isChecked
                    groupValidator.add(
                        "POLITICALLY_EXPOSED_PERSON",
                        politicallyExposed
                    )
                }
                // Records the current flag so the group holds a boolean even before the first
                // click.
                groupValidator.add(
                    "POLITICALLY_EXPOSED_PERSON",
                    politicallyExposed
                )
                binding!!.politicallyExposedRb.isEnabled = true
                binding!!.politicallyExposedRb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
            } else {
                binding!!.politicallyExposedRb.isEnabled = false
                binding!!.politicallyExposedRb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }

            // set up marked textview
            var politicallyExposedHint = requireContext().getString(
                R.string.registration_hint_politicallyExposed
            )
            // The marked part of the hint opens a dialog listing the politically-exposed
            // explanation as bullet points; any failure while building it is only logged.
            MarkedTextHelper.setupTextView(
                politicallyExposedHint.toString(),
                binding!!.politicallyExposedTxv, ContextCompat.getColor(
                    requireContext(), R.color
                        .colorRed
                ), false, false
            ) {
                try {
                    // init information bullet points
                    val pointsComponent = BulletPointsComponent(activity)
                    // The bullet list is filled before the component's root view is placed in the
                    // dialog.
                    PersonalInfoHelper.preparePoliticallyExposedInfo(
                        pointsComponent, AppUi.get().getPoliticallyExposedInfo(
                            activity
                        )
                    )
                    val dlgCmp =
                        DialogComponentManager.getInstance()
                            .createDialogComponent(activity, DialogComponent.DialogType.CLASSIC)
                    dlgCmp.setTitle(R.string.editprofile_politic_1)
                    dlgCmp.setTitleColor(R.color.md_black_1000)
                    dlgCmp.setTitleStyle(Typeface.BOLD)
                    dlgCmp.setTitleFontSize(24)
                    dlgCmp.setView(pointsComponent.rootView)
                    dlgCmp.setBackground(R.drawable.dialog_component_rounded_corners_white)
                    dlgCmp.setPositiveButton(R.string.btn_close, Typeface.BOLD) {
                        dlgCmp.dismiss()
                    }
                    dlgCmp.show()
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        } else {
            binding!!.politicallyExposedLayout.visibility = View.GONE
        }

        if (config.profile?.address?.allowed == true) {
            binding!!.addressLayout.visibility = View.VISIBLE
            // The street value and validator use the key STREET and register as "street".
            groupValidator.add(
                "STREET",
                info.data?.apiClient?.address?.street
            )
            if (config.profile.address.isEditable()) {
                val addressValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.address.required,
                    "STREET",
                    binding!!.bpPersonalInfoStreet,
                    binding!!.addressError,
                    binding!!.addressRequestedCircle
                ).add(
                    LengthFieldValidator(
                        3, R.string.bp_personal_info_street_required,
                        20, config.profile.address.required
                    )
                )
                if (config.profile.address.required) {
                    addressValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_street_required
                        )
                    )
                }
                binding!!.bpPersonalInfoStreet.addTextChangedListener(addressValidator)
                binding!!.bpPersonalInfoStreet.isEnabled = true
                binding!!.bpPersonalInfoStreet.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(
                    addressValidator,
                    "street"
                )
            } else {
                binding!!.bpPersonalInfoStreet.isEnabled = false
                binding!!.bpPersonalInfoStreet.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            binding!!.bpPersonalInfoStreet.setText(info.data?.apiClient?.address?.street)
        } else {
            binding!!.addressLayout.visibility = View.GONE
        }

        if (config.profile?.city?.allowed == true) {
            // This block runs after the street block and sets the same addressLayout, so its
            // outcome decides the layout's visibility. For example, if address is allowed but city
            // is not, the shared layout ends up hidden.
            binding!!.addressLayout.visibility = View.VISIBLE
            groupValidator.add(
                "CITY",
                info.data?.apiClient?.address?.city
            )
            if (config.profile.city.isEditable()) {
                val cityValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.city.required,
                    "CITY",
                    binding!!.bpPersonalInfoCity,
                    binding!!.cityError,
                    binding!!.cityRequestedCircle
                ).add(
                    LengthFieldValidator(
                        3, R.string.bp_personal_info_city_required,
                        20, config.profile.city.required
                    )
                )
                if (config.profile.city.required) {
                    cityValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_city_required
                        )
                    )
                }
                binding!!.bpPersonalInfoCity.addTextChangedListener(cityValidator)
                binding!!.bpPersonalInfoCity.isEnabled = true
                binding!!.bpPersonalInfoCity.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(
                    cityValidator,
                    "city"
                )
            } else {
                binding!!.bpPersonalInfoCity.isEnabled = false
                binding!!.bpPersonalInfoCity.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            binding!!.bpPersonalInfoCity.setText(info.data?.apiClient?.address?.city)
        } else {
            binding!!.addressLayout.visibility = View.GONE
        }

        if (config.profile?.postcode?.allowed == true) {
            binding!!.postalCodeLayout.visibility = View.VISIBLE
            groupValidator.add(
                "POSTAL_CODE",
                info.data?.apiClient?.address?.postalCode
            )
            if (config.profile.postcode.isEditable()) {
                // The postal code reports into addressError and addressRequestedCircle, the same
                // views the street validator uses, so their messages share one place.
                val postalCodeValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.postcode.required,
                    "POSTAL_CODE",
                    binding!!.bpPersonalInfoPostalCode,
                    binding!!.addressError,
                    binding!!.addressRequestedCircle
                ).add(
                    LengthFieldValidator(
                        4, R.string.bp_personal_info_postal_code_required,
                        6, config.profile.postcode.required
                    )
                )
                if (config.profile.postcode.required) {
                    postalCodeValidator.add(
                        RequiredFieldValidator(
                            R.string.bp_personal_info_postal_code_required
                        )
                    )
                }
                binding!!.bpPersonalInfoPostalCode.addTextChangedListener(postalCodeValidator)
                binding!!.bpPersonalInfoPostalCode.isEnabled = true
                binding!!.bpPersonalInfoPostalCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(
                    postalCodeValidator,
                    "postalCode"
                )
            } else {
                binding!!.bpPersonalInfoPostalCode.isEnabled = false
                binding!!.bpPersonalInfoPostalCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
            binding!!.bpPersonalInfoPostalCode.setText(info.data?.apiClient?.address?.postalCode)
        } else {
            binding!!.postalCodeLayout.visibility = View.GONE
        }

        if (config.profile?.password?.allowed == true) {
            binding!!.passwordLayout.visibility = View.VISIBLE
            binding!!.bpPersonalInfoPasswordTitleTitle.visibility = View.VISIBLE
            // The password is neither prefilled nor given a group value; only its validator is
            // registered, under the key "---".
            if (config.profile.password.isEditable()) {
                val passwordValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.password.required,
                    "PASSWORD",
                    binding!!.bpPersonalInfoPassword,
                    binding!!.passwordError, binding!!.passwordRequestedCircle
                )
                    .add(
                        LengthFieldValidator(
                            3,
                            R.string.app_bp_password_required,
                            20,
                            config.profile.password.required
                        )
                    )
                if (config.profile.password.required) {
                    passwordValidator.add(
                        RequiredFieldValidator(
                            R.string.app_bp_password_required
                        )
                    )
                }
                binding!!.bpPersonalInfoPassword.addTextChangedListener(passwordValidator)
                binding!!.bpPersonalInfoPassword.isEnabled = true
                binding!!.bpPersonalInfoPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                groupValidator.addFieldValidator(passwordValidator, "---")
            } else {
                binding!!.bpPersonalInfoPassword.isEnabled = false
                binding!!.bpPersonalInfoPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
            }
        } else {
            binding!!.passwordLayout.visibility = View.GONE
            // The password section title is made visible here as well as in the allowed branch.
            binding!!.bpPersonalInfoPasswordTitleTitle.visibility = View.VISIBLE
        }

        if (config.profile?.mobile?.allowed == true) {
            binding!!.bpRegistrationPhoneRowLayout.visibility = View.VISIBLE
            if (config.profile.mobile.isEditable()) {
                // The betBuilder flag in the view model's config picks which of the two phone
                // validators checks the number.
                val bbEnabled = model.config?.betBuilder?.allowed == true
                val phoneValidator =
                    if (bbEnabled) RegistrationNumberValidator(
                        requireContext(),
                        config.profile.mobile.required,
                        binding!!.bpRegistrationPhone,
                        getString(R.string.errors_registration_mobile),
                        getString(R.string.reg_phone_number_required),
                        binding!!.phoneError,
                        binding!!.bpRegistrationPhoneRequiredCircle
                    ) else RegistrationNumberNGAValidator(
                        requireContext(),
                        config.profile.mobile.required,
                        binding!!.bpRegistrationPhone,
                        getString(R.string.errors_registration_mobile),
                        getString(R.string.reg_phone_number_required),
                        binding!!.phoneError,
                        binding!!.bpRegistrationPhoneRequiredCircle
                    )
                binding!!.bpRegistrationPhone.addTextChangedListener(phoneValidator)

                // Registered under two keys, "mobilePhone" and "mobilePrefix", in the phone group
                // only, so phone edits never block the profile save button.
                phoneGroupValidator.addFieldValidator(phoneValidator, "mobilePhone", "mobilePrefix")

                // Without a config prefix list, prefixData keeps its earlier contents, which start
                // out empty. With one, for example 44 and 1, the list becomes "+44" and "+1".
                if (config.profile.mobile.allowedPrefixes != null) {
                    prefixData.clear()
                    for (prefix in config.profile.mobile.allowedPrefixes!!) {
                        prefixData.add("+$prefix")
                    }
                }
                // setup adapters
                phonePrefixAdapter = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.spinner_txv,
                    prefixData
                )
                phonePrefixAdapter.setDropDownViewResource(R.layout.spinner_txv)
                binding!!.bpRegistrationPrefixPhone.adapter = phonePrefixAdapter
                binding!!.bpRegistrationPrefixPhone.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Strips the plus before storing, so "+44" is stored as "44".
                            // getOrNull turns an out-of-range position into null.
                            phoneGroupValidator.add(
                                "PHONE_PREFIX",
                                prefixData.getOrNull(position)?.replace("+", "")
                            )
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // Clearing the selection clears the prefix value, which the submit
                            // path then cannot cast to String.
                            phoneGroupValidator.add("PHONE_PREFIX", null)
                        }
                    }

                binding!!.bpRegistrationPhone.isEnabled = true
                binding!!.bpRegistrationPhone.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                // Seeds the prefix with the server value. The spinner listener above writes the
                // same key, so whichever of the two runs last sets the prefix that is submitted.
                phoneGroupValidator
                    .add(
                        "PHONE_PREFIX",
                        info.data?.apiClient?.phoneInfo?.mobilePrefix
                    )
                phoneGroupValidator.add(
                    "PHONE",
                    info.data?.apiClient?.phoneInfo?.phone
                )

                binding!!.phonePasswordLayout.visibility = View.VISIBLE

                // The required flag follows the profile password config and is false when that
                // config is null. The length check is always given true, and a required check is
                // always added, so a password is always needed to change the phone number.
                val phoneRegistrationPasswordValidator: BaseTextWatch = TextFieldValidator(
                    requireContext(),
                    config.profile.password != null &&
                        config.profile.password.required,
                    "PASSWORD",
                    binding!!.phonePasswordEditText,
                    binding!!.phonePasswordError,
                    binding!!.phonePasswordRequestedCircle
                ).add(
                    LengthFieldValidator(
                        3,
                        R.string.app_bp_password_required,
                        20,
                        true
                    )
                )
                    .add(
                        RequiredFieldValidator(
                            R.string.app_bp_password_required
                        )
                    )
                binding!!.phonePasswordEditText.addTextChangedListener(
                    phoneRegistrationPasswordValidator
                )
                binding!!.phonePasswordEditText.isEnabled = true
                binding!!.phonePasswordEditText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTitle
                    )
                )
                // Registered in the phone group under the key "-"; its text reaches the group data
                // as PASSWORD.
                phoneGroupValidator.addFieldValidator(phoneRegistrationPasswordValidator, "-")
            } else {
                binding!!.bpRegistrationPhone.isEnabled = false
                binding!!.bpRegistrationPhone.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorText
                    )
                )
                // A read-only phone hides the password box, since no phone change can be submitted
                // then.
                binding!!.phonePasswordLayout.visibility = View.GONE
            }
            // Set after the validator has been attached, so the prefilled number is validated like
            // typed input.
            binding!!.bpRegistrationPhone.setText(info.data?.apiClient?.phoneInfo?.phone)
        } else {
            binding!!.bpRegistrationPhoneRowLayout.visibility = View.GONE
            binding!!.phonePasswordLayout.visibility = View.GONE
            // With no mobile row, the phone password note is shown in place of the password box.
            binding!!.phonePasswordNote.visibility = View.VISIBLE
        }

        // Runs last in initUi, so a pending status overrides any enabled state set above in the
        // same run. It locks birth date, names, nationality, BVN, street, city, password and phone
        // views; gender, email, title and postal code are not touched here.
        if (initObject.isStatusPending == true) {
            binding!!.birthDateDayTxv.isClickable = false
            binding!!.birthDateDayTxv.isEnabled = false
            binding!!.birthDateDayTxv.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.birthDateMonthTxv.isClickable = false
            binding!!.birthDateMonthTxv.isEnabled = false
            binding!!.birthDateMonthTxv.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.birthDateYearTxv.isClickable = false
            binding!!.birthDateYearTxv.isEnabled = false
            binding!!.birthDateYearTxv.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpPersonalInfoName.isClickable = false
            binding!!.bpPersonalInfoName.isEnabled = false
            binding!!.bpPersonalInfoName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpPersonalInfoMiddleName.isClickable = false
            binding!!.bpPersonalInfoMiddleName.isEnabled = false
            binding!!.bpPersonalInfoMiddleName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpPersonalInfoSurname.isClickable = false
            binding!!.bpPersonalInfoSurname.isEnabled = false
            binding!!.bpPersonalInfoSurname.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpPersonalInfoNationality.isClickable = false
            binding!!.bpPersonalInfoNationality.isEnabled = false
            binding!!.bpPersonalInfoNationality.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bvn.isClickable = false
            binding!!.bvn.isEnabled = false
            binding!!.bvn.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpPersonalInfoStreet.isClickable = false
            binding!!.bpPersonalInfoStreet.isEnabled = false
            binding!!.bpPersonalInfoStreet.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpPersonalInfoCity.isClickable = false
            binding!!.bpPersonalInfoCity.isEnabled = false
            binding!!.bpPersonalInfoCity.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpPersonalInfoPassword.isClickable = false
            binding!!.bpPersonalInfoPassword.isEnabled = false
            binding!!.bpPersonalInfoPassword.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.bpRegistrationPrefixPhone.isClickable = false
            // The prefix spinner is only disabled; it gets no text colour change like the text
            // fields.
            binding!!.bpRegistrationPrefixPhone.isEnabled = false

            binding!!.bpRegistrationPhone.isClickable = false
            binding!!.bpRegistrationPhone.isEnabled = false
            binding!!.bpRegistrationPhone.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )

            binding!!.phonePasswordEditText.isClickable = false
            binding!!.phonePasswordEditText.isEnabled = false
            binding!!.phonePasswordEditText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorText)
            )
        }
    }

    /**
     * Errors go to the app-wide API code handler first; only when that returns false does this
     * method show anything itself.
     */
    private fun showError(apiErrors: ApiErrors) =
        with(apiErrors) {
            if (!ExceptionCodeHepler.get().processApiCode(apiErrors.api, activity)) {
                // With validation or API errors, showServerErrors loads messages into the matching
                // field validators and appends any text meant for a dialog to errorMessage.
                if (validation != null || api != null) {
                    val errorMessage = StringBuilder()
                    // loads errors into validators
                    groupValidator.showServerErrors(
                        context,
                        validation,
                        errorMessage
                    )
                    // A warning dialog appears only if some message was appended; errors that map
                    // only onto fields show no dialog.
                    if (errorMessage.isNotEmpty()) {
                        DialogComponentManager.getInstance()
                            .postDefaultDlgNow(
                                R.string.notice_header_warning,
                                errorMessage.toString(),
                                DialogComponent.DialogType.WARNING
                            )
                    }
                } else {
                    // Neither validation nor API errors were present, so a generic warning is
                    // shown.
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.notice_header_warning,
                        appContext.getString(R.string.error),
                        DialogComponent.DialogType.WARNING
                    )
                }
            }
        }

    /**
     * Collects a new information.
     */
    private fun onSaveButtonClick() {
        try {
            // Nothing is sent when the form fails validation; the failure is only logged.
            if (groupValidator.isValid(false)) {
                // collectData must run before reading data so the map holds current field values,
                // not only the server values added in initUi.
                groupValidator.collectData()
                val data = groupValidator.data
                // collect data into api dto
                val request = ApiUpdateClientPersonalInfoRequest()
                // Copies the collected values into the request DTO.
                ClientInfoField.mapPersonalInfo(data, request)
                Timber.d("Personal info request: %s", request)
                model.updatePersonalInfo(request)
                // Runs right after the profile update is started, without waiting for its result,
                // so a BVN change is posted even if the profile update later fails.
                handleBvnUpdates()
            } else {
                Timber.d("Form is not valid")
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Active only for the "bvn" account type.
     */
    private fun handleBvnUpdates() {
        val bankAccountType = globalConfigRepo.globalConfig?.depositWithdrawal?.bankAccountType
        if (bankAccountType == "bvn") {
            val currentBvnValue = binding?.bvn?.text?.toString()?.trim()
            // The field text is trimmed first. For example, " 12345 " becomes "12345" and is
            // posted only when it differs from receivedBvnValue. An empty field posts nothing.
            if (!currentBvnValue.isNullOrEmpty() && currentBvnValue != receivedBvnValue) {
                Timber.d("Sending new BVN value: $currentBvnValue")
                val body = UpdateBvnRequestBody(currentBvnValue)
                BusProvider.getInstance().post(UpdateBvnRequestEvent(body))
            } else {
                Timber.d("BVN value is either same as received value or null/empty, not sending request")
            }
        }
    }

    /**
     * Submits phone number sms verification.
     */
    private fun onUpdatePhoneNumberButtonClick() {
        // Any throw, including a failed cast below, is only logged, and no request is sent.
        try {
            if (phoneGroupValidator.isValid(false)) {
                // Listen for SMS messages
                val client = SmsRetriever.getClient(requireContext())
                // Starts SMS user consent with a null sender filter, so a message from any sender
                // can be offered. It is started before the request so the verification SMS is not
                // missed.
                client.startSmsUserConsent(null)

                phoneGroupValidator.collectData()
                // The three values come from the phone group: the prefix without its plus, the
                // number, and the password from the phone password box.
                val newPrefix = phoneGroupValidator.data["PHONE_PREFIX"] as String
                val newNumber = phoneGroupValidator.data["PHONE"] as String
                val password = phoneGroupValidator.data["PASSWORD"] as String
                Timber.d(
                    "change phone number request prefix: %s, phone: %s",
                    newPrefix,
                    newNumber
                )
                model.updatePhoneNumberRequest(newPrefix, newNumber, password)
            } else {
                Timber.d("Form is not valid")
                // An invalid phone form shows the internal server problem message rather than a
                // validation message.
                progressDelegate?.showErrorMessage(getString(R.string.internal_server_problem))
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * newInstance takes no arguments; the fragment loads everything it needs through the view
     * model and the bus.
     */
    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return ClientPersonalInformationFragment()
        }
    }
}
