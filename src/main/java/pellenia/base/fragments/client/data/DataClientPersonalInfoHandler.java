/*
 * Loads a client's personal, address, nationality and phone data into the profile form, deciding
 * for each field whether it can be edited, and attaches a chain of validators to each field as a
 * text watcher. Most of these validators are also registered under a key in one shared
 * GroupValidator, which callers get from getGroupValidator; the email validator only watches its
 * own field. The nationality and gender pickers write the chosen key into the update request
 * through two small inner adapters, and the politically-exposed toggle state is mirrored into the
 * group validator. The view fields must be assigned before init runs, and init must run before
 * onClick, because onClick opens phone verification with the prefix and number that init stores.
 */
package pellenia.base.fragments.client.data;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientAddress;
import pellenia.base.api.dto.client.ApiClientCitizenshipCountries;
import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.api.dto.client.ApiClientItemProperty;
import pellenia.base.api.dto.client.ApiClientPersonalInfo;
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo;
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest;
import pellenia.base.app.config.AppUi;
import pellenia.base.components.BulletPointsComponent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.fragments.client.fragment.BpClientGuiHelper;
import pellenia.base.fragments.client.fragment.PhoneVerificationDialog;
import pellenia.base.fragments.client.list.ChangeValueAdapter;
import pellenia.base.fragments.client.list.SpinnerKeyValue;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.registration.validation.BaseTextWatch;
import pellenia.base.registration.validation.GenderTextFieldValidator;
import pellenia.base.registration.validation.GroupValidator;
import pellenia.base.registration.validation.LengthFieldValidator;
import pellenia.base.registration.validation.NationalityTextFieldValidator;
import pellenia.base.registration.validation.ProfilePasswordValidator;
import pellenia.base.registration.validation.RegexFieldValidator;
import pellenia.base.registration.validation.RequiredFieldValidator;
import pellenia.base.registration.validation.TextFieldValidator;
import pellenia.base.utils.DefaultUtils;
import pellenia.base.utils.MarkedTextHelper;

import timber.log.Timber;

/**
 * Fills up view with client personal info data and
 * combines validators
 */
public class DataClientPersonalInfoHandler extends AbstractHandler implements View.OnClickListener {
    public static final String CLASS_TAG = "DataClientPersonalInfoHandler";

    /**
     * Saved toggle state for the politically-exposed radio button; the click listener flips this
     * stored value instead of reading the button, because tapping a RadioButton has already
     * checked it by the time onClick runs.
     */
    private boolean mTermsRadioBtnChecked = false;

    protected TextView mFirstnameError;
    protected TextView mSurnameError;
    protected TextView mPhoneError;
    protected EditText etEmail;
    protected TextView mEmailError;
    protected TextView mNationalityError;
    protected TextView mGenderError;
    protected EditText etName;
    protected EditText spNationality;
    protected EditText spGender;
    protected AppCompatEditText idPart1;
    protected AppCompatEditText idPart2;

    protected TextView birthDateTextView;

    protected EditText etSurname;
    protected EditText etTitle;
    protected TextView mTitleError;

    protected EditText etStreet;
    protected TextView mAddressError;

    protected EditText etCity;
    protected TextView mCityError;

    protected EditText etPostalCode;
    protected TextView mZipError;

    protected EditText etPassword;
    protected TextView mPasswordError;

    protected AppCompatButton submitButton;

    protected RadioButton mTermsRadioBtn;
    protected TextView mTermsTxv;

    /**
     * Marker that init puts in front of a mobile prefix that lacks it.
     */
    private final String PHONE_COUNTRY_PREFIX = "+";

    private Activity activity;
    private BpClientGuiHelper mGuiHelper;
    private GroupValidator groupValidator;
    private Fragment fragment;

    /**
     * Phone number and normalized prefix stored by init and passed to the verification dialog by
     * onClick.
     */
    private String phone;
    private String prefix;

    /**
     * The view fields are not bound here; only the group validator and the GUI helper are created,
     * and the given view is not used.
     */
    public DataClientPersonalInfoHandler(Activity activity, View view, Fragment fragment){
        this.activity = activity;
        this.fragment = fragment;

        groupValidator = new GroupValidator();
        mGuiHelper = new BpClientGuiHelper(activity);
    }

    public GroupValidator getGroupValidator(){
        return groupValidator;
    }

    /**
     * For each field the value and editability are set first through prepareEditText, then the
     * validator watcher is attached and usually registered in the group.
     * phoneInfo.getMobilePrefix() must not be null, because startsWith is called on it.
     */
    public void init(ApiClientInfo clientInfo, ApiClientPhoneNumberInfo phoneInfo, ApiClientPersonalInfo personalInfo, ApiClientAddress address,
                     ApiClientCitizenshipCountries citizenshipCountries, ApiUpdateClientPersonalInfoRequest request){
        prefix = phoneInfo.getMobilePrefix();
        // Example: a prefix "44" becomes "+44", while "+44" is kept unchanged.
        if (!prefix.startsWith(PHONE_COUNTRY_PREFIX)) {
            prefix = PHONE_COUNTRY_PREFIX + prefix;
        }

        phone = phoneInfo.getPhone();

        //common input line
        Activity activity = this.activity;
        DefaultUtils.setEditTextTint(etEmail, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(etName, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(etSurname, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(etTitle, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(etStreet, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(etCity, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(etPostalCode, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(etPassword, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(spGender, R.color.colorUnderLine);

        // email is never editable here
        prepareEditText(false, personalInfo.getEmail(), etEmail);
        // The email must be present and match an address shape whose domain ends in a dot and at
        // least two letters; it is never added to groupValidator.
        BaseTextWatch etEmailTextWatch = new TextFieldValidator(activity, true, "EMAIL", etEmail, mEmailError)
                .add(new RequiredFieldValidator(R.string.reg_email_required))
                .add(new RegexFieldValidator(R.string.errors_registration_email,
                        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"));
        etEmail.addTextChangedListener(etEmailTextWatch);

        // firstname
        prepareEditText(personalInfo.getCanBeChange(), personalInfo.getName(), etName);
        BaseTextWatch nameFiledValidator = new TextFieldValidator(activity, true, "NAME", etName, mFirstnameError)
                .add(new RequiredFieldValidator(R.string.bp_personal_info_name_required))
                .add(new LengthFieldValidator(3,R.string.bp_personal_info_name_required, 20, true));
        etName.addTextChangedListener(nameFiledValidator);
        // The key names this field inside the group validator.
        groupValidator.addFieldValidator(nameFiledValidator, "firstName");

        // lastname
        prepareEditText(personalInfo.getCanBeChange(), personalInfo.getSurname(), etSurname);
        BaseTextWatch surnameFiledValidator = new TextFieldValidator(activity, true, "SURNAME", etSurname, mSurnameError)
                .add(new RequiredFieldValidator(R.string.bp_personal_info_surname_required))
                .add(new LengthFieldValidator(3,R.string.bp_personal_info_surname_required, 20, true));
        etSurname.addTextChangedListener(surnameFiledValidator);
        groupValidator.addFieldValidator(surnameFiledValidator, "surname");

        // title
        prepareEditText(true, personalInfo.getTitle(), etTitle);
        BaseTextWatch titleFiledValidator = new TextFieldValidator(activity, true, "TITLE", etTitle, mTitleError)
                .add(new LengthFieldValidator(0,R.string.bp_personal_info_title_max_len, 20, true));
        etTitle.addTextChangedListener(titleFiledValidator);
        groupValidator.addFieldValidator(titleFiledValidator, "title");

        // nationality
        prepareEditText(citizenshipCountries.getChangeable() && !ClientHelper.isVerified(), personalInfo.getGender().getValue(), spNationality);
        // Wraps the citizenship label, key, possible values and changeable flag into the property
        // type the picker takes.
        ApiClientItemProperty clientProperty = new ApiClientItemProperty(
                citizenshipCountries.getValue(),
                citizenshipCountries.getKey(),
                citizenshipCountries.getPossibleValues(),
                citizenshipCountries.getChangeable()
        );
        NationalityChangeAdapter nationalityChangeAdapter = new NationalityChangeAdapter(request);
        mGuiHelper.createChangeValueSpinner(R.string.editprofile_nationality, spNationality, clientProperty, nationalityChangeAdapter, null);
        BaseTextWatch nationalityFiledValidator = new NationalityTextFieldValidator(
                    activity, true, "CITIZENSHIP_ID", spNationality, mNationalityError)
                    .add(new RequiredFieldValidator(R.string.bp_personal_info_nationality_required))
                    .add(new LengthFieldValidator(3,R.string.bp_personal_info_nationality_required, 100, true));
        spNationality.addTextChangedListener(nationalityFiledValidator);
        groupValidator.addFieldValidator(nationalityFiledValidator, "nationality");

        // Set after the watcher is attached, so the nationality validator runs on this initial
        // value; the visible text is the country label, while the tag keeps its key.
        spNationality.setText(citizenshipCountries.getValue());
        spNationality.setTag(citizenshipCountries.getKey());

        // Splits the identification number into two fields: "123456789" gives "123456" and "789".
        // A null value or one shorter than 9 characters leaves both fields as they are.
        String identificationNumber = ClientHelper.identificationNumber();
        if (identificationNumber != null && identificationNumber.length() >= 9) {
            idPart1.setText(identificationNumber.substring(0, 6));
            idPart2.setText(identificationNumber.substring(6));
        }

        // birthDate
        birthDateTextView.setText(personalInfo.getBirthDate());

        // gender
        prepareEditText(false, personalInfo.getGender().getValue(), spGender);
        GenderChangeAdapter genderChangeAdapter = new GenderChangeAdapter(request);
        mGuiHelper.createChangeValueSpinner(R.string.registration_subtitle_gender, spGender, personalInfo.getGender(), genderChangeAdapter);
        BaseTextWatch genderFiledValidator = new GenderTextFieldValidator(activity, true, "GENDER", spGender, mGenderError)
                .add(new RequiredFieldValidator(R.string.bp_personal_info_gender_required))
                .add(new LengthFieldValidator(3, R.string.bp_personal_info_gender_required, 20, true));
        spGender.addTextChangedListener(genderFiledValidator);
        groupValidator.addFieldValidator(genderFiledValidator, "gender");
        // As with nationality, the text shows the label and the tag keeps the key, and the watcher
        // attached above validates this value.
        if (personalInfo.getGender() != null) {
            spGender.setText(personalInfo.getGender().getValue());
            spGender.setTag(personalInfo.getGender().getKey());
        }

        // street address
        prepareEditText(address.getCanBeChange(), address.getStreet(), etStreet);
        BaseTextWatch streetFiledValidator = new TextFieldValidator(activity, true, "STREET", etStreet, mAddressError)
                .add(new RequiredFieldValidator(R.string.bp_personal_info_street_required))
                .add(new LengthFieldValidator(3,R.string.bp_personal_info_street_required, 20, true));
        etStreet.addTextChangedListener(streetFiledValidator);
        groupValidator.addFieldValidator(streetFiledValidator, "street");

        // city
        prepareEditText(address.getCanBeChange(), address.getCity(), etCity);
        BaseTextWatch cityFiledValidator = new TextFieldValidator(activity, true, "CITY", etCity, mCityError)
                .add(new RequiredFieldValidator(R.string.bp_personal_info_city_required))
                .add(new LengthFieldValidator(3, R.string.bp_personal_info_city_required, 20, true));
        etCity.addTextChangedListener(cityFiledValidator);
        groupValidator.addFieldValidator(cityFiledValidator, "city");

        // postalCode
        prepareEditText(address.getCanBeChange(), address.getPostalCode(), etPostalCode);
        BaseTextWatch postalCodeFiledValidator = new TextFieldValidator(activity, true, "POSTAL_CODE", etPostalCode, mZipError)
                .add(new RequiredFieldValidator(R.string.bp_personal_info_postal_code_required))
                .add(new LengthFieldValidator(4, R.string.bp_personal_info_postal_code_required, 6, true));
        etPostalCode.addTextChangedListener(postalCodeFiledValidator);
        groupValidator.addFieldValidator(postalCodeFiledValidator, "postalCode");

        //password
        BaseTextWatch etPasswordTextWatch = new ProfilePasswordValidator(activity, "PASSWORD", etPassword, mPasswordError, submitButton)
                .add(new RequiredFieldValidator(R.string.app_bp_password_required))
                .add(new LengthFieldValidator(6, R.string.app_bp_password_required, 30, true));
        etPassword.addTextChangedListener(etPasswordTextWatch);
        groupValidator.addFieldValidator(etPasswordTextWatch, "password", "global");

        //politically exposed person
        if (clientInfo.getPoliticallyExposed()) {
            mTermsRadioBtn.setChecked(true);
        }
        mTermsRadioBtnChecked = mTermsRadioBtn.isChecked();
        mTermsRadioBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sets the opposite of the stored state, so a second tap unchecks a button that a
                // plain RadioButton would keep checked.
                mTermsRadioBtn.setChecked(!mTermsRadioBtnChecked);
                mTermsRadioBtnChecked = mTermsRadioBtn.isChecked();
                // Every tap pushes the new state into the group validator under the same key as
                // the initial value.
                groupValidator.add("POLITICALLY_EXPOSED_PERSON", mTermsRadioBtnChecked);
            }
        });
        // Records the starting state, so the group holds a value even if the user never taps.
        groupValidator.add("POLITICALLY_EXPOSED_PERSON", mTermsRadioBtnChecked);

        getPoliticallyExposedText(activity);

        Timber.d("Init personal info with data handler");
    }

    /**
     * Puts the politically-exposed hint into mTermsTxv with its marked part in red; tapping the
     * marked part opens a dialog whose body is a bullet list built from AppUi's
     * politically-exposed info.
     */
    private void getPoliticallyExposedText(Activity activity) {
        String textPolExp = activity.getString(R.string.registration_hint_politicallyExposed);

        MarkedTextHelper.INSTANCE.setupTextView(
                textPolExp,
                mTermsTxv,
                ContextCompat.getColor(activity,R.color.colorRed),
                false,
                false,
                view -> {
                    BulletPointsComponent guidelinesComponent = new BulletPointsComponent(activity);
                    preparePoliticallyExposedInfo(guidelinesComponent, AppUi.get().getPoliticallyExposedInfo(activity));
                    DialogComponent dlg = DialogComponentManager.getInstance().createDialogComponent(activity, DialogComponent.DialogType.CLASSIC);
                    dlg.setTitle(R.string.editprofile_politic_1);
                    dlg.setTitleColor(R.color.md_black_1000);
                    dlg.setTitleStyle(Typeface.BOLD);
                    dlg.setTitleFontSize(24);
                    dlg.setView(guidelinesComponent.getRootView());
                    dlg.setBackground(R.drawable.dialog_component_rounded_corners_white);
                    // The only button closes the dialog.
                    dlg.setPositiveButton(R.string.btn_close, 1, new View.OnClickListener() {
                        public void onClick(View v) {
                            dlg.dismiss();
                        }
                    });
                    dlg.show();
                }
        );
    }

    /**
     * Read-only fields are disabled, lose their key listener so the keyboard cannot edit them,
     * lose focus and use the muted text colour; editable fields use black text. In init this is
     * called before each field's watcher is added, so setting the value here does not trigger
     * validation.
     */
    protected void prepareEditText(boolean editable, String value, EditText editText){
        if (!editable){
            editText.setEnabled(false);
            editText.setKeyListener(null);
            editText.setFocusable(false);
            editText.setTextColor(ContextCompat.getColor(activity,R.color.colorText));
        } else {
            editText.setTextColor(ContextCompat.getColor(activity,R.color.md_black_1000));
        }

        editText.setText(value);
    }

    /**
     * Writes the key of the picked nationality, not its label, into the update request as the
     * citizenship id.
     */
    private class NationalityChangeAdapter implements ChangeValueAdapter {
        private final ApiUpdateClientPersonalInfoRequest request;

        NationalityChangeAdapter(ApiUpdateClientPersonalInfoRequest request) {
            this.request = request;
        }

        @Override
        public void setValue(SpinnerKeyValue data) {
            request.setCitizenshipID(data.getKey());
        }
    }

    /**
     * Writes the key of the picked gender into the update request.
     */
    private class GenderChangeAdapter implements ChangeValueAdapter {
        private final ApiUpdateClientPersonalInfoRequest request;

        public GenderChangeAdapter(ApiUpdateClientPersonalInfoRequest request) {
            this.request = request;
        }

        @Override
        public void setValue(SpinnerKeyValue data) {
            request.setGender(data.getKey());
        }
    }

    /**
     * Opens phone verification under the tag "verification", using the fragment's manager and the
     * prefix and phone stored by init.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        PhoneVerificationDialog.create(prefix, phone).show(fragmentManager, "verification");
    }
}
