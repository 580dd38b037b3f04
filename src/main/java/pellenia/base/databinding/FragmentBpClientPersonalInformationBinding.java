/*
 * Gives typed, final references to a fixed set of views in the
 * fragment_bp_client_personal_information layout, so callers reach form inputs, error labels and
 * buttons without their own id lookups. Both inflate overloads end in bind, which looks up each id
 * under the root in a fixed order inside a labelled block. A lookup that returns null breaks out
 * of the block, and the id last tried becomes the resource name in a NullPointerException message.
 * When every lookup succeeds, the private constructor stores the references, and getRoot returns
 * the RelativeLayout that bind was given.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

/**
 * Implements ViewBinding, whose only required method here is getRoot; every other member is a view
 * reference or a factory. The constructor is private, so an instance can only come from bind, and
 * only after bind has found every id it checks.
 */
public final class FragmentBpClientPersonalInformationBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot. bind casts the view it
   * was given to RelativeLayout only after all lookups pass, so a root of another class that holds
   * every id fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout BVNNumberLayout;

  /**
   * Error labels are plain TextViews stored next to the inputs. This class never sets their text
   * or visibility, so all showing and hiding is done by whatever code holds the binding.
   */
  @NonNull
  public final TextView addressError;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView addressRequestedCircle;

  @NonNull
  public final AppCompatTextView birthDateDayTxv;

  @NonNull
  public final TextView birthDateError;

  @NonNull
  public final TextView birthDateLabel;

  @NonNull
  public final AppCompatTextView birthDateMonthTxv;

  @NonNull
  public final LinearLayout birthDateRowLayout;

  @NonNull
  public final AppCompatTextView birthDateYearTxv;

  /**
   * The ScrollView is one of the looked-up children, so it lies below the RelativeLayout root
   * rather than being the root. Scroll calls must go through this field; getRoot gives the
   * RelativeLayout around it.
   */
  @NonNull
  public final ScrollView bpMainPersonalInfoLayout;

  @NonNull
  public final TextView bpPersonalInfoBottomNote;

  /**
   * The text inputs are held as AppCompatEditText and the binding keeps no values of its own, so
   * reading or writing their contents always goes through these views.
   */
  @NonNull
  public final AppCompatEditText bpPersonalInfoCity;

  @NonNull
  public final AppCompatEditText bpPersonalInfoEmail;

  @NonNull
  public final AppCompatEditText bpPersonalInfoGender;

  @NonNull
  public final AppCompatEditText bpPersonalInfoMiddleName;

  @NonNull
  public final AppCompatEditText bpPersonalInfoName;

  @NonNull
  public final AppCompatEditText bpPersonalInfoNationality;

  @NonNull
  public final AppCompatEditText bpPersonalInfoPassword;

  @NonNull
  public final TextView bpPersonalInfoPasswordTitleTitle;

  @NonNull
  public final AppCompatEditText bpPersonalInfoPostalCode;

  @NonNull
  public final AppCompatButton bpPersonalInfoSave;

  @NonNull
  public final AppCompatEditText bpPersonalInfoStreet;

  @NonNull
  public final AppCompatEditText bpPersonalInfoSurname;

  @NonNull
  public final AppCompatEditText bpPersonalInfoTitle;

  @NonNull
  public final ImageView bpRegistrationBirthDateRequiredCircle;

  @NonNull
  public final AppCompatEditText bpRegistrationIdDate;

  /**
   * Three fields are typed as the Material TextInputLayout. A caller that needs TextInputLayout
   * methods such as setError or setHint must use these fields, because the AppCompatEditText
   * fields do not expose them.
   */
  @NonNull
  public final TextInputLayout bpRegistrationIdDateLayout;

  @NonNull
  public final ImageView bpRegistrationIdRequiredCircle;

  @NonNull
  public final AppCompatEditText bpRegistrationIdSuffix;

  @NonNull
  public final TextInputLayout bpRegistrationIdSuffixLayout;

  @NonNull
  public final LinearLayout bpRegistrationIdentificationNumberLayout;

  @NonNull
  public final AppCompatEditText bpRegistrationPhone;

  @NonNull
  public final TextInputLayout bpRegistrationPhoneLayout;

  @NonNull
  public final ImageView bpRegistrationPhoneRequiredCircle;

  @NonNull
  public final LinearLayout bpRegistrationPhoneRowLayout;

  /**
   * This is the only spinner in the binding. Nothing here sets an adapter or a selection listener,
   * so the spinner stays empty of items until a caller supplies them.
   */
  @NonNull
  public final AppCompatSpinner bpRegistrationPrefixPhone;

  @NonNull
  public final AppCompatEditText bvn;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final ImageView cityRequestedCircle;

  @NonNull
  public final TextView editMiddleText;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final ImageView emailRequiredCircle;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final TextView firstnameError;

  @NonNull
  public final TextView genderError;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final ImageView genderRequestedCircle;

  @NonNull
  public final TextView idError;

  /**
   * Unlike the other fields, this holds a nested binding object, not a view. It wraps the view
   * found under incl_personal_info_note, so the note's inner views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final InclPersonalInfoNoteBinding inclPersonalInfoNote;

  @NonNull
  public final LinearLayout middleInfoContainer;

  @NonNull
  public final TextView middleNameError;

  @NonNull
  public final LinearLayout middleNameLayout;

  @NonNull
  public final ImageView middleNameRequiredCircle;

  @NonNull
  public final TextView nationalityError;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final ImageView nationalityRequestedCircle;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView passwordRequestedCircle;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final AppCompatButton phoneNumberSubmitBtn;

  @NonNull
  public final AppCompatEditText phonePasswordEditText;

  @NonNull
  public final TextView phonePasswordError;

  @NonNull
  public final LinearLayout phonePasswordLayout;

  @NonNull
  public final TextView phonePasswordNote;

  @NonNull
  public final ImageView phonePasswordRequestedCircle;

  @NonNull
  public final LinearLayout politicallyExposedLayout;

  @NonNull
  public final AppCompatRadioButton politicallyExposedRb;

  @NonNull
  public final TextView politicallyExposedTxv;

  @NonNull
  public final LinearLayout postalCodeLayout;

  @NonNull
  public final TextView surnameError;

  @NonNull
  public final LinearLayout surnameLayout;

  @NonNull
  public final ImageView surnameRequestedCircle;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleRequestedCircle;

  @NonNull
  public final TextView zipError;

  @NonNull
  public final ImageView zipRequestedCircle;

  /**
   * Called only from bind, with the root first and then one argument for each field in declaration
   * order. Many parameters share a type, such as LinearLayout, TextView or ImageView. Swapping two
   * arguments of the same type at the call would still compile but wire the wrong views to the
   * fields. The parameter list and the argument list in bind must always be changed together.
   */
  private FragmentBpClientPersonalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BVNNumberLayout, @NonNull TextView addressError,
      @NonNull LinearLayout addressLayout, @NonNull ImageView addressRequestedCircle,
      @NonNull AppCompatTextView birthDateDayTxv, @NonNull TextView birthDateError,
      @NonNull TextView birthDateLabel, @NonNull AppCompatTextView birthDateMonthTxv,
      @NonNull LinearLayout birthDateRowLayout, @NonNull AppCompatTextView birthDateYearTxv,
      @NonNull ScrollView bpMainPersonalInfoLayout, @NonNull TextView bpPersonalInfoBottomNote,
      @NonNull AppCompatEditText bpPersonalInfoCity, @NonNull AppCompatEditText bpPersonalInfoEmail,
      @NonNull AppCompatEditText bpPersonalInfoGender,
      @NonNull AppCompatEditText bpPersonalInfoMiddleName,
      @NonNull AppCompatEditText bpPersonalInfoName,
      @NonNull AppCompatEditText bpPersonalInfoNationality,
      @NonNull AppCompatEditText bpPersonalInfoPassword,
      @NonNull TextView bpPersonalInfoPasswordTitleTitle,
      @NonNull AppCompatEditText bpPersonalInfoPostalCode, @NonNull AppCompatButton bpPersonalInfoSave,
      @NonNull AppCompatEditText bpPersonalInfoStreet,
      @NonNull AppCompatEditText bpPersonalInfoSurname, @NonNull AppCompatEditText bpPersonalInfoTitle,
      @NonNull ImageView bpRegistrationBirthDateRequiredCircle,
      @NonNull AppCompatEditText bpRegistrationIdDate,
      @NonNull TextInputLayout bpRegistrationIdDateLayout,
      @NonNull ImageView bpRegistrationIdRequiredCircle, @NonNull AppCompatEditText bpRegistrationIdSuffix,
      @NonNull TextInputLayout bpRegistrationIdSuffixLayout,
      @NonNull LinearLayout bpRegistrationIdentificationNumberLayout,
      @NonNull AppCompatEditText bpRegistrationPhone, @NonNull TextInputLayout bpRegistrationPhoneLayout,
      @NonNull ImageView bpRegistrationPhoneRequiredCircle,
      @NonNull LinearLayout bpRegistrationPhoneRowLayout,
      @NonNull AppCompatSpinner bpRegistrationPrefixPhone, @NonNull AppCompatEditText bvn,
      @NonNull TextView cityError, @NonNull LinearLayout cityLayout,
      @NonNull ImageView cityRequestedCircle, @NonNull TextView editMiddleText,
      @NonNull TextView emailError, @NonNull LinearLayout emailLayout,
      @NonNull ImageView emailRequiredCircle, @NonNull LinearLayout firstNameLayout,
      @NonNull TextView firstnameError, @NonNull TextView genderError,
      @NonNull LinearLayout genderLayout, @NonNull ImageView genderRequestedCircle,
      @NonNull TextView idError, @NonNull InclPersonalInfoNoteBinding inclPersonalInfoNote,
      @NonNull LinearLayout middleInfoContainer, @NonNull TextView middleNameError,
      @NonNull LinearLayout middleNameLayout, @NonNull ImageView middleNameRequiredCircle,
      @NonNull TextView nationalityError, @NonNull LinearLayout nationalityLayout,
      @NonNull ImageView nationalityRequestedCircle, @NonNull TextView passwordError,
      @NonNull LinearLayout passwordLayout, @NonNull ImageView passwordRequestedCircle,
      @NonNull TextView phoneError, @NonNull AppCompatButton phoneNumberSubmitBtn,
      @NonNull AppCompatEditText phonePasswordEditText, @NonNull TextView phonePasswordError,
      @NonNull LinearLayout phonePasswordLayout, @NonNull TextView phonePasswordNote,
      @NonNull ImageView phonePasswordRequestedCircle,
      @NonNull LinearLayout politicallyExposedLayout,
      @NonNull AppCompatRadioButton politicallyExposedRb, @NonNull TextView politicallyExposedTxv,
      @NonNull LinearLayout postalCodeLayout, @NonNull TextView surnameError,
      @NonNull LinearLayout surnameLayout, @NonNull ImageView surnameRequestedCircle,
      @NonNull TextView titleError, @NonNull LinearLayout titleLayout,
      @NonNull ImageView titleRequestedCircle, @NonNull TextView zipError,
      @NonNull ImageView zipRequestedCircle) {
    // Plain assignments with no checks. The non-null guarantee comes wholly from bind, the only
    // caller.
    this.rootView = rootView;
    this.BVNNumberLayout = BVNNumberLayout;
    this.addressError = addressError;
    this.addressLayout = addressLayout;
    this.addressRequestedCircle = addressRequestedCircle;
    this.birthDateDayTxv = birthDateDayTxv;
    this.birthDateError = birthDateError;
    this.birthDateLabel = birthDateLabel;
    this.birthDateMonthTxv = birthDateMonthTxv;
    this.birthDateRowLayout = birthDateRowLayout;
    this.birthDateYearTxv = birthDateYearTxv;
    this.bpMainPersonalInfoLayout = bpMainPersonalInfoLayout;
    this.bpPersonalInfoBottomNote = bpPersonalInfoBottomNote;
    this.bpPersonalInfoCity = bpPersonalInfoCity;
    this.bpPersonalInfoEmail = bpPersonalInfoEmail;
    this.bpPersonalInfoGender = bpPersonalInfoGender;
    this.bpPersonalInfoMiddleName = bpPersonalInfoMiddleName;
    this.bpPersonalInfoName = bpPersonalInfoName;
    this.bpPersonalInfoNationality = bpPersonalInfoNationality;
    this.bpPersonalInfoPassword = bpPersonalInfoPassword;
    this.bpPersonalInfoPasswordTitleTitle = bpPersonalInfoPasswordTitleTitle;
    this.bpPersonalInfoPostalCode = bpPersonalInfoPostalCode;
    this.bpPersonalInfoSave = bpPersonalInfoSave;
    this.bpPersonalInfoStreet = bpPersonalInfoStreet;
    this.bpPersonalInfoSurname = bpPersonalInfoSurname;
    this.bpPersonalInfoTitle = bpPersonalInfoTitle;
    this.bpRegistrationBirthDateRequiredCircle = bpRegistrationBirthDateRequiredCircle;
    this.bpRegistrationIdDate = bpRegistrationIdDate;
    this.bpRegistrationIdDateLayout = bpRegistrationIdDateLayout;
    this.bpRegistrationIdRequiredCircle = bpRegistrationIdRequiredCircle;
    this.bpRegistrationIdSuffix = bpRegistrationIdSuffix;
    this.bpRegistrationIdSuffixLayout = bpRegistrationIdSuffixLayout;
    this.bpRegistrationIdentificationNumberLayout = bpRegistrationIdentificationNumberLayout;
    this.bpRegistrationPhone = bpRegistrationPhone;
    this.bpRegistrationPhoneLayout = bpRegistrationPhoneLayout;
    this.bpRegistrationPhoneRequiredCircle = bpRegistrationPhoneRequiredCircle;
    this.bpRegistrationPhoneRowLayout = bpRegistrationPhoneRowLayout;
    this.bpRegistrationPrefixPhone = bpRegistrationPrefixPhone;
    this.bvn = bvn;
    this.cityError = cityError;
    this.cityLayout = cityLayout;
    this.cityRequestedCircle = cityRequestedCircle;
    this.editMiddleText = editMiddleText;
    this.emailError = emailError;
    this.emailLayout = emailLayout;
    this.emailRequiredCircle = emailRequiredCircle;
    this.firstNameLayout = firstNameLayout;
    this.firstnameError = firstnameError;
    this.genderError = genderError;
    this.genderLayout = genderLayout;
    this.genderRequestedCircle = genderRequestedCircle;
    this.idError = idError;
    // The nested binding built in bind is stored here, not the included view itself.
    this.inclPersonalInfoNote = inclPersonalInfoNote;
    this.middleInfoContainer = middleInfoContainer;
    this.middleNameError = middleNameError;
    this.middleNameLayout = middleNameLayout;
    this.middleNameRequiredCircle = middleNameRequiredCircle;
    this.nationalityError = nationalityError;
    this.nationalityLayout = nationalityLayout;
    this.nationalityRequestedCircle = nationalityRequestedCircle;
    this.passwordError = passwordError;
    this.passwordLayout = passwordLayout;
    this.passwordRequestedCircle = passwordRequestedCircle;
    this.phoneError = phoneError;
    this.phoneNumberSubmitBtn = phoneNumberSubmitBtn;
    this.phonePasswordEditText = phonePasswordEditText;
    this.phonePasswordError = phonePasswordError;
    this.phonePasswordLayout = phonePasswordLayout;
    this.phonePasswordNote = phonePasswordNote;
    this.phonePasswordRequestedCircle = phonePasswordRequestedCircle;
    this.politicallyExposedLayout = politicallyExposedLayout;
    this.politicallyExposedRb = politicallyExposedRb;
    this.politicallyExposedTxv = politicallyExposedTxv;
    this.postalCodeLayout = postalCodeLayout;
    this.surnameError = surnameError;
    this.surnameLayout = surnameLayout;
    this.surnameRequestedCircle = surnameRequestedCircle;
    this.titleError = titleError;
    this.titleLayout = titleLayout;
    this.titleRequestedCircle = titleRequestedCircle;
    this.zipError = zipError;
    this.zipRequestedCircle = zipRequestedCircle;
  }

  /**
   * Returns RelativeLayout instead of View, a covariant override that Java allows. Code holding
   * the binding can use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build LayoutParams from. The root's
   * layout_width and layout_height attributes therefore have no effect until the view is added to
   * some container.
   */
  @NonNull
  public static FragmentBpClientPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent never reaches the addView call in the
    // other overload.
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build LayoutParams that suit that container.
   * attachToParent must only be true with a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBpClientPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root and not the
    // parent. bind then always receives the RelativeLayout, even when the caller asked for
    // attachment.
    View root = inflater.inflate(R.layout.fragment_bp_client_personal_information, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root unchanged whether or not the
      // caller wanted it attached.
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is raised with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout; the inflate overloads only wrap it.
   * Preconditions are that rootView is a RelativeLayout and that it contains each looked-up id
   * with a view of the expected class. A missing id gives NullPointerException, and a wrong class
   * gives ClassCastException.
   */
  @NonNull
  public static FragmentBpClientPersonalInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it can still read which id was being
    // sought. Each step sets id before its lookup, so after a break it always names the view that
    // failed.
    int id;
    // The labelled block replaces deeply nested ifs. Every null check breaks to the code after the
    // block, and the only way to leave the block without reaching the throw is the return at its
    // end. The label shares the name missingId with the String below, which compiles because Java
    // keeps labels and variables in separate namespaces.
    missingId:
    {
      // Only the first missing id is reported. If address_error and zip_error were both absent,
      // the message would name address_error, because its check comes first and the block is left
      // there.
      id = R.id.BVN_number_layout;
      // findChildViewById is generic in its return type, so the cast to LinearLayout happens at
      // this assignment. A view with this id but of another class throws ClassCastException here,
      // rather than giving null and the missing-id message.
      LinearLayout BVNNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (BVNNumberLayout == null) {
        break missingId;
      }

      id = R.id.address_error;
      TextView addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_requested_circle;
      ImageView addressRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (addressRequestedCircle == null) {
        break missingId;
      }

      id = R.id.birth_date_day_txv;
      AppCompatTextView birthDateDayTxv = ViewBindings.findChildViewById(rootView, id);
      if (birthDateDayTxv == null) {
        break missingId;
      }

      id = R.id.birth_date_error;
      TextView birthDateError = ViewBindings.findChildViewById(rootView, id);
      if (birthDateError == null) {
        break missingId;
      }

      id = R.id.birth_date_label;
      TextView birthDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLabel == null) {
        break missingId;
      }

      id = R.id.birth_date_month_txv;
      AppCompatTextView birthDateMonthTxv = ViewBindings.findChildViewById(rootView, id);
      if (birthDateMonthTxv == null) {
        break missingId;
      }

      id = R.id.birth_date_row_layout;
      LinearLayout birthDateRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateRowLayout == null) {
        break missingId;
      }

      id = R.id.birth_date_year_txv;
      AppCompatTextView birthDateYearTxv = ViewBindings.findChildViewById(rootView, id);
      if (birthDateYearTxv == null) {
        break missingId;
      }

      id = R.id.bp_main_personal_info_layout;
      // Worked case: if the ten lookups before this one succeed and this one returns null, id
      // still holds R.id.bp_main_personal_info_layout when the block is left. The exception
      // message then ends with that resource name.
      ScrollView bpMainPersonalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpMainPersonalInfoLayout == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_bottom_note;
      TextView bpPersonalInfoBottomNote = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoBottomNote == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_city;
      AppCompatEditText bpPersonalInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoCity == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_email;
      AppCompatEditText bpPersonalInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoEmail == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_gender;
      AppCompatEditText bpPersonalInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoGender == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_middle_name;
      AppCompatEditText bpPersonalInfoMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoMiddleName == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_name;
      AppCompatEditText bpPersonalInfoName = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoName == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_nationality;
      AppCompatEditText bpPersonalInfoNationality = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoNationality == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_password;
      AppCompatEditText bpPersonalInfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoPassword == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_password_title_title;
      TextView bpPersonalInfoPasswordTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoPasswordTitleTitle == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_postal_code;
      AppCompatEditText bpPersonalInfoPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoPostalCode == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_save;
      // The save button is found like any other view. No click listener is set here, so the button
      // does nothing until a caller attaches behaviour.
      AppCompatButton bpPersonalInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoSave == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_street;
      AppCompatEditText bpPersonalInfoStreet = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoStreet == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_surname;
      AppCompatEditText bpPersonalInfoSurname = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoSurname == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_title;
      AppCompatEditText bpPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.bp_registration_birth_date_required_circle;
      ImageView bpRegistrationBirthDateRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationBirthDateRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_id_date;
      AppCompatEditText bpRegistrationIdDate = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationIdDate == null) {
        break missingId;
      }

      id = R.id.bp_registration_id_date_layout;
      // An edit text and the TextInputLayout stored beside it are looked up separately. Either one
      // can be missing on its own, and each failure is reported under its own id.
      TextInputLayout bpRegistrationIdDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationIdDateLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_id_required_circle;
      ImageView bpRegistrationIdRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationIdRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_id_suffix;
      AppCompatEditText bpRegistrationIdSuffix = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationIdSuffix == null) {
        break missingId;
      }

      id = R.id.bp_registration_id_suffix_layout;
      TextInputLayout bpRegistrationIdSuffixLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationIdSuffixLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_identification_number_layout;
      LinearLayout bpRegistrationIdentificationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationIdentificationNumberLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_phone;
      AppCompatEditText bpRegistrationPhone = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPhone == null) {
        break missingId;
      }

      id = R.id.bp_registration_phone_layout;
      TextInputLayout bpRegistrationPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPhoneLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_phone_required_circle;
      ImageView bpRegistrationPhoneRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPhoneRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_phone_row_layout;
      LinearLayout bpRegistrationPhoneRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPhoneRowLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_prefix_phone;
      // The local type is AppCompatSpinner, so the view under this id must be an AppCompatSpinner
      // or a subclass of it. A view of any other class fails the cast at this assignment.
      AppCompatSpinner bpRegistrationPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPrefixPhone == null) {
        break missingId;
      }

      id = R.id.bvn;
      AppCompatEditText bvn = ViewBindings.findChildViewById(rootView, id);
      if (bvn == null) {
        break missingId;
      }

      id = R.id.city_error;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_requested_circle;
      ImageView cityRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (cityRequestedCircle == null) {
        break missingId;
      }

      id = R.id.edit_middle_text;
      TextView editMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (editMiddleText == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_required_circle;
      ImageView emailRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (emailRequiredCircle == null) {
        break missingId;
      }

      // The lookups follow the id names in sorted character order. That is why first_name_layout,
      // with '_' sorting before 'n', is checked before firstname_error, and why BVN_number_layout,
      // with its capital letters, comes first of all.
      id = R.id.first_name_layout;
      LinearLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.firstname_error;
      TextView firstnameError = ViewBindings.findChildViewById(rootView, id);
      if (firstnameError == null) {
        break missingId;
      }

      id = R.id.gender_error;
      TextView genderError = ViewBindings.findChildViewById(rootView, id);
      if (genderError == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_requested_circle;
      ImageView genderRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (genderRequestedCircle == null) {
        break missingId;
      }

      id = R.id.id_error;
      TextView idError = ViewBindings.findChildViewById(rootView, id);
      if (idError == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, because here it only needs a
      // non-null check before it is handed to the nested bind.
      id = R.id.incl_personal_info_note;
      View inclPersonalInfoNote = ViewBindings.findChildViewById(rootView, id);
      if (inclPersonalInfoNote == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it does about its own views
      // happens ahead of them. This method's check covers only whether the include's root exists.
      InclPersonalInfoNoteBinding binding_inclPersonalInfoNote = InclPersonalInfoNoteBinding.bind(inclPersonalInfoNote);

      id = R.id.middle_info_container;
      LinearLayout middleInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleInfoContainer == null) {
        break missingId;
      }

      id = R.id.middle_name_error;
      TextView middleNameError = ViewBindings.findChildViewById(rootView, id);
      if (middleNameError == null) {
        break missingId;
      }

      id = R.id.middle_name_layout;
      LinearLayout middleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLayout == null) {
        break missingId;
      }

      id = R.id.middle_name_required_circle;
      ImageView middleNameRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (middleNameRequiredCircle == null) {
        break missingId;
      }

      id = R.id.nationality_error;
      TextView nationalityError = ViewBindings.findChildViewById(rootView, id);
      if (nationalityError == null) {
        break missingId;
      }

      id = R.id.nationality_layout;
      LinearLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLayout == null) {
        break missingId;
      }

      id = R.id.nationality_requested_circle;
      ImageView nationalityRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (nationalityRequestedCircle == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_requested_circle;
      ImageView passwordRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequestedCircle == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_number_submit_btn;
      AppCompatButton phoneNumberSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSubmitBtn == null) {
        break missingId;
      }

      id = R.id.phone_password_edit_text;
      AppCompatEditText phonePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (phonePasswordEditText == null) {
        break missingId;
      }

      id = R.id.phone_password_error;
      TextView phonePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (phonePasswordError == null) {
        break missingId;
      }

      id = R.id.phone_password_layout;
      LinearLayout phonePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonePasswordLayout == null) {
        break missingId;
      }

      id = R.id.phone_password_note;
      TextView phonePasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (phonePasswordNote == null) {
        break missingId;
      }

      id = R.id.phone_password_requested_circle;
      ImageView phonePasswordRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (phonePasswordRequestedCircle == null) {
        break missingId;
      }

      id = R.id.politically_exposed_layout;
      LinearLayout politicallyExposedLayout = ViewBindings.findChildViewById(rootView, id);
      if (politicallyExposedLayout == null) {
        break missingId;
      }

      id = R.id.politically_exposed_rb;
      // The radio button's checked state is neither read nor set here. Callers own its state
      // through this reference.
      AppCompatRadioButton politicallyExposedRb = ViewBindings.findChildViewById(rootView, id);
      if (politicallyExposedRb == null) {
        break missingId;
      }

      id = R.id.politically_exposed_txv;
      TextView politicallyExposedTxv = ViewBindings.findChildViewById(rootView, id);
      // politicallyExposedTxv is declared as TextView, while the birth date texts are
      // AppCompatTextView. Each local's declared type decides the cast, so the layout's class for
      // each id must be at least that type.
      if (politicallyExposedTxv == null) {
        break missingId;
      }

      id = R.id.postal_code_layout;
      LinearLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.surname_error;
      TextView surnameError = ViewBindings.findChildViewById(rootView, id);
      if (surnameError == null) {
        break missingId;
      }

      id = R.id.surname_layout;
      LinearLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.surname_requested_circle;
      ImageView surnameRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (surnameRequestedCircle == null) {
        break missingId;
      }

      id = R.id.title_error;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_requested_circle;
      ImageView titleRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (titleRequestedCircle == null) {
        break missingId;
      }

      id = R.id.zip_error;
      TextView zipError = ViewBindings.findChildViewById(rootView, id);
      if (zipError == null) {
        break missingId;
      }

      // This is the last check. If it passes, control falls through to the return, and the throw
      // below is never reached.
      id = R.id.zip_requested_circle;
      ImageView zipRequestedCircle = ViewBindings.findChildViewById(rootView, id);
      if (zipRequestedCircle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the final step. A root that holds every id but has another
      // class passes all lookups and then fails here with ClassCastException. The nested binding,
      // not the included view, fills the inclPersonalInfoNote slot.
      return new FragmentBpClientPersonalInformationBinding((RelativeLayout) rootView,
          BVNNumberLayout, addressError, addressLayout, addressRequestedCircle, birthDateDayTxv,
          birthDateError, birthDateLabel, birthDateMonthTxv, birthDateRowLayout, birthDateYearTxv,
          bpMainPersonalInfoLayout, bpPersonalInfoBottomNote, bpPersonalInfoCity, bpPersonalInfoEmail,
          bpPersonalInfoGender, bpPersonalInfoMiddleName, bpPersonalInfoName, bpPersonalInfoNationality,
          bpPersonalInfoPassword, bpPersonalInfoPasswordTitleTitle, bpPersonalInfoPostalCode, bpPersonalInfoSave,
          bpPersonalInfoStreet, bpPersonalInfoSurname, bpPersonalInfoTitle,
          bpRegistrationBirthDateRequiredCircle, bpRegistrationIdDate, bpRegistrationIdDateLayout,
          bpRegistrationIdRequiredCircle, bpRegistrationIdSuffix, bpRegistrationIdSuffixLayout,
          bpRegistrationIdentificationNumberLayout, bpRegistrationPhone, bpRegistrationPhoneLayout,
          bpRegistrationPhoneRequiredCircle, bpRegistrationPhoneRowLayout, bpRegistrationPrefixPhone, bvn,
          cityError, cityLayout, cityRequestedCircle, editMiddleText, emailError, emailLayout,
          emailRequiredCircle, firstNameLayout, firstnameError, genderError, genderLayout,
          genderRequestedCircle, idError, binding_inclPersonalInfoNote, middleInfoContainer, middleNameError,
          middleNameLayout, middleNameRequiredCircle, nationalityError, nationalityLayout,
          nationalityRequestedCircle, passwordError, passwordLayout, passwordRequestedCircle, phoneError,
          phoneNumberSubmitBtn, phonePasswordEditText, phonePasswordError, phonePasswordLayout,
          phonePasswordNote, phonePasswordRequestedCircle, politicallyExposedLayout, politicallyExposedRb,
          politicallyExposedTxv, postalCodeLayout, surnameError, surnameLayout, surnameRequestedCircle,
          titleError, titleLayout, titleRequestedCircle, zipError, zipRequestedCircle);
    }
    // The id comes from the generated R class, so it has a resource name. A layout without
    // zip_error, for example, gives a name like "pellenia.base:id/zip_error".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of the labelled block. The message is the fixed prefix
    // followed by the resource name resolved just above. The exception is unchecked, so neither
    // bind nor inflate declares it, and callers meet it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
