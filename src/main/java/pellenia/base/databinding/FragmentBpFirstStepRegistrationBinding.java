/*
 * Holds typed references to the views of the fragment_bp_first_step_registration layout, so
 * calling code can reach the form's inputs, error labels and buttons without doing its own
 * lookups. Callers get an instance from one of the two inflate methods, which create the view tree
 * and pass it to bind, or they call bind directly on a tree they already have. bind looks up 40
 * child IDs in a fixed order and stops at the first one it cannot find, naming that ID's resource
 * in a NullPointerException. Once built, an instance only stores the references; it keeps no other
 * state and does not change the views.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Implements ViewBinding, whose only contract is getRoot; every other member is a public final
 * view reference or a static factory. The constructor is private, so instances exist only through
 * bind, and every field a caller reads has already been found in the tree.
 */
public final class FragmentBpFirstStepRegistrationBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot; bind casts the root it
   * receives to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout acceptGdprLayout;

  /**
   * Day, month and year of the birth date are three separate text views rather than one input, so
   * code that reads or fills the date has to handle the three parts together.
   */
  @NonNull
  public final AppCompatTextView birthDateDayTxv;

  /**
   * Like emailError, idError, phoneError and scoutCodeError, this is a standalone TextView rather
   * than the error text of a TextInputLayout, so showing or clearing it is done on this view
   * directly.
   */
  @NonNull
  public final TextView birthDateError;

  @NonNull
  public final TextView birthDateLabel;

  @NonNull
  public final AppCompatTextView birthDateMonthTxv;

  @NonNull
  public final AppCompatTextView birthDateYearTxv;

  @NonNull
  public final RelativeLayout bpMainLayout;

  /**
   * Six ImageView fields end in RequiredCircle, one each for the gdpr, terms, birth date, email,
   * id and phone groups.
   */
  @NonNull
  public final ImageView bpRegistrationAcceptGdprRequiredCircle;

  @NonNull
  public final TextView bpRegistrationAcceptGdprText;

  @NonNull
  public final TextView bpRegistrationAcceptTermGamePlanText;

  @NonNull
  public final ImageView bpRegistrationAcceptTermRequiredCircle;

  @NonNull
  public final LinearLayout bpRegistrationAcceptTermsLayout;

  @NonNull
  public final ImageView bpRegistrationBirthDateRequiredCircle;

  @NonNull
  public final LinearLayout bpRegistrationBirthDateRowLayout;

  @NonNull
  public final AppCompatEditText bpRegistrationEmail;

  @NonNull
  public final LinearLayout bpRegistrationEmailLayout;

  @NonNull
  public final ImageView bpRegistrationEmailRequiredCircle;

  /**
   * The id is entered through two edit fields, bpRegistrationIdDate and bpRegistrationIdSuffix.
   * Each of them, and bpRegistrationPhone, also has a TextInputLayout field, so the typed text
   * comes from the AppCompatEditText while the wrapper is a separate object.
   */
  @NonNull
  public final AppCompatEditText bpRegistrationIdDate;

  /**
   * TextInputLayout is a Material Components class, so the view with this ID must be that class or
   * a subclass, or bind fails at the assignment.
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
   * The phone prefix is a spinner, separate from the bpRegistrationPhone edit text, so the prefix
   * choice and the number text are read from two different views.
   */
  @NonNull
  public final AppCompatSpinner bpRegistrationPrefixPhone;

  /**
   * The scout code group has an edit field, an info ImageView, a container layout and
   * scoutCodeError, but no RequiredCircle image, unlike the email, phone, id and birth date
   * groups.
   */
  @NonNull
  public final AppCompatEditText bpRegistrationScoutCode;

  @NonNull
  public final ImageView bpRegistrationScoutCodeInfo;

  @NonNull
  public final LinearLayout bpRegistrationScoutCodeLayout;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView idError;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final AppCompatRadioButton rbAcceptGdpr;

  @NonNull
  public final AppCompatRadioButton rbAcceptTerms;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final TextView scoutCodeError;

  @NonNull
  public final LinearLayout vlcInfoContainer;

  @NonNull
  public final TextView vlcRegistrationLabel;

  /**
   * Takes one argument per field, in the same order as the field declarations. The call in bind
   * must match this order exactly: there are nine TextView parameters, so swapping two of them
   * would still compile but store the wrong views.
   */
  private FragmentBpFirstStepRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout acceptGdprLayout, @NonNull AppCompatTextView birthDateDayTxv,
      @NonNull TextView birthDateError, @NonNull TextView birthDateLabel,
      @NonNull AppCompatTextView birthDateMonthTxv, @NonNull AppCompatTextView birthDateYearTxv,
      @NonNull RelativeLayout bpMainLayout,
      @NonNull ImageView bpRegistrationAcceptGdprRequiredCircle,
      @NonNull TextView bpRegistrationAcceptGdprText,
      @NonNull TextView bpRegistrationAcceptTermGamePlanText,
      @NonNull ImageView bpRegistrationAcceptTermRequiredCircle,
      @NonNull LinearLayout bpRegistrationAcceptTermsLayout,
      @NonNull ImageView bpRegistrationBirthDateRequiredCircle,
      @NonNull LinearLayout bpRegistrationBirthDateRowLayout,
      @NonNull AppCompatEditText bpRegistrationEmail, @NonNull LinearLayout bpRegistrationEmailLayout,
      @NonNull ImageView bpRegistrationEmailRequiredCircle,
      @NonNull AppCompatEditText bpRegistrationIdDate,
      @NonNull TextInputLayout bpRegistrationIdDateLayout,
      @NonNull ImageView bpRegistrationIdRequiredCircle,
      @NonNull AppCompatEditText bpRegistrationIdSuffix,
      @NonNull TextInputLayout bpRegistrationIdSuffixLayout,
      @NonNull LinearLayout bpRegistrationIdentificationNumberLayout,
      @NonNull AppCompatEditText bpRegistrationPhone,
      @NonNull TextInputLayout bpRegistrationPhoneLayout,
      @NonNull ImageView bpRegistrationPhoneRequiredCircle,
      @NonNull LinearLayout bpRegistrationPhoneRowLayout,
      @NonNull AppCompatSpinner bpRegistrationPrefixPhone,
      @NonNull AppCompatEditText bpRegistrationScoutCode,
      @NonNull ImageView bpRegistrationScoutCodeInfo,
      @NonNull LinearLayout bpRegistrationScoutCodeLayout, @NonNull TextView emailError,
      @NonNull TextView idError, @NonNull TextView phoneError,
      @NonNull AppCompatRadioButton rbAcceptGdpr, @NonNull AppCompatRadioButton rbAcceptTerms,
      @NonNull AppCompatButton registerButton, @NonNull TextView scoutCodeError,
      @NonNull LinearLayout vlcInfoContainer, @NonNull TextView vlcRegistrationLabel) {
    // Plain assignments with no null checks; the @NonNull promise holds because bind calls this
    // only after all 40 lookups have returned non-null views.
    this.rootView = rootView;
    this.acceptGdprLayout = acceptGdprLayout;
    this.birthDateDayTxv = birthDateDayTxv;
    this.birthDateError = birthDateError;
    this.birthDateLabel = birthDateLabel;
    this.birthDateMonthTxv = birthDateMonthTxv;
    this.birthDateYearTxv = birthDateYearTxv;
    this.bpMainLayout = bpMainLayout;
    this.bpRegistrationAcceptGdprRequiredCircle = bpRegistrationAcceptGdprRequiredCircle;
    this.bpRegistrationAcceptGdprText = bpRegistrationAcceptGdprText;
    this.bpRegistrationAcceptTermGamePlanText = bpRegistrationAcceptTermGamePlanText;
    this.bpRegistrationAcceptTermRequiredCircle = bpRegistrationAcceptTermRequiredCircle;
    this.bpRegistrationAcceptTermsLayout = bpRegistrationAcceptTermsLayout;
    this.bpRegistrationBirthDateRequiredCircle = bpRegistrationBirthDateRequiredCircle;
    this.bpRegistrationBirthDateRowLayout = bpRegistrationBirthDateRowLayout;
    this.bpRegistrationEmail = bpRegistrationEmail;
    this.bpRegistrationEmailLayout = bpRegistrationEmailLayout;
    this.bpRegistrationEmailRequiredCircle = bpRegistrationEmailRequiredCircle;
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
    this.bpRegistrationScoutCode = bpRegistrationScoutCode;
    this.bpRegistrationScoutCodeInfo = bpRegistrationScoutCodeInfo;
    this.bpRegistrationScoutCodeLayout = bpRegistrationScoutCodeLayout;
    this.emailError = emailError;
    this.idError = idError;
    this.phoneError = phoneError;
    this.rbAcceptGdpr = rbAcceptGdpr;
    this.rbAcceptTerms = rbAcceptTerms;
    this.registerButton = registerButton;
    this.scoutCodeError = scoutCodeError;
    this.vlcInfoContainer = vlcInfoContainer;
    this.vlcRegistrationLabel = vlcRegistrationLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type narrows ViewBinding's View to FrameLayout; it is the same object that bind
    // received and cast.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater ignores the root
   * element's layout parameters, so a caller who adds the root to a container later must make sure
   * it gets suitable parameters.
   */
  @NonNull
  public static FragmentBpFirstStepRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the binding in one step: inflate the layout, optionally attach its root to parent, then
   * bind. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentBpFirstStepRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Passing parent still lets the
    // root's layout parameters be created for that parent's type, and with false the inflater
    // returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_bp_first_step_registration, parent, false);
    // Attaching by hand gives the same tree as letting the inflater attach, but keeps root
    // pointing at the inflated layout instead of at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a lookup fails the root is already in parent and stays
    // there while the exception propagates.
    return bind(root);
  }

  /**
   * Maps an existing view tree to a binding. Each view is looked up by its ID beneath rootView and
   * kept in a local variable, and a binding is returned only when all 40 are present. It accepts
   * any tree built from this layout, including one inflated elsewhere.
   */
  @NonNull
  public static FragmentBpFirstStepRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed and can be used in the error message.
    int id;
    // The labelled block is a single exit for every failed lookup: each break jumps past the
    // return to the error code at the end, so one throw serves all 40 checks.
    missingId: {
      // id is set before each lookup, which keeps it pointing at the view being searched for at
      // the moment of a break. Lookups run in this fixed order, so only the first missing view is
      // reported: a layout lacking both accept_gdpr_layout and email_error reports
      // accept_gdpr_layout.
      id = R.id.accept_gdpr_layout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this ID but another type throws ClassCastException here, not the missing-view
      // error below. The same holds for every lookup in this block.
      LinearLayout acceptGdprLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under rootView. The later locals are
      // scoped inside the block, so breaking early leaves nothing half-set that code after the
      // block could read.
      if (acceptGdprLayout == null) {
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

      id = R.id.birth_date_year_txv;
      AppCompatTextView birthDateYearTxv = ViewBindings.findChildViewById(rootView, id);
      if (birthDateYearTxv == null) {
        break missingId;
      }

      // bpMainLayout must be a RelativeLayout. Changing its type in the layout means changing the
      // field, the constructor parameter and this local together.
      id = R.id.bp_main_layout;
      RelativeLayout bpMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpMainLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_accept_gdpr_required_circle;
      ImageView bpRegistrationAcceptGdprRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAcceptGdprRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_accept_gdpr_text;
      TextView bpRegistrationAcceptGdprText = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAcceptGdprText == null) {
        break missingId;
      }

      id = R.id.bp_registration_accept_term_game_plan_text;
      TextView bpRegistrationAcceptTermGamePlanText = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAcceptTermGamePlanText == null) {
        break missingId;
      }

      id = R.id.bp_registration_accept_term_required_circle;
      ImageView bpRegistrationAcceptTermRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAcceptTermRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_accept_terms_layout;
      LinearLayout bpRegistrationAcceptTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationAcceptTermsLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_birth_date_required_circle;
      ImageView bpRegistrationBirthDateRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationBirthDateRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_birth_date_row_layout;
      LinearLayout bpRegistrationBirthDateRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationBirthDateRowLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_email;
      AppCompatEditText bpRegistrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationEmail == null) {
        break missingId;
      }

      id = R.id.bp_registration_email_layout;
      LinearLayout bpRegistrationEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationEmailLayout == null) {
        break missingId;
      }

      id = R.id.bp_registration_email_required_circle;
      ImageView bpRegistrationEmailRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationEmailRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_registration_id_date;
      AppCompatEditText bpRegistrationIdDate = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationIdDate == null) {
        break missingId;
      }

      id = R.id.bp_registration_id_date_layout;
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
      AppCompatSpinner bpRegistrationPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationPrefixPhone == null) {
        break missingId;
      }

      id = R.id.bp_registration_scout_code;
      AppCompatEditText bpRegistrationScoutCode = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationScoutCode == null) {
        break missingId;
      }

      id = R.id.bp_registration_scout_code_info;
      ImageView bpRegistrationScoutCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationScoutCodeInfo == null) {
        break missingId;
      }

      id = R.id.bp_registration_scout_code_layout;
      LinearLayout bpRegistrationScoutCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationScoutCodeLayout == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.id_error;
      TextView idError = ViewBindings.findChildViewById(rootView, id);
      if (idError == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.rb_accept_gdpr;
      AppCompatRadioButton rbAcceptGdpr = ViewBindings.findChildViewById(rootView, id);
      if (rbAcceptGdpr == null) {
        break missingId;
      }

      id = R.id.rb_accept_terms;
      AppCompatRadioButton rbAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (rbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.register_button;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.scout_code_error;
      TextView scoutCodeError = ViewBindings.findChildViewById(rootView, id);
      if (scoutCodeError == null) {
        break missingId;
      }

      id = R.id.vlc_info_container;
      LinearLayout vlcInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vlcInfoContainer == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means all 40 views were found.
      id = R.id.vlc_registration_label;
      TextView vlcRegistrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (vlcRegistrationLabel == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups succeed, so a root of another
      // type with every child present fails with ClassCastException rather than the missing-view
      // message. The arguments follow the constructor's parameter order.
      return new FragmentBpFirstStepRegistrationBinding((FrameLayout) rootView, acceptGdprLayout,
          birthDateDayTxv, birthDateError, birthDateLabel, birthDateMonthTxv, birthDateYearTxv,
          bpMainLayout, bpRegistrationAcceptGdprRequiredCircle, bpRegistrationAcceptGdprText,
          bpRegistrationAcceptTermGamePlanText, bpRegistrationAcceptTermRequiredCircle,
          bpRegistrationAcceptTermsLayout, bpRegistrationBirthDateRequiredCircle,
          bpRegistrationBirthDateRowLayout, bpRegistrationEmail, bpRegistrationEmailLayout,
          bpRegistrationEmailRequiredCircle, bpRegistrationIdDate, bpRegistrationIdDateLayout,
          bpRegistrationIdRequiredCircle, bpRegistrationIdSuffix, bpRegistrationIdSuffixLayout,
          bpRegistrationIdentificationNumberLayout, bpRegistrationPhone, bpRegistrationPhoneLayout,
          bpRegistrationPhoneRequiredCircle, bpRegistrationPhoneRowLayout,
          bpRegistrationPrefixPhone, bpRegistrationScoutCode, bpRegistrationScoutCodeInfo,
          bpRegistrationScoutCodeLayout, emailError, idError, phoneError, rbAcceptGdpr,
          rbAcceptTerms, registerButton, scoutCodeError, vlcInfoContainer, vlcRegistrationLabel);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, for example
    // ending in id/email_error when that lookup failed, so the message names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view path always ends here. A NullPointerException is used because a required
    // @NonNull field could not be filled, and the message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
