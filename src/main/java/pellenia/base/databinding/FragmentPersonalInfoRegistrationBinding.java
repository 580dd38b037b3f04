/*
 * Gives typed, final references to the views of the fragment_personal_info_registration layout, so
 * callers reach each view without repeating lookups. A caller either uses one of the two inflate
 * overloads, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up every listed id under that root in a fixed order and
 * wraps two included sub-layouts in their own binding objects. Only after all of that succeeds
 * does it call the private constructor, so an instance never exists with a missing reference. If
 * an id is absent, the search stops at the first gap and a NullPointerException names that id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Every field is final and set once in the private constructor, so the references stay fixed for
 * the binding's lifetime. They point into the single view tree that was passed to bind and do not
 * follow any later re-inflation. The class only exposes references: no code here sets text,
 * visibility or listeners, so any link between an error text and its input lives in the caller.
 */
public final class FragmentPersonalInfoRegistrationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root it receives to FrameLayout
   * before storing it, so the layout's top element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other error and layout fields, this is only a reference found by id. Showing, hiding
   * or filling it is up to the code that holds the binding.
   */
  @NonNull
  public final TextView addressError;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView blurView;

  /**
   * A ScrollView, unlike the LinearLayout containers around it. The element with this id must be a
   * ScrollView, or the assignment in bind fails with ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final ScrollView bpMainPersonalInfoLayout;

  @NonNull
  public final AppCompatEditText bpPersonalInfoCity;

  @NonNull
  public final AppCompatEditText bpPersonalInfoCurrency;

  @NonNull
  public final AppCompatEditText bpPersonalInfoEmail;

  @NonNull
  public final AppCompatEditText bpPersonalInfoGender;

  @NonNull
  public final AppCompatEditText bpPersonalInfoName;

  @NonNull
  public final AppCompatEditText bpPersonalInfoNationality;

  @NonNull
  public final AppCompatEditText bpPersonalInfoPostalCode;

  @NonNull
  public final AppCompatEditText bpPersonalInfoPromoCode;

  @NonNull
  public final AppCompatEditText bpPersonalInfoStreet;

  @NonNull
  public final AppCompatEditText bpPersonalInfoSurname;

  @NonNull
  public final AppCompatEditText bpPersonalInfoTitle;

  /**
   * Typed as AppCompatRadioButton, so the element under this id must be that class or a subclass.
   * A plain RadioButton with the same id would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton bpPoliticallyExposedTermBtn;

  @NonNull
  public final TextView bpPoliticallyExposedTermText;

  /**
   * The six bpRegistration*RequiredCircle images are bound as plain ImageViews. Nothing here tells
   * them apart beyond the id each one is looked up by.
   */
  @NonNull
  public final ImageView bpRegistrationAddressRequiredCircle;

  @NonNull
  public final ImageView bpRegistrationCityRequiredCircle;

  @NonNull
  public final ImageView bpRegistrationFirstnameRequiredCircle;

  @NonNull
  public final ImageView bpRegistrationNationalityRequiredCircle;

  @NonNull
  public final ImageView bpRegistrationSurnameRequiredCircle;

  @NonNull
  public final ImageView bpRegistrationZipRequiredCircle;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final LinearLayout cityLayout;

  /**
   * Holds a nested binding, not a view. bind fetches the included element as a plain View and
   * passes it to ContentSearchHeaderBinding.bind, so the header's children are reached through
   * that object's fields.
   */
  @NonNull
  public final ContentSearchHeaderBinding contentSearchHeader;

  /**
   * Also a nested binding, built the same way from the element with id content_search_offer. The
   * field follows that id.
   */
  @NonNull
  public final RegistrationLivesearchCitypostalBinding contentSearchOffer;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LinearLayout currencyLayout;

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
  public final AppCompatButton laterButton;

  @NonNull
  public final LinearLayout middleMameLayout;

  @NonNull
  public final AppCompatEditText middleNameEditText;

  @NonNull
  public final TextView middleNameError;

  @NonNull
  public final ImageView middleNameRequiredCircle;

  @NonNull
  public final TextView nationalityError;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final LinearLayout politicallyExposedLayout;

  @NonNull
  public final LinearLayout postalCodeLayout;

  @NonNull
  public final ImageView promoCodeInfoBtn;

  @NonNull
  public final TextView promocodeError;

  @NonNull
  public final LinearLayout promocodeLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView surnameError;

  @NonNull
  public final LinearLayout surnameLayout;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleRequestedCircle;

  @NonNull
  public final TextView zipError;

  /**
   * Private, so instances come only from bind after every lookup has passed. It stores each
   * argument without checking it and relies on bind's null checks. Arguments are positional and
   * must match the call in bind exactly. Swapping two arguments of the same type, such as two
   * TextViews, would still compile and would wire the wrong view to a field.
   */
  private FragmentPersonalInfoRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressError, @NonNull LinearLayout addressLayout,
      @NonNull ImageView blurView, @NonNull ScrollView bpMainPersonalInfoLayout,
      @NonNull AppCompatEditText bpPersonalInfoCity,
      @NonNull AppCompatEditText bpPersonalInfoCurrency,
      @NonNull AppCompatEditText bpPersonalInfoEmail,
      @NonNull AppCompatEditText bpPersonalInfoGender, @NonNull AppCompatEditText bpPersonalInfoName,
      @NonNull AppCompatEditText bpPersonalInfoNationality,
      @NonNull AppCompatEditText bpPersonalInfoPostalCode,
      @NonNull AppCompatEditText bpPersonalInfoPromoCode,
      @NonNull AppCompatEditText bpPersonalInfoStreet,
      @NonNull AppCompatEditText bpPersonalInfoSurname,
      @NonNull AppCompatEditText bpPersonalInfoTitle,
      @NonNull AppCompatRadioButton bpPoliticallyExposedTermBtn,
      @NonNull TextView bpPoliticallyExposedTermText,
      @NonNull ImageView bpRegistrationAddressRequiredCircle,
      @NonNull ImageView bpRegistrationCityRequiredCircle,
      @NonNull ImageView bpRegistrationFirstnameRequiredCircle,
      @NonNull ImageView bpRegistrationNationalityRequiredCircle,
      @NonNull ImageView bpRegistrationSurnameRequiredCircle,
      @NonNull ImageView bpRegistrationZipRequiredCircle, @NonNull TextView cityError,
      @NonNull LinearLayout cityLayout, @NonNull ContentSearchHeaderBinding contentSearchHeader,
      @NonNull RegistrationLivesearchCitypostalBinding contentSearchOffer,
      @NonNull AppCompatButton continueButton, @NonNull LinearLayout currencyLayout,
      @NonNull TextView emailError, @NonNull LinearLayout emailLayout,
      @NonNull ImageView emailRequiredCircle, @NonNull LinearLayout firstNameLayout,
      @NonNull TextView firstnameError, @NonNull TextView genderError,
      @NonNull LinearLayout genderLayout, @NonNull AppCompatButton laterButton,
      @NonNull LinearLayout middleMameLayout, @NonNull AppCompatEditText middleNameEditText,
      @NonNull TextView middleNameError, @NonNull ImageView middleNameRequiredCircle,
      @NonNull TextView nationalityError, @NonNull LinearLayout nationalityLayout,
      @NonNull LinearLayout politicallyExposedLayout, @NonNull LinearLayout postalCodeLayout,
      @NonNull ImageView promoCodeInfoBtn, @NonNull TextView promocodeError,
      @NonNull LinearLayout promocodeLayout, @NonNull LinearLayout searchLayout,
      @NonNull TextView surnameError, @NonNull LinearLayout surnameLayout,
      @NonNull TextView titleError, @NonNull LinearLayout titleLayout,
      @NonNull ImageView titleRequestedCircle, @NonNull TextView zipError) {
    // Plain assignments only. No view is queried or changed here, so building a binding has no
    // effect on the view tree.
    this.rootView = rootView;
    this.addressError = addressError;
    this.addressLayout = addressLayout;
    this.blurView = blurView;
    this.bpMainPersonalInfoLayout = bpMainPersonalInfoLayout;
    this.bpPersonalInfoCity = bpPersonalInfoCity;
    this.bpPersonalInfoCurrency = bpPersonalInfoCurrency;
    this.bpPersonalInfoEmail = bpPersonalInfoEmail;
    this.bpPersonalInfoGender = bpPersonalInfoGender;
    this.bpPersonalInfoName = bpPersonalInfoName;
    this.bpPersonalInfoNationality = bpPersonalInfoNationality;
    this.bpPersonalInfoPostalCode = bpPersonalInfoPostalCode;
    this.bpPersonalInfoPromoCode = bpPersonalInfoPromoCode;
    this.bpPersonalInfoStreet = bpPersonalInfoStreet;
    this.bpPersonalInfoSurname = bpPersonalInfoSurname;
    this.bpPersonalInfoTitle = bpPersonalInfoTitle;
    this.bpPoliticallyExposedTermBtn = bpPoliticallyExposedTermBtn;
    this.bpPoliticallyExposedTermText = bpPoliticallyExposedTermText;
    this.bpRegistrationAddressRequiredCircle = bpRegistrationAddressRequiredCircle;
    this.bpRegistrationCityRequiredCircle = bpRegistrationCityRequiredCircle;
    this.bpRegistrationFirstnameRequiredCircle = bpRegistrationFirstnameRequiredCircle;
    this.bpRegistrationNationalityRequiredCircle = bpRegistrationNationalityRequiredCircle;
    this.bpRegistrationSurnameRequiredCircle = bpRegistrationSurnameRequiredCircle;
    this.bpRegistrationZipRequiredCircle = bpRegistrationZipRequiredCircle;
    this.cityError = cityError;
    this.cityLayout = cityLayout;
    // Stores the nested binding objects built in bind, not the raw included views.
    this.contentSearchHeader = contentSearchHeader;
    this.contentSearchOffer = contentSearchOffer;
    this.continueButton = continueButton;
    this.currencyLayout = currencyLayout;
    this.emailError = emailError;
    this.emailLayout = emailLayout;
    this.emailRequiredCircle = emailRequiredCircle;
    this.firstNameLayout = firstNameLayout;
    this.firstnameError = firstnameError;
    this.genderError = genderError;
    this.genderLayout = genderLayout;
    this.laterButton = laterButton;
    this.middleMameLayout = middleMameLayout;
    this.middleNameEditText = middleNameEditText;
    this.middleNameError = middleNameError;
    this.middleNameRequiredCircle = middleNameRequiredCircle;
    this.nationalityError = nationalityError;
    this.nationalityLayout = nationalityLayout;
    this.politicallyExposedLayout = politicallyExposedLayout;
    this.postalCodeLayout = postalCodeLayout;
    this.promoCodeInfoBtn = promoCodeInfoBtn;
    this.promocodeError = promocodeError;
    this.promocodeLayout = promocodeLayout;
    this.searchLayout = searchLayout;
    this.surnameError = surnameError;
    this.surnameLayout = surnameLayout;
    this.titleError = titleError;
    this.titleLayout = titleLayout;
    this.titleRequestedCircle = titleRequestedCircle;
    this.zipError = zipError;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater gives the root no layout params from a container, and the caller must add it
   * somewhere before it can be shown.
   */
  @NonNull
  public static FragmentPersonalInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using parent only for layout parameters, then attaches the root by hand
   * when asked to.
   */
  @NonNull
  public static FragmentPersonalInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater.inflate returns the
    // parent instead of the inflated root, but bind needs the layout's own FrameLayout root.
    // Passing parent still lets the inflater build the root's layout params from the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_personal_info_registration, parent, false);
    // When attaching, parent is dereferenced directly, so attachToParent set to true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If an id is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree contains every listed id, including a view inflated elsewhere.
   * Lookups run in alphabetical order of id. Each step writes its id into id before searching, so
   * when the labelled block is left early, id still holds the view that was not found.
   */
  @NonNull
  public static FragmentPersonalInfoRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can be
    // turned into a resource name for the error message.
    int id;
    // A labelled block gives all failed lookups a single exit. Each break skips the return and
    // lands on the shared error path, so there is one throw site instead of one per view.
    missingId: {
      id = R.id.address_error;
      // findChildViewById is generic over its result type, so the declared type of the variable
      // decides the cast. An element with this id but of another class fails here with
      // ClassCastException rather than reaching the missing-id message.
      TextView addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bp_main_personal_info_layout;
      ScrollView bpMainPersonalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpMainPersonalInfoLayout == null) {
        break missingId;
      }

      // The eleven bp_personal_info_* edit fields are checked one after another. The first absent
      // one ends the search, so further absences in the same tree are not reported in that call.
      id = R.id.bp_personal_info_city;
      AppCompatEditText bpPersonalInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoCity == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_currency;
      AppCompatEditText bpPersonalInfoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoCurrency == null) {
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

      id = R.id.bp_personal_info_postal_code;
      AppCompatEditText bpPersonalInfoPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoPostalCode == null) {
        break missingId;
      }

      id = R.id.bp_personal_info_promo_code;
      AppCompatEditText bpPersonalInfoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (bpPersonalInfoPromoCode == null) {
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

      id = R.id.bp_politically_exposed_term_btn;
      AppCompatRadioButton bpPoliticallyExposedTermBtn = ViewBindings.findChildViewById(rootView, id);
      if (bpPoliticallyExposedTermBtn == null) {
        break missingId;
      }

      id = R.id.bp_politically_exposed_term_text;
      TextView bpPoliticallyExposedTermText = ViewBindings.findChildViewById(rootView, id);
      if (bpPoliticallyExposedTermText == null) {
        break missingId;
      }

      // For example, if blur_view and city_error are both absent, id holds R.id.blur_view at the
      // break and the message names only blur_view. Once that is fixed, binding again reports
      // city_error.
      id = R.id.bp_registration_address_required_circle;
      ImageView bpRegistrationAddressRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAddressRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_city_required_circle;
      ImageView bpRegistrationCityRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationCityRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_firstname_required_circle;
      ImageView bpRegistrationFirstnameRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationFirstnameRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_nationality_required_circle;
      ImageView bpRegistrationNationalityRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationNationalityRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_surname_required_circle;
      ImageView bpRegistrationSurnameRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationSurnameRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_zip_required_circle;
      ImageView bpRegistrationZipRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationZipRequiredCircle == null) {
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

      id = R.id.content_search_header;
      // The included element is fetched as a plain View because only its presence is checked at
      // this level. ContentSearchHeaderBinding.bind then handles its children, and any exception
      // it throws leaves this method directly, without reaching the missing-id path below.
      View contentSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchHeader == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even if a later id turns out
      // to be missing. In that case the nested binding is dropped along with the failed call.
      ContentSearchHeaderBinding binding_contentSearchHeader = ContentSearchHeaderBinding.bind(contentSearchHeader);

      id = R.id.content_search_offer;
      View contentSearchOffer = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchOffer == null) {
        break missingId;
      }
      // Same pattern for the second included element. Its binding is created at once, ahead of the
      // continue_button and later lookups.
      RegistrationLivesearchCitypostalBinding binding_contentSearchOffer = RegistrationLivesearchCitypostalBinding.bind(contentSearchOffer);

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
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

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.middle_mame_layout;
      LinearLayout middleMameLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleMameLayout == null) {
        break missingId;
      }

      // An AppCompatEditText like the bp_personal_info_* fields, but looked up under
      // middle_name_edit_text. The field name follows that id.
      id = R.id.middle_name_edit_text;
      AppCompatEditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middle_name_error;
      TextView middleNameError = ViewBindings.findChildViewById(rootView, id);
      if (middleNameError == null) {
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

      id = R.id.politically_exposed_layout;
      LinearLayout politicallyExposedLayout = ViewBindings.findChildViewById(rootView, id);
      if (politicallyExposedLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_layout;
      LinearLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.promo_code_info_btn;
      ImageView promoCodeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInfoBtn == null) {
        break missingId;
      }

      id = R.id.promocode_error;
      TextView promocodeError = ViewBindings.findChildViewById(rootView, id);
      if (promocodeError == null) {
        break missingId;
      }

      id = R.id.promocode_layout;
      LinearLayout promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      // Last lookup. Getting past it means every listed id was found and the included bindings
      // were built.
      id = R.id.zip_error;
      TextView zipError = ViewBindings.findChildViewById(rootView, id);
      if (zipError == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup succeeds. A root of another
      // type therefore fails here with ClassCastException, even when all ids are present.
      return new FragmentPersonalInfoRegistrationBinding((FrameLayout) rootView, addressError,
          addressLayout, blurView, bpMainPersonalInfoLayout, bpPersonalInfoCity,
          bpPersonalInfoCurrency, bpPersonalInfoEmail, bpPersonalInfoGender, bpPersonalInfoName,
          bpPersonalInfoNationality, bpPersonalInfoPostalCode, bpPersonalInfoPromoCode,
          bpPersonalInfoStreet, bpPersonalInfoSurname, bpPersonalInfoTitle,
          bpPoliticallyExposedTermBtn, bpPoliticallyExposedTermText,
          bpRegistrationAddressRequiredCircle, bpRegistrationCityRequiredCircle,
          bpRegistrationFirstnameRequiredCircle, bpRegistrationNationalityRequiredCircle,
          bpRegistrationSurnameRequiredCircle, bpRegistrationZipRequiredCircle, cityError,
          cityLayout, binding_contentSearchHeader, binding_contentSearchOffer, continueButton,
          currencyLayout, emailError, emailLayout, emailRequiredCircle, firstNameLayout,
          firstnameError, genderError, genderLayout, laterButton, middleMameLayout,
          middleNameEditText, middleNameError, middleNameRequiredCircle, nationalityError,
          nationalityLayout, politicallyExposedLayout, postalCodeLayout, promoCodeInfoBtn,
          promocodeError, promocodeLayout, searchLayout, surnameError, surnameLayout, titleError,
          titleLayout, titleRequestedCircle, zipError);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the layout id instead of a raw integer. It
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that lacks a required view is reported by this
    // NullPointerException, so callers binding other roots should expect the exception rather than
    // a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
