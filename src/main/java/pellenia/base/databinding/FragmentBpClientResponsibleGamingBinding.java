/*
 * Binds the fragment_bp_client_responsible_gaming layout: a RelativeLayout root and twenty-nine
 * child views, namely eighteen TextViews, two AppCompatButtons, two EditText and SeekBar pairs,
 * two AppCompatEditTexts, a LinearLayout, a ScrollView and an ImageView. inflate produces the view
 * tree and hands its root to bind, which looks up every child by id in a fixed order and passes
 * them all to the private constructor. Construction happens only after every lookup succeeds, so
 * each public field is non-null on any instance. The first absent id aborts bind with a
 * NullPointerException naming that id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBpClientResponsibleGamingBinding implements ViewBinding {
  /**
   * Returned through getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind, so code
   * holding the binding can read it without null checks.
   */
  @NonNull
  public final TextView bpCancelAccountMsg;

  @NonNull
  public final TextView bpCancelAccountTitle;

  @NonNull
  public final TextView bpDepositActualLimit;

  @NonNull
  public final TextView bpDepositActualValue;

  @NonNull
  public final TextView bpLossActualLimit;

  @NonNull
  public final TextView bpLossActualValue;

  @NonNull
  public final TextView bpNewLimitTitle;

  @NonNull
  public final TextView bpNewLossTitle;

  /**
   * Declared as AppCompatButton, so the view under this id must be that class or a subclass; a
   * plain Button there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton bpResponsibleGameCancelAccountButton;

  @NonNull
  public final AppCompatButton bpResponsibleGameSaveButton;

  @NonNull
  public final TextView bpResponsibleGameTermsMsg;

  @NonNull
  public final TextView bpResponsibleGameTermsTitle;

  @NonNull
  public final TextView bpResponsibleGamingBettingActualDeposit;

  @NonNull
  public final TextView bpResponsibleGamingBettingCurrentLimit;

  /**
   * Typed as the platform EditText, unlike the two AppCompatEditText fields below, so any EditText
   * subclass under this id satisfies the cast in bind.
   */
  @NonNull
  public final EditText bpResponsibleGamingBettingNewLimit;

  /**
   * Nothing in this class connects this SeekBar to the EditText above; any syncing between their
   * values has to be done by the code that uses the binding.
   */
  @NonNull
  public final SeekBar bpResponsibleGamingBettingNewLimitSeekbar;

  @NonNull
  public final TextView bpResponsibleGamingLossActualLoss;

  @NonNull
  public final TextView bpResponsibleGamingLossCurrentLimit;

  @NonNull
  public final EditText bpResponsibleGamingLossNewLimit;

  @NonNull
  public final SeekBar bpResponsibleGamingLossNewLimitSeekbar;

  /**
   * Requires an AppCompatEditText or subclass under bp_responsible_gaming_password; a plain
   * EditText there fails the cast in bind.
   */
  @NonNull
  public final AppCompatEditText bpResponsibleGamingPassword;

  @NonNull
  public final AppCompatEditText bpResponsibleGamingReason;

  /**
   * Bound as a LinearLayout container; its own children get fields only if they carry one of the
   * ids looked up in bind.
   */
  @NonNull
  public final LinearLayout bpResponsibleGamingTerms;

  /**
   * The ScrollView is found below the RelativeLayout root, so getRoot and this field always return
   * different views.
   */
  @NonNull
  public final ScrollView bpSettingsScrollLayout;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoTitle1;

  @NonNull
  public final TextView identityVerificationInfoTitle2;

  /**
   * Bound like any other TextView; nothing here changes its text or visibility, which is left to
   * the caller.
   */
  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView reasonError;

  /**
   * Private, so bind is the only way to create an instance; the parameters follow the same order
   * as the lookups in bind.
   */
  private FragmentBpClientResponsibleGamingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bpCancelAccountMsg, @NonNull TextView bpCancelAccountTitle,
      @NonNull TextView bpDepositActualLimit, @NonNull TextView bpDepositActualValue,
      @NonNull TextView bpLossActualLimit, @NonNull TextView bpLossActualValue,
      @NonNull TextView bpNewLimitTitle, @NonNull TextView bpNewLossTitle,
      @NonNull AppCompatButton bpResponsibleGameCancelAccountButton,
      @NonNull AppCompatButton bpResponsibleGameSaveButton,
      @NonNull TextView bpResponsibleGameTermsMsg, @NonNull TextView bpResponsibleGameTermsTitle,
      @NonNull TextView bpResponsibleGamingBettingActualDeposit,
      @NonNull TextView bpResponsibleGamingBettingCurrentLimit,
      @NonNull EditText bpResponsibleGamingBettingNewLimit,
      @NonNull SeekBar bpResponsibleGamingBettingNewLimitSeekbar,
      @NonNull TextView bpResponsibleGamingLossActualLoss,
      @NonNull TextView bpResponsibleGamingLossCurrentLimit,
      @NonNull EditText bpResponsibleGamingLossNewLimit,
      @NonNull SeekBar bpResponsibleGamingLossNewLimitSeekbar,
      @NonNull AppCompatEditText bpResponsibleGamingPassword,
      @NonNull AppCompatEditText bpResponsibleGamingReason,
      @NonNull LinearLayout bpResponsibleGamingTerms, @NonNull ScrollView bpSettingsScrollLayout,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoTitle1,
      @NonNull TextView identityVerificationInfoTitle2, @NonNull TextView passwordError,
      @NonNull TextView reasonError) {
    this.rootView = rootView;
    this.bpCancelAccountMsg = bpCancelAccountMsg;
    this.bpCancelAccountTitle = bpCancelAccountTitle;
    this.bpDepositActualLimit = bpDepositActualLimit;
    this.bpDepositActualValue = bpDepositActualValue;
    this.bpLossActualLimit = bpLossActualLimit;
    this.bpLossActualValue = bpLossActualValue;
    this.bpNewLimitTitle = bpNewLimitTitle;
    this.bpNewLossTitle = bpNewLossTitle;
    this.bpResponsibleGameCancelAccountButton = bpResponsibleGameCancelAccountButton;
    this.bpResponsibleGameSaveButton = bpResponsibleGameSaveButton;
    this.bpResponsibleGameTermsMsg = bpResponsibleGameTermsMsg;
    this.bpResponsibleGameTermsTitle = bpResponsibleGameTermsTitle;
    this.bpResponsibleGamingBettingActualDeposit = bpResponsibleGamingBettingActualDeposit;
    this.bpResponsibleGamingBettingCurrentLimit = bpResponsibleGamingBettingCurrentLimit;
    this.bpResponsibleGamingBettingNewLimit = bpResponsibleGamingBettingNewLimit;
    this.bpResponsibleGamingBettingNewLimitSeekbar = bpResponsibleGamingBettingNewLimitSeekbar;
    this.bpResponsibleGamingLossActualLoss = bpResponsibleGamingLossActualLoss;
    this.bpResponsibleGamingLossCurrentLimit = bpResponsibleGamingLossCurrentLimit;
    this.bpResponsibleGamingLossNewLimit = bpResponsibleGamingLossNewLimit;
    this.bpResponsibleGamingLossNewLimitSeekbar = bpResponsibleGamingLossNewLimitSeekbar;
    this.bpResponsibleGamingPassword = bpResponsibleGamingPassword;
    this.bpResponsibleGamingReason = bpResponsibleGamingReason;
    this.bpResponsibleGamingTerms = bpResponsibleGamingTerms;
    this.bpSettingsScrollLayout = bpSettingsScrollLayout;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
    this.identityVerificationInfoTitle2 = identityVerificationInfoTitle2;
    this.passwordError = passwordError;
    this.reasonError = reasonError;
  }

  /**
   * Narrows ViewBinding's View-returning getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to produce
   * params; use the three-argument overload when the view will be placed in one.
   */
  @NonNull
  public static FragmentBpClientResponsibleGamingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpClientResponsibleGamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the RelativeLayout root rather than parent;
    // attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bp_client_responsible_gaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpClientResponsibleGamingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so when several views are absent
      // the exception names the earliest, for example bp_cancel_account_msg before reason_error.
      id = R.id.bp_cancel_account_msg;
      TextView bpCancelAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (bpCancelAccountMsg == null) {
        break missingId;
      }

      id = R.id.bp_cancel_account_title;
      TextView bpCancelAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpCancelAccountTitle == null) {
        break missingId;
      }

      id = R.id.bp_deposit_actual_limit;
      TextView bpDepositActualLimit = ViewBindings.findChildViewById(rootView, id);
      if (bpDepositActualLimit == null) {
        break missingId;
      }

      id = R.id.bp_deposit_actual_value;
      TextView bpDepositActualValue = ViewBindings.findChildViewById(rootView, id);
      if (bpDepositActualValue == null) {
        break missingId;
      }

      id = R.id.bp_loss_actual_limit;
      TextView bpLossActualLimit = ViewBindings.findChildViewById(rootView, id);
      if (bpLossActualLimit == null) {
        break missingId;
      }

      id = R.id.bp_loss_actual_value;
      TextView bpLossActualValue = ViewBindings.findChildViewById(rootView, id);
      if (bpLossActualValue == null) {
        break missingId;
      }

      id = R.id.bp_new_limit_title;
      TextView bpNewLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpNewLimitTitle == null) {
        break missingId;
      }

      id = R.id.bp_new_loss_title;
      TextView bpNewLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpNewLossTitle == null) {
        break missingId;
      }

      id = R.id.bp_responsible_game_cancel_account_button;
      // The generic findChildViewById result is cast to AppCompatButton on assignment, so a view
      // of the wrong class fails here with ClassCastException instead of the missing-view message.
      AppCompatButton bpResponsibleGameCancelAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGameCancelAccountButton == null) {
        break missingId;
      }

      id = R.id.bp_responsible_game_save_button;
      AppCompatButton bpResponsibleGameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGameSaveButton == null) {
        break missingId;
      }

      id = R.id.bp_responsible_game_terms_msg;
      TextView bpResponsibleGameTermsMsg = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGameTermsMsg == null) {
        break missingId;
      }

      id = R.id.bp_responsible_game_terms_title;
      TextView bpResponsibleGameTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGameTermsTitle == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_betting_actual_deposit;
      TextView bpResponsibleGamingBettingActualDeposit = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingBettingActualDeposit == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_betting_current_limit;
      TextView bpResponsibleGamingBettingCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingBettingCurrentLimit == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_betting_new_limit;
      // The betting_new_limit and loss_new_limit ids each have a separate seekbar id, and every
      // one is checked on its own, so a layout with the field but not its seekbar still fails on
      // the seekbar id.
      EditText bpResponsibleGamingBettingNewLimit = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingBettingNewLimit == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_betting_new_limit_seekbar;
      SeekBar bpResponsibleGamingBettingNewLimitSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingBettingNewLimitSeekbar == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_loss_actual_loss;
      TextView bpResponsibleGamingLossActualLoss = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingLossActualLoss == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_loss_current_limit;
      TextView bpResponsibleGamingLossCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingLossCurrentLimit == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_loss_new_limit;
      EditText bpResponsibleGamingLossNewLimit = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingLossNewLimit == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_loss_new_limit_seekbar;
      SeekBar bpResponsibleGamingLossNewLimitSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingLossNewLimitSeekbar == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_password;
      AppCompatEditText bpResponsibleGamingPassword = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingPassword == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_reason;
      AppCompatEditText bpResponsibleGamingReason = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingReason == null) {
        break missingId;
      }

      id = R.id.bp_responsible_gaming_terms;
      LinearLayout bpResponsibleGamingTerms = ViewBindings.findChildViewById(rootView, id);
      if (bpResponsibleGamingTerms == null) {
        break missingId;
      }

      id = R.id.bp_settings_scroll_layout;
      // The search descends through nested containers, so views placed inside the ScrollView or
      // the LinearLayout are found from the root as well.
      ScrollView bpSettingsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsScrollLayout == null) {
        break missingId;
      }

      id = R.id.identity_verification_info_icon;
      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoIcon == null) {
        break missingId;
      }

      // The two title ids differ only by the _1 and _2 suffix; swapping them in the layout would
      // not make bind fail but would swap which TextView each field holds.
      id = R.id.identity_verification_info_title_1;
      TextView identityVerificationInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.identity_verification_info_title_2;
      TextView identityVerificationInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.reason_error;
      TextView reasonError = ViewBindings.findChildViewById(rootView, id);
      if (reasonError == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type is reported with
      // ClassCastException only after every child lookup has succeeded.
      return new FragmentBpClientResponsibleGamingBinding((RelativeLayout) rootView,
          bpCancelAccountMsg, bpCancelAccountTitle, bpDepositActualLimit, bpDepositActualValue,
          bpLossActualLimit, bpLossActualValue, bpNewLimitTitle, bpNewLossTitle,
          bpResponsibleGameCancelAccountButton, bpResponsibleGameSaveButton,
          bpResponsibleGameTermsMsg, bpResponsibleGameTermsTitle,
          bpResponsibleGamingBettingActualDeposit, bpResponsibleGamingBettingCurrentLimit,
          bpResponsibleGamingBettingNewLimit, bpResponsibleGamingBettingNewLimitSeekbar,
          bpResponsibleGamingLossActualLoss, bpResponsibleGamingLossCurrentLimit,
          bpResponsibleGamingLossNewLimit, bpResponsibleGamingLossNewLimitSeekbar,
          bpResponsibleGamingPassword, bpResponsibleGamingReason, bpResponsibleGamingTerms,
          bpSettingsScrollLayout, identityVerificationInfoIcon, identityVerificationInfoTitle1,
          identityVerificationInfoTitle2, passwordError, reasonError);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:id/name string, which ends in id/reason_error when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
