/*
 * Runs the personal-info step of registration. It waits for the form data from the activity-scoped
 * RegistrationViewModel, then, for each profile field the config allows, builds a validator and
 * registers it with one group validator bound to the continue button. A city live-search overlay
 * fills the city and postal code fields from search results. On continue, the group validator's
 * collected data and the nationality picked in the spinner both land in one
 * ApiSetPersonalInfoRequest, which is posted through the model; that call's LiveData result drives
 * the progress overlay, the success dialog and the error dialogs.
 */
package pellenia.base.registration.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientCitizenshipCountries
import pellenia.base.api.dto.client.ApiClientItemProperty
import pellenia.base.api.dto.client.verification.ApiClientCityDataMember
import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.api.dto.labels.ApiLabelForm
import pellenia.base.app.config.AppUi
import pellenia.base.components.BulletPointsComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentPersonalInfoRegistrationBinding
import pellenia.base.fragments.client.base.ClientInfoField
import pellenia.base.fragments.client.fragment.BpClientGuiHelper
import pellenia.base.fragments.client.list.ChangeValueAdapter
import pellenia.base.fragments.client.list.SpinnerKeyValue
import pellenia.base.helpers.PersonalInfoHelper
import pellenia.base.helpers.exceptions.ExceptionCodeHepler
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest
import pellenia.base.registration.model.RegistrationViewModel
import pellenia.base.registration.search.RegistrationLiveSearchAdapter
import pellenia.base.registration.validation.DisableButtonGroupValidator
import pellenia.base.registration.validation.GroupValidator
import pellenia.base.registration.validation.LengthFieldValidator
import pellenia.base.registration.validation.NationalityTextFieldValidator
import pellenia.base.registration.validation.RequiredFieldValidator
import pellenia.base.registration.validation.TextFieldValidator
import pellenia.base.service.DataResource
import pellenia.base.utils.AppLabels
import pellenia.base.utils.DefaultUtils
import pellenia.base.utils.MarkedTextHelper
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

/**
 * Implements OnLiveSearchListener so that RegistrationLiveSearchAdapter can report row taps back
 * through onLivesearchTextClick. The adapter and the observer in onCreateView share
 * liveSearchItems.
 */
@AndroidEntryPoint
class PersonalInfoStepRegistrationFragment: Hilt_PersonalInfoStepRegistrationFragment(), RegistrationLiveSearchAdapter.OnLiveSearchListener {

    /**
     * Scoped to the activity with activityViewModels, so the form data, live-search results and
     * post results are shared with the host activity. They are not recreated with this fragment's
     * view.
     */
    private val model: RegistrationViewModel by activityViewModels()
    /**
     * Assigned only in setupValidators, which runs after the form data loads successfully. Any
     * earlier read throws UninitializedPropertyAccessException. In processPersonalInformation that
     * exception is caught and logged.
     */
    private lateinit var groupValidator: GroupValidator

    /**
     * Set from each successful registrationBase load; citizenshipCountries is taken from it and
     * sorted in place right after.
     */
    private var form: ApiLabelForm? = null
    private var citizenshipCountries: ApiClientCitizenshipCountries? = null

    /**
     * Toggle state for the politically-exposed checkbox. It is kept as a field, so a later
     * setupValidators run restores the checked state from it.
     */
    private var politicallyExposed: Boolean = false
    /**
     * A single request object for the fragment's lifetime. NationalityChangeAdapter writes
     * citizenshipID into it when a spinner value is picked. processPersonalInformation fills it
     * from the validators before posting.
     */
    private var request: ApiSetPersonalInfoRequest = ApiSetPersonalInfoRequest()

    private lateinit var guiHelper: BpClientGuiHelper

    /**
     * Built in onCreateView around liveSearchItems. Clearing or refilling that list and then
     * calling notifyDataSetChanged is how the shown rows change.
     */
    private lateinit var livesearchAdapter: RegistrationLiveSearchAdapter
    private val liveSearchItems: MutableList<ApiClientCityDataMember> = ArrayList()
    /**
     * Null when the host activity does not implement ProgressDelegate. Every call goes through ?.,
     * so in that case progress and error messages are skipped with no failure.
     */
    private var progressDelegate: ProgressDelegate? = null
    /**
     * Null until the city field is tapped with autocomplete on, which sets it to "CITY". While it
     * is null, typing in the search box never starts a search.
     */
    private var searchOrderingType: String? = null
    /**
     * The last query of at least three characters. The results observer puts it at the top of the
     * list as a row of its own.
     */
    private var searchedText: String? = null

    /**
     * True only when the global config's bankAccountType equals "bvn". A null anywhere in the
     * chain gives false. It is re-read on every access.
     */
    private val isNigeria: Boolean
        get() = globalConfigRepo.globalConfig?.depositWithdrawal?.bankAccountType == "bvn"

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws on any
     * access outside that window.
     */
    private var _binding: FragmentPersonalInfoRegistrationBinding? = null
    private val binding get() = _binding!!

    /**
     * Inflates the layout, wires the live-search list and search header, and observes live-search
     * results with viewLifecycleOwner. The observer is removed when the view is destroyed, and a
     * new view subscribes again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPersonalInfoRegistrationBinding.inflate(inflater, container, false)

        // The adapter gets the same list instance, not a copy, plus this fragment as its tap
        // listener.
        livesearchAdapter = RegistrationLiveSearchAdapter(liveSearchItems, this)
        binding.contentSearchOffer.livesearchRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.contentSearchOffer.livesearchRecyclerView.setHasFixedSize(true)
        binding.contentSearchOffer.livesearchRecyclerView.adapter = livesearchAdapter

        // Clears only the query and hides the results and the header cancel button; the overlay
        // stays open. Closing the whole overlay is done by liveSearchCancel through
        // showSearchView(false).
        binding.contentSearchHeader.searchHeaderCancel.setOnClickListener {
            binding.contentSearchHeader.etSearchOffer.setText("")
            binding.contentSearchOffer.searchResultsLayout.visibility = View.GONE
            binding.contentSearchHeader.searchHeaderCancel.visibility = View.GONE
        }
        binding.contentSearchOffer.liveSearchCancel.setOnClickListener {
            showSearchView(false)
        }

        // Runs on each keystroke. For example, typing "Be" hides the results, while "Ber" with
        // searchOrderingType set shows the results layout and issues a new model search for "Ber".
        // Every further character at or above three letters issues another search.
        binding.contentSearchHeader.etSearchOffer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= 3 && searchOrderingType != null) {
                    binding.contentSearchOffer.searchResultsLayout.visibility = View.VISIBLE
                    // Asks the model for matches; the matches come back asynchronously through the
                    // cityPostalLiveSearch observer below, not as a return value.
                    model.cityPostalLiveSearch(searchOrderingType!!, s.toString())
                    livesearchAdapter.setSearchText(s.toString())
                    searchedText = s.toString()
                } else {
                    binding.contentSearchOffer.searchResultsLayout.visibility = View.GONE
                }

                // The cancel button follows any non-empty text, even below the three-character
                // search threshold.
                if (s.isNotEmpty()) {
                    binding.contentSearchHeader.searchHeaderCancel.visibility = View.VISIBLE
                } else {
                    binding.contentSearchHeader.searchHeaderCancel.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Rebuilds the list from scratch on each result. If searchedText is "Ber" and the type is
        // "CITY", the first row is city "Ber" with an empty postal code, followed by the server
        // matches. This lets the user keep their own spelling.
        model.cityPostalLiveSearch.observe(viewLifecycleOwner) { result ->
            liveSearchItems.clear()
            if (searchedText != null) {
                // For "POSTAL_CODE" the typed text goes into the postal-code slot and the city
                // stays empty. onLivesearchTextClick ignores such a row because its city is empty.
                if (searchOrderingType!! == "POSTAL_CODE") {
                    liveSearchItems.add(0, ApiClientCityDataMember("", searchedText!!))
                } else {
                    liveSearchItems.add(0, ApiClientCityDataMember(searchedText!!, ""))
                }
            }

            // An empty result list leaves only the typed row and does not change the results
            // layout's visibility.
            if (result!!.isNotEmpty()) {
                liveSearchItems.addAll(result)
                binding.contentSearchOffer.searchResultsLayout.visibility = View.VISIBLE
            }
            Timber.d("liveseach list size: %s", liveSearchItems.size)

            livesearchAdapter.notifyDataSetChanged()
        }

        return  binding.root
    }

    /**
     * Sets the toolbar subtitle and field tints, then wires the tooltip and buttons. It also
     * subscribes to the form-load and submit results; the form-load result triggers
     * setupValidators.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val supportActionBar: ActionBar? = (activity as AppCompatActivity?)?.supportActionBar
        supportActionBar?.subtitle = AppLabels.getLabel("app_registration_subtitle")

        guiHelper = BpClientGuiHelper(requireActivity())

        DefaultUtils.setEditTextTint(binding.bpPersonalInfoName, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.middleNameEditText, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoSurname, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoTitle, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoNationality, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoGender, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoStreet, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoCity, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoPostalCode, R.color.colorUnderLine)
        DefaultUtils.setEditTextTint(binding.bpPersonalInfoPromoCode, R.color.colorUnderLine)

        // The trailing lambda passed to MarkedTextHelper builds a bullet-point view from AppUi's
        // politically-exposed info and shows it in a classic dialog. Any exception while building
        // it is only logged, so the tap then shows nothing.
        if (model.config?.profile?.politicallyExposed?.allowed == true) {
            MarkedTextHelper.setupTextView(
                getString(R.string.registration_hint_politicallyExposed),
                binding.bpPoliticallyExposedTermText,
                ContextCompat.getColor(requireContext(), R.color.colorRed)
            ) {
                try {
                    val component: BulletPointsComponent = BulletPointsComponent(activity)
                    val info = AppUi.get().getPoliticallyExposedInfo(requireContext())
                    PersonalInfoHelper.preparePoliticallyExposedInfo(
                        component, info
                    )

                    val dialog = DialogComponentManager.getInstance()
                        .createDialogComponent(activity, DialogComponent.DialogType.CLASSIC)
                    dialog.setTitle(R.string.editprofile_politic_1)
                    dialog.setTitleColor(R.color.md_black_1000)
                    dialog.setTitleStyle(Typeface.BOLD)
                    dialog.setTitleFontSize(24)
                    dialog.setView(component.getRootView())
                    dialog.setBackground(R.drawable.dialog_component_rounded_corners_white)
                    dialog.setPositiveButton(R.string.btn_close, 1) {
                        dialog.dismiss()
                    }
                    dialog.show()
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }

        binding.promoCodeInfoBtn.setOnClickListener {  showPromoCodeInfo() }
        binding.continueButton.setOnClickListener { processPersonalInformation() }
        // Only the visibility changes; the click listener below is still attached to the hidden
        // button.
        if (isNigeria) {
            binding.laterButton.visibility = View.GONE
        }
        binding.laterButton.setOnClickListener{ showLaterDialog() }

        // LOADING shows the overlay; ERROR and SUCCESS hide it. A SUCCESS with null data gets the
        // same server-problem dialog as ERROR. setupValidators runs on every SUCCESS that carries
        // data.
        model.registrationBase.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.ERROR -> {
                    Timber.w("Failed personal registration data successfully loading")
                    progressDelegate?.hideProgressOverlay()
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, getString(R.string.internal_server_problem), DialogComponent.DialogType.WARNING)
                }
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    Timber.v("Personal registration data successfully loaded")
                    progressDelegate?.hideProgressOverlay()
                    if (result.data != null) {
                        form = result.data
                        citizenshipCountries = form?.citizenshipCountries
                        // Sorting happens before setupValidators, in place on the object taken
                        // from the form.
                        citizenshipCountries?.sortPossibleValues()

                        setupValidators()
                    } else {
                        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, getString(R.string.internal_server_problem), DialogComponent.DialogType.WARNING)
                    }
                }
                else -> {}
            }
        }

        // Success needs apiAction.status.isOk(). Otherwise structured errors go to showError. With
        // neither, the delegate shows firstErrorMessage, which may be null.
        model.postPersonalInfoResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(true, true)
                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    if (result.data?.data?.apiAction?.status?.isOk() == true) {
                        showSuccessDialog()
                    } else if (result.data?.errors != null) {
                        showError(result.data.errors)
                    } else progressDelegate?.showErrorMessage(result.data?.firstErrorMessage)
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(result.data?.firstErrorMessage)
                }
                else -> {}
            }
        }
    }

    /**
     * The delegate is looked up on attach so it is in place before onViewCreated subscribes to
     * results that call it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment instance can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Shows the SMS-success dialog every time the fragment resumes, including returns from the
        // background.
        showSmsSuccessDialog()
    }

    /**
     * Runs the same pattern for each profile field. If config allows the field, it shows the
     * layout, builds a validator whose required flag comes from config, attaches it as a
     * TextWatcher, enables the input and registers it under a group key. Otherwise it hides the
     * layout. Hidden fields are never registered, so they contribute nothing to
     * groupValidator.data.
     */
    private fun setupValidators() {
        // Created anew on each call and bound to the continue button; all field validators below
        // register with this instance.
        groupValidator = DisableButtonGroupValidator(binding.continueButton)

        if (model.config?.profile?.name?.allowed == true) {
            binding.firstNameLayout.visibility = View.VISIBLE

            // Length bounds 3 and 20 are passed here. Postal code uses 4 and 6, nationality 3 and
            // 100, and title 0 and 20.
            val watch = TextFieldValidator(requireContext(), model.config?.profile?.name?.required == true,
                    "NAME", binding.bpPersonalInfoName, binding.firstnameError, binding.bpRegistrationFirstnameRequiredCircle)
                .add(LengthFieldValidator(3, R.string.bp_personal_info_name_required, 20, model.config?.profile?.name?.required == true))

            if (model.config?.profile?.name?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_name_required))
            }

            binding.bpPersonalInfoName.addTextChangedListener(watch)
            binding.bpPersonalInfoName.isEnabled = true

            // Name is the only field registered with the extra "global" argument.
            groupValidator.addFieldValidator(watch, "name", "global")
        } else {
            binding.firstNameLayout.visibility = View.GONE
        }

        if (model.config?.profile?.middleName?.allowed == true) {
            binding.middleMameLayout.visibility = View.VISIBLE

            val watch = TextFieldValidator(requireContext(), model.config?.profile?.middleName?.required == true,
                "MIDDLE_NAME", binding.middleNameEditText, binding.middleNameError, binding.middleNameRequiredCircle)
                .add(LengthFieldValidator(3, R.string.bp_personal_info_name_required, 20, model.config?.profile?.middleName?.required == true))

            if (model.config?.profile?.middleName?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_name_required))
            }

            binding.middleNameEditText.addTextChangedListener(watch)
            binding.middleNameEditText.isEnabled = true

            groupValidator.addFieldValidator(watch, "middlename")
        } else {
            binding.middleMameLayout.visibility = View.GONE
        }

        if (model.config?.profile?.surname?.allowed == true) {
            binding.surnameLayout.visibility = View.VISIBLE

            val watch = TextFieldValidator(requireContext(), model.config?.profile?.surname?.required == true,
                    "SURNAME", binding.bpPersonalInfoSurname, binding.surnameError, binding.bpRegistrationSurnameRequiredCircle)
                .add(LengthFieldValidator(3, R.string.bp_personal_info_surname_required, 20, model.config?.profile?.surname?.required == true))

            if (model.config?.profile?.surname?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_surname_required))
            }

            binding.bpPersonalInfoSurname.addTextChangedListener(watch)
            binding.bpPersonalInfoSurname.isEnabled = true

            groupValidator.addFieldValidator(watch, "surname")
        } else {
            binding.surnameLayout.visibility = View.GONE
        }

        if (model.config?.profile?.title?.allowed == true) {
            binding.titleLayout.visibility = View.VISIBLE
            val watch = TextFieldValidator(requireContext(), model.config?.profile?.title?.required == true,
                "TITLE", binding.bpPersonalInfoTitle, binding.titleError, binding.titleRequestedCircle)
                .add(LengthFieldValidator(0, R.string.bp_personal_info_title_max_len, 20, model.config?.profile?.title?.required == true))

            if (model.config?.profile?.title?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_title_required))
            }

            binding.bpPersonalInfoTitle.addTextChangedListener(watch)
            binding.bpPersonalInfoTitle.isEnabled = true

            groupValidator.addFieldValidator(watch, "title")
        } else {
            binding.titleLayout.visibility = View.GONE
        }

        if (model.config?.profile?.nationality?.allowed == true) {
            binding.nationalityLayout.visibility = View.VISIBLE
            // Uses NationalityTextFieldValidator and passes activity, where the other fields use
            // TextFieldValidator with requireContext().
            val watch = NationalityTextFieldValidator(activity, model.config?.profile?.nationality?.required == true,
                "CITIZENSHIP_ID", binding.bpPersonalInfoNationality, binding.nationalityError, binding.bpRegistrationNationalityRequiredCircle)
                .add(LengthFieldValidator(3, R.string.bp_personal_info_nationality_required, 100, model.config?.profile?.nationality?.required == true))

            if (model.config?.profile?.nationality?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_nationality_required))
            }


            binding.bpPersonalInfoNationality.addTextChangedListener(watch)
            binding.bpPersonalInfoNationality.isEnabled = true

            groupValidator.addFieldValidator(watch, "nationality")


            // LinkedHashMap keeps the options' order in the spinner. For options ["DE","AT"], the
            // map becomes DE to the "country_DE" label, or to "DE" itself when no label exists,
            // then AT the same way.
            val possibleValues: LinkedHashMap<String, String> = LinkedHashMap()
            val options = model.config?.profile?.nationality?.options
            if (options != null) {
                for (key in options) {
                    val label = AppLabels.getLabel("country_$key") ?: key
                    possibleValues[key] = label
                }
                val initText = AppLabels.getLabel("country_" + (options.firstOrNull()))
                // The first option is the spinner's starting value. With an empty list the value
                // falls back to "".
                val initValue = (options.firstOrNull())

                val property =
                    ApiClientItemProperty(initText, initValue ?: "", possibleValues, true)

                // The picked key is written straight into request.citizenshipID, outside the group
                // validator's data. When options is null, no spinner is created at all.
                val adapter = NationalityChangeAdapter(request)

                guiHelper.createChangeValueSpinner(R.string.editprofile_nationality, binding.bpPersonalInfoNationality, property, adapter, null, progressDelegate, lifecycleScope)
            }
        } else {
            binding.nationalityLayout.visibility = View.GONE
        }

        if (model.config?.profile?.address?.allowed == true) {
            binding.addressLayout.visibility = View.VISIBLE
            val watch = TextFieldValidator(requireContext(), model.config?.profile?.address?.required == true,
                "STREET", binding.bpPersonalInfoStreet, binding.addressError, binding.bpRegistrationAddressRequiredCircle)
                .add(LengthFieldValidator(3, R.string.bp_personal_info_street_required, 20, model.config?.profile?.address?.required == true))


            if (model.config?.profile?.address?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_street_required))
            }

            binding.bpPersonalInfoStreet.addTextChangedListener(watch)
            binding.bpPersonalInfoStreet.isEnabled = true

            groupValidator.addFieldValidator(watch, "address")
        } else {
            binding.addressLayout.visibility = View.GONE
        }

        if (model.config?.profile?.city?.allowed == true) {
            binding.cityLayout.visibility = View.VISIBLE
            val watch = TextFieldValidator(requireContext(), model.config?.profile?.city?.required == true, 
                "CITY", binding.bpPersonalInfoCity, binding.cityError, binding.bpRegistrationCityRequiredCircle)
                .add(LengthFieldValidator(3, R.string.bp_personal_info_city_required, 20, model.config?.profile?.city?.required == true))


            if (model.config?.profile?.city?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_city_required))
            }

            binding.bpPersonalInfoCity.addTextChangedListener(watch)
            binding.bpPersonalInfoCity.isEnabled = true

            groupValidator.addFieldValidator(watch, "city")

            // With autocomplete enabled, tapping the city field opens the live search instead of typing
            val globalCityAutoComplete = globalConfigRepo.globalConfig?.profile?.city?.autoComplete ?: false
            // Either the global config or the screen config enabling autocomplete is enough to
            // switch the city field to search mode.
            val configCityAutoComplete = model.config?.profile?.city?.autoComplete ?: false
            if (globalCityAutoComplete || configCityAutoComplete) {
                // Each tap clears the previous results, sets the ordering type to "CITY" for both
                // the watcher and the adapter, and puts the city placeholder on the search box.
                // The box found by R.id.et_search_offer is the same view as
                // binding.contentSearchHeader.etSearchOffer.
                binding.bpPersonalInfoCity.setOnClickListener {
                    liveSearchItems.clear()
                    livesearchAdapter.notifyDataSetChanged()
                    searchOrderingType = "CITY"
                    livesearchAdapter.setOrderingType(searchOrderingType!!)
                    (requireView().findViewById(R.id.et_search_offer) as EditText).hint = getString(R.string.registration_placeholder_city)
                    showSearchView(true)
                }
            } else {
               // Without autocomplete, the field is made focusable in touch mode so the user can
               // type into it directly.
               binding.bpPersonalInfoCity.isFocusableInTouchMode = true
            }
        } else {
            binding.cityLayout.visibility = View.GONE
        }

        if (model.config?.profile?.postcode?.allowed == true) {
            binding.postalCodeLayout.visibility = View.VISIBLE
            val watch = TextFieldValidator(requireContext(), model.config?.profile?.postcode?.required == true,
                "POSTAL_CODE", binding.bpPersonalInfoPostalCode, binding.zipError, binding.bpRegistrationZipRequiredCircle)
                .add(LengthFieldValidator(4, R.string.bp_personal_info_postal_code_required, 6, model.config?.profile?.postcode?.required == true))

            if (model.config?.profile?.postcode?.required == true) {
                watch.add(RequiredFieldValidator(R.string.bp_personal_info_postal_code_required))
            }

            binding.bpPersonalInfoPostalCode.addTextChangedListener(watch)
            binding.bpPersonalInfoPostalCode.isEnabled = true

            groupValidator.addFieldValidator(watch, "postalCode")
        } else {
            binding.postalCodeLayout.visibility = View.GONE
        }

        if (model.config?.profile?.promoCode?.allowed == true) {
            binding.promocodeLayout.visibility = View.VISIBLE
            // Promo code gets no length or required validators and is registered with the group
            // only. Its input is enabled only when config marks it required.
            val watch = TextFieldValidator(requireContext(), model.config?.profile?.promoCode?.required == true,
                "PROMO_CODE", binding.bpPersonalInfoPromoCode, binding.promocodeError)

            binding.bpPersonalInfoPromoCode.isEnabled = model.config?.profile?.promoCode?.required == true
            binding.promoCodeInfoBtn.visibility = if (model.config?.profile?.promoCode?.tooltipRegistration == true) View.VISIBLE else View.GONE

            groupValidator.addFieldValidator(watch, "promoCode")
        } else {
            binding.promocodeLayout.visibility = View.GONE
        }

        if (model.config?.profile?.politicallyExposed?.allowed == true) {
            binding.politicallyExposedLayout.visibility = View.VISIBLE
            // The checkbox starts from the stored flag. Each click flips the flag and pushes the
            // new value to the group validator. The add call after the listener registers the
            // current value even if the box is never tapped.
            binding.bpPoliticallyExposedTermBtn.isChecked = politicallyExposed
            binding.bpPoliticallyExposedTermBtn.isEnabled = true
            binding.bpPoliticallyExposedTermBtn.setOnClickListener {
                politicallyExposed = !politicallyExposed
                binding.bpPoliticallyExposedTermBtn.isChecked = politicallyExposed
                groupValidator.add("POLITICALLY_EXPOSED_PERSON", politicallyExposed)
            }

            groupValidator.add("POLITICALLY_EXPOSED_PERSON", politicallyExposed)
        } else {
            binding.politicallyExposedLayout.visibility = View.GONE
        }
    }

    /**
     * Opens or closes the search overlay over the form. Opening focuses the search box and
     * requests the keyboard after 200 ms, which gives the box time to take focus before
     * showSoftInput.
     */
    private fun showSearchView(show: Boolean) {
        if (show) {
            binding.searchLayout.visibility = View.VISIBLE
            binding.contentSearchHeader.etSearchOffer.requestFocus()

            binding.contentSearchHeader.etSearchOffer.postDelayed({
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.contentSearchHeader.etSearchOffer, 0)
            }, 200)
            binding.contentSearchHeader.searchHeader.visibility = View.VISIBLE
            binding.contentSearchOffer.container.visibility = View.VISIBLE

            // Captures a blurred snapshot of the main form, tinted black at alpha 143 of 255
            // (about 56%), into blurView, which then covers the form behind the search.
            Blurry.with(requireContext())
                .color(Color.argb(143, 0, 0, 0))
                .capture(binding.bpMainPersonalInfoLayout)
                .into(binding.blurView)
            binding.blurView.visibility = View.VISIBLE
        } else {
            binding.searchLayout.visibility = View.GONE
            binding.blurView.visibility = View.GONE
            binding.contentSearchHeader.searchHeader.visibility = View.GONE
            binding.contentSearchOffer.container.visibility = View.GONE

            // Clearing the text fires the TextWatcher with an empty string, which also hides the
            // results and the header cancel button before the keyboard is dismissed.
            binding.contentSearchHeader.etSearchOffer.setText("")
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.contentSearchHeader.etSearchOffer.windowToken, 0)
        }
    }

    private fun showSmsSuccessDialog() {
        val dialog = DialogComponent(requireContext(), DialogComponent.DialogType.CHECK)
            .setTitle(R.string.registration_smscode_2)
            .setMessage(R.string.registration_smscode_1)
            .setTextMargins(32)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()
            .build()
        // The button is set after build() on the built dialog; OK only dismisses it.
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showPromoCodeInfo() {
        // The message comes from an HTML string resource rendered with Html.fromHtml.
        val dialog = DialogComponent(requireContext(), DialogComponent.DialogType.INFORMATION)
            .setTitle(R.string.bonus_promo_code_title_0)
            .setMessage(Html.fromHtml(getString(R.string.registration_promocode_tooltip)))
            .setTextMargins(32)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()
            .build()
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showLaterDialog() {
        // Not cancelable, so the user must press OK, which dismisses the dialog and finishes the
        // host activity.
        val dialog = DialogComponent(requireContext(), DialogComponent.DialogType.INFORMATION)
            .setTitle(R.string.finishLater_notice_header)
            .setMessage(Html.fromHtml(getString(R.string.finishLater_notice_text)))
            .setTextMargins(32)
            .setMessageColor(R.color.colorText)
            .setCancelable(false)
            .hideHorizontalDivider()
            .build()
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
            activity?.finish()
        }
        dialog.show()
    }

    private fun showSuccessDialog() {
        // After a confirmed save, OK on this non-cancelable dialog closes the whole host activity,
        // not just this step.
        val dialog = DialogComponent(requireContext(), DialogComponent.DialogType.CHECK)
            .setTitle(R.string.bp_registration_filled_title)
            .setMessage(Html.fromHtml(getString(R.string.bp_registration_filled_msg)))
            .setTextMargins(32)
            .setMessageColor(R.color.colorText)
            .setCancelable(false)
            .hideHorizontalDivider()
            .build()
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
            activity?.finish()
        }
        dialog.show()
    }

    /**
     * Checks in this order. First, api codes go to ExceptionCodeHepler, and handling stops if it
     * returns true. Second, with no validation and no api errors, a generic warning is shown.
     * Otherwise the group validator gets the validation errors and a StringBuilder; if it returns
     * false, the collected text is shown, or error_server when that text is empty.
     */
    private fun showError(result: ApiErrors) {
        if (ExceptionCodeHepler.get().processApiCode(result.api, activity)) return
        if (result.validation == null && result.api == null) {
            DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, appContext.getString(R.string.error), DialogComponent.DialogType.WARNING)
        } else {
            val message = StringBuilder()
            if (!groupValidator.showServerErrors(context, result.validation, message)) {
                if (message.isNotEmpty()) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, message.toString(), DialogComponent.DialogType.WARNING)
                } else {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getText(R.string.error_server).toString(), DialogComponent.DialogType.WARNING)
                }
            }
        }
    }

    /**
     * Validates the group and then collects its data, in that order. The data is mapped into the
     * shared request, which already holds any citizenshipID from the spinner, and the request is
     * posted. Every exception, including an uninitialized groupValidator, is only logged, so the
     * user sees no feedback.
     */
    private fun processPersonalInformation() {
        try {
            val isValid = groupValidator.isValid(false)
            if (isValid) {
                groupValidator.collectData()

                ClientInfoField.mapRegistrationRequest(groupValidator.data, request)

                Timber.d("Personal info request: %s", request)

                model.postPersonalInfo(request)
            } else {
                Timber.d("Form is not valid")
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }


    /**
     * A nested, not inner, class, so it holds only the request reference and not the fragment.
     */
    class NationalityChangeAdapter(private val request: ApiSetPersonalInfoRequest) : ChangeValueAdapter {
        override fun setValue(data: SpinnerKeyValue) {
            request.citizenshipID = data.key
        }
    }

    /**
     * Ignores a null position, an empty list, or a row with an empty city, and always closes the
     * overlay. Picking a server row such as city "Berlin" with postal "10115" fills both fields.
     * Picking the typed "CITY" row fills the city and sets the postal code to an empty string.
     * Both setText calls fire the fields' validator watchers.
     */
    override fun onLivesearchTextClick(position: Int?) {
        if (liveSearchItems.isNotEmpty() && position != null) {
            val city = liveSearchItems[position].city
            if (!city.isNullOrEmpty()) {
                val item = liveSearchItems[position]
                Timber.d("city: %s, postalCode: %s", item.city, item.postalCode)
                binding.bpPersonalInfoCity.setText(item.city)
                binding.bpPersonalInfoPostalCode.setText(item.postalCode)
            }
        }
        showSearchView(false)
    }
}
