/*
 * Gives typed, non-null access to the views of the personal-info registration layout: a
 * RelativeLayout root, one ScrollView, ten AppCompatEditText inputs, one radio button, two buttons
 * and ten TextViews. Both inflate overloads end in bind, and bind is the only place an instance is
 * built. It looks up each view by id under the root. It then either passes all of them to the
 * private constructor or throws, naming the first id it could not find. Callers therefore get
 * either a binding whose fields are all set or an exception, never a partly filled instance. The
 * fields are final, so a binding keeps the same views for its whole life.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
 * Implements ViewBinding, so code holding any binding can reach the root through getRoot without
 * knowing which layout it came from.
 */
public final class FragmentBpPersonalInfoRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressError;

  /**
   * A descendant of rootView, not the root itself, because bind finds it by id beneath the root.
   */
  @NonNull
  public final ScrollView bpMainPersonalInfoLayout;

  @NonNull
  public final AppCompatEditText bpPersonalInfoCity;

  @NonNull
  public final AppCompatEditText bpPersonalInfoCurrency;

  @NonNull
  public final AppCompatEditText bpPersonalInfoGender;

  @NonNull
  public final AppCompatEditText bpPersonalInfoName;

  @NonNull
  public final AppCompatEditText bpPersonalInfoNationality;

  @NonNull
  public final AppCompatEditText bpPersonalInfoPostalCode;

  @NonNull
  public final AppCompatEditText bpPersonalInfoStreet;

  @NonNull
  public final AppCompatEditText bpPersonalInfoSurname;

  @NonNull
  public final AppCompatEditText bpPersonalInfoTitle;

  /**
   * The radio button and its label below are looked up separately, so either one missing makes the
   * whole bind fail.
   */
  @NonNull
  public final AppCompatRadioButton bpRegistrationAcceptTerm;

  @NonNull
  public final TextView bpRegistrationAcceptTermText;

  @NonNull
  public final AppCompatEditText bpRegistrationInfoPromoCode;

  @NonNull
  public final AppCompatButton bpRegistrationPersonalInfoConfirm;

  @NonNull
  public final AppCompatButton bpRegistrationPersonalInfoLater;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final TextView firstnameError;

  @NonNull
  public final TextView genderError;

  @NonNull
  public final TextView nationalityError;

  @NonNull
  public final TextView promocodeError;

  @NonNull
  public final TextView surnameError;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final TextView zipError;

  /**
   * Private, so bind is the only caller and every instance has passed all twenty-four null checks.
   * The parameter order must match the argument list at the end of bind. Many parameters share a
   * type (ten AppCompatEditText, ten TextView), so a swapped pair would still compile but put the
   * wrong view in a field.
   */
  private FragmentBpPersonalInfoRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressError, @NonNull ScrollView bpMainPersonalInfoLayout,
      @NonNull AppCompatEditText bpPersonalInfoCity, @NonNull AppCompatEditText bpPersonalInfoCurrency,
      @NonNull AppCompatEditText bpPersonalInfoGender, @NonNull AppCompatEditText bpPersonalInfoName,
      @NonNull AppCompatEditText bpPersonalInfoNationality,
      @NonNull AppCompatEditText bpPersonalInfoPostalCode,
      @NonNull AppCompatEditText bpPersonalInfoStreet, @NonNull AppCompatEditText bpPersonalInfoSurname,
      @NonNull AppCompatEditText bpPersonalInfoTitle,
      @NonNull AppCompatRadioButton bpRegistrationAcceptTerm,
      @NonNull TextView bpRegistrationAcceptTermText,
      @NonNull AppCompatEditText bpRegistrationInfoPromoCode,
      @NonNull AppCompatButton bpRegistrationPersonalInfoConfirm,
      @NonNull AppCompatButton bpRegistrationPersonalInfoLater, @NonNull TextView cityError,
      @NonNull TextView firstnameError, @NonNull TextView genderError,
      @NonNull TextView nationalityError, @NonNull TextView promocodeError,
      @NonNull TextView surnameError, @NonNull TextView titleError, @NonNull TextView zipError) {
    this.rootView = rootView;
    this.addressError = addressError;
    this.bpMainPersonalInfoLayout = bpMainPersonalInfoLayout;
    this.bpPersonalInfoCity = bpPersonalInfoCity;
    this.bpPersonalInfoCurrency = bpPersonalInfoCurrency;
    this.bpPersonalInfoGender = bpPersonalInfoGender;
    this.bpPersonalInfoName = bpPersonalInfoName;
    this.bpPersonalInfoNationality = bpPersonalInfoNationality;
    this.bpPersonalInfoPostalCode = bpPersonalInfoPostalCode;
    this.bpPersonalInfoStreet = bpPersonalInfoStreet;
    this.bpPersonalInfoSurname = bpPersonalInfoSurname;
    this.bpPersonalInfoTitle = bpPersonalInfoTitle;
    this.bpRegistrationAcceptTerm = bpRegistrationAcceptTerm;
    this.bpRegistrationAcceptTermText = bpRegistrationAcceptTermText;
    this.bpRegistrationInfoPromoCode = bpRegistrationInfoPromoCode;
    this.bpRegistrationPersonalInfoConfirm = bpRegistrationPersonalInfoConfirm;
    this.bpRegistrationPersonalInfoLater = bpRegistrationPersonalInfoLater;
    this.cityError = cityError;
    this.firstnameError = firstnameError;
    this.genderError = genderError;
    this.nationalityError = nationalityError;
    this.promocodeError = promocodeError;
    this.surnameError = surnameError;
    this.titleError = titleError;
    this.zipError = zipError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpPersonalInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpPersonalInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return parent
    // instead of the inflated view, and bind needs the layout's own root. Passing parent still
    // lets the inflater give the root LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_bp_personal_info_registration, parent, false);
    // Attachment is done by hand after inflation when requested, so parent.addView and bind see
    // the same inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so a missing view also makes inflate throw.
    return bind(root);
  }

  @NonNull
  public static FragmentBpPersonalInfoRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which the message below reports.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw; reaching the return means every view was found.
    missingId: {
      id = R.id.address_error;
      // Searches the descendants of rootView and returns null when the id is absent. The result is
      // typed by the variable it is assigned to, so a view of another class under this id fails
      // with ClassCastException rather than null.
      TextView addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }

      id = R.id.bp_main_personal_info_layout;
      ScrollView bpMainPersonalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpMainPersonalInfoLayout == null) {
        break missingId;
      }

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

      id = R.id.bp_registration_accept_term;
      AppCompatRadioButton bpRegistrationAcceptTerm = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAcceptTerm == null) {
        break missingId;
      }

      id = R.id.bp_registration_accept_term_text;
      TextView bpRegistrationAcceptTermText = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAcceptTermText == null) {
        break missingId;
      }

      id = R.id.bp_registration_info_promo_code;
      AppCompatEditText bpRegistrationInfoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationInfoPromoCode == null) {
        break missingId;
      }

      id = R.id.bp_registration_personal_info_confirm;
      AppCompatButton bpRegistrationPersonalInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPersonalInfoConfirm == null) {
        break missingId;
      }

      id = R.id.bp_registration_personal_info_later;
      AppCompatButton bpRegistrationPersonalInfoLater = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPersonalInfoLater == null) {
        break missingId;
      }

      id = R.id.city_error;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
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

      id = R.id.nationality_error;
      TextView nationalityError = ViewBindings.findChildViewById(rootView, id);
      if (nationalityError == null) {
        break missingId;
      }

      id = R.id.promocode_error;
      TextView promocodeError = ViewBindings.findChildViewById(rootView, id);
      if (promocodeError == null) {
        break missingId;
      }

      id = R.id.surname_error;
      TextView surnameError = ViewBindings.findChildViewById(rootView, id);
      if (surnameError == null) {
        break missingId;
      }

      id = R.id.title_error;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.zip_error;
      TextView zipError = ViewBindings.findChildViewById(rootView, id);
      if (zipError == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a RelativeLayout, as the layout's root is; any
      // other root type throws ClassCastException here, after every lookup has passed.
      return new FragmentBpPersonalInfoRegistrationBinding((RelativeLayout) rootView, addressError,
          bpMainPersonalInfoLayout, bpPersonalInfoCity, bpPersonalInfoCurrency, bpPersonalInfoGender,
          bpPersonalInfoName, bpPersonalInfoNationality, bpPersonalInfoPostalCode,
          bpPersonalInfoStreet, bpPersonalInfoSurname, bpPersonalInfoTitle,
          bpRegistrationAcceptTerm, bpRegistrationAcceptTermText, bpRegistrationInfoPromoCode,
          bpRegistrationPersonalInfoConfirm, bpRegistrationPersonalInfoLater, cityError,
          firstnameError, genderError, nationalityError, promocodeError, surnameError, titleError,
          zipError);
    }
    // getResourceName turns the numeric id into its package:type/entry form. Example: if every
    // lookup before city_error succeeds and city_error is absent, id still holds R.id.city_error,
    // the later lookups never run, and the message ends with id/city_error.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which keeps the @NonNull promise on
    // every field: no binding is returned at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
