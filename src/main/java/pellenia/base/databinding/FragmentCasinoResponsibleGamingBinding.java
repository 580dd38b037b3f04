/*
 * Connects the views of the casino responsible-gaming layout to typed fields so callers can reach
 * each widget without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout resource and pass its root to bind, or by calling bind on an already
 * inflated root. bind looks up every required child by resource ID in a fixed order and stops at
 * the first one it cannot find. Only when all are present does it call the private constructor, so
 * a finished instance never holds a null view. The root itself must be a ScrollView and is exposed
 * both through getRoot and the scrollView field.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Holds final references only, so once bind returns, the set of views is fixed for the life of the
 * instance; a new inflation needs a new binding.
 */
public final class FragmentCasinoResponsibleGamingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the very same object stored in scrollView,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned exactly once in the constructor from a view that bind
   * already checked for null, which is why all carry NonNull.
   */
  @NonNull
  public final TextView betsLimitDateLabel;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and callers get only the
   * View API without a cast.
   */
  @NonNull
  public final View betsLimitDivider;

  @NonNull
  public final LinearLayout betsLimitWarningLayout;

  @NonNull
  public final TextView casinoCancelAccountMsg;

  @NonNull
  public final TextView casinoCancelAccountTitle;

  @NonNull
  public final TextView casinoDepositActualLimit;

  @NonNull
  public final TextView casinoDepositActualValue;

  @NonNull
  public final TextView casinoLossActualLimit;

  @NonNull
  public final TextView casinoLossActualValue;

  @NonNull
  public final TextView casinoNewLimitTitle;

  @NonNull
  public final TextView casinoNewLossTitle;

  @NonNull
  public final AppCompatButton casinoResponsibleGameCancelAccountButton;

  @NonNull
  public final TextView casinoResponsibleGameTermsMsg;

  @NonNull
  public final TextView casinoResponsibleGameTermsMsg2;

  @NonNull
  public final TextView casinoResponsibleGameTermsTitle;

  @NonNull
  public final TextView casinoResponsibleGamingBettingActualBets;

  @NonNull
  public final TextView casinoResponsibleGamingBettingCurrentLimit;

  /**
   * Typed as EditText, while the password and reason inputs below use the AppCompat subclass; the
   * declared type decides which methods callers can reach without casting.
   */
  @NonNull
  public final EditText casinoResponsibleGamingBettingNewLimit;

  /**
   * The lookup result is assigned to a SeekBar variable in bind, so a view of another class under
   * this ID fails there with a ClassCastException rather than a null check.
   */
  @NonNull
  public final SeekBar casinoResponsibleGamingBettingNewLimitSeekbar;

  @NonNull
  public final TextView casinoResponsibleGamingLossActualLoss;

  @NonNull
  public final TextView casinoResponsibleGamingLossCurrentLimit;

  @NonNull
  public final EditText casinoResponsibleGamingLossNewLimit;

  @NonNull
  public final SeekBar casinoResponsibleGamingLossNewLimitSeekbar;

  /**
   * Typed as AppCompatEditText, so a view under this ID that is a plain EditText would fail the
   * cast inside bind.
   */
  @NonNull
  public final AppCompatEditText casinoResponsibleGamingPassword;

  @NonNull
  public final AppCompatEditText casinoResponsibleGamingReason;

  @NonNull
  public final LinearLayout casinoResponsibleGamingTerms;

  @NonNull
  public final AppCompatButton casinoSetSelfLimitButton;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoTitle1;

  @NonNull
  public final TextView identityVerificationInfoTitle2;

  @NonNull
  public final AppCompatButton limitsSaveButton;

  @NonNull
  public final TextView lossLimitDateLabel;

  @NonNull
  public final View lossLimitDivider;

  @NonNull
  public final LinearLayout lossLimitWarningLayout;

  @NonNull
  public final TextView monthBetsLabel;

  @NonNull
  public final TextView monthWinsLabel;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView reasonError;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it equals getRoot and
   * no child with a matching ID is needed.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView totalBetsLabel;

  @NonNull
  public final TextView totalWinsLabel;

  @NonNull
  public final TextView webLinkLabel1;

  @NonNull
  public final TextView webLinkLabel2;

  /**
   * Private so the only way to build an instance is through bind, which guarantees every argument
   * has already been found and is non-null.
   */
  private FragmentCasinoResponsibleGamingBinding(@NonNull ScrollView rootView,
      @NonNull TextView betsLimitDateLabel, @NonNull View betsLimitDivider,
      @NonNull LinearLayout betsLimitWarningLayout, @NonNull TextView casinoCancelAccountMsg,
      @NonNull TextView casinoCancelAccountTitle, @NonNull TextView casinoDepositActualLimit,
      @NonNull TextView casinoDepositActualValue, @NonNull TextView casinoLossActualLimit,
      @NonNull TextView casinoLossActualValue, @NonNull TextView casinoNewLimitTitle,
      @NonNull TextView casinoNewLossTitle,
      @NonNull AppCompatButton casinoResponsibleGameCancelAccountButton,
      @NonNull TextView casinoResponsibleGameTermsMsg,
      @NonNull TextView casinoResponsibleGameTermsMsg2,
      @NonNull TextView casinoResponsibleGameTermsTitle,
      @NonNull TextView casinoResponsibleGamingBettingActualBets,
      @NonNull TextView casinoResponsibleGamingBettingCurrentLimit,
      @NonNull EditText casinoResponsibleGamingBettingNewLimit,
      @NonNull SeekBar casinoResponsibleGamingBettingNewLimitSeekbar,
      @NonNull TextView casinoResponsibleGamingLossActualLoss,
      @NonNull TextView casinoResponsibleGamingLossCurrentLimit,
      @NonNull EditText casinoResponsibleGamingLossNewLimit,
      @NonNull SeekBar casinoResponsibleGamingLossNewLimitSeekbar,
      @NonNull AppCompatEditText casinoResponsibleGamingPassword,
      @NonNull AppCompatEditText casinoResponsibleGamingReason,
      @NonNull LinearLayout casinoResponsibleGamingTerms,
      @NonNull AppCompatButton casinoSetSelfLimitButton,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoTitle1,
      @NonNull TextView identityVerificationInfoTitle2,
      @NonNull AppCompatButton limitsSaveButton, @NonNull TextView lossLimitDateLabel,
      @NonNull View lossLimitDivider, @NonNull LinearLayout lossLimitWarningLayout,
      @NonNull TextView monthBetsLabel, @NonNull TextView monthWinsLabel,
      @NonNull TextView passwordError, @NonNull TextView reasonError,
      @NonNull ScrollView scrollView, @NonNull TextView totalBetsLabel,
      @NonNull TextView totalWinsLabel, @NonNull TextView webLinkLabel1,
      @NonNull TextView webLinkLabel2) {
    // Pure field assignments with no checks; the order has no effect because no assignment reads
    // another field.
    this.rootView = rootView;
    this.betsLimitDateLabel = betsLimitDateLabel;
    this.betsLimitDivider = betsLimitDivider;
    this.betsLimitWarningLayout = betsLimitWarningLayout;
    this.casinoCancelAccountMsg = casinoCancelAccountMsg;
    this.casinoCancelAccountTitle = casinoCancelAccountTitle;
    this.casinoDepositActualLimit = casinoDepositActualLimit;
    this.casinoDepositActualValue = casinoDepositActualValue;
    this.casinoLossActualLimit = casinoLossActualLimit;
    this.casinoLossActualValue = casinoLossActualValue;
    this.casinoNewLimitTitle = casinoNewLimitTitle;
    this.casinoNewLossTitle = casinoNewLossTitle;
    this.casinoResponsibleGameCancelAccountButton = casinoResponsibleGameCancelAccountButton;
    this.casinoResponsibleGameTermsMsg = casinoResponsibleGameTermsMsg;
    this.casinoResponsibleGameTermsMsg2 = casinoResponsibleGameTermsMsg2;
    this.casinoResponsibleGameTermsTitle = casinoResponsibleGameTermsTitle;
    this.casinoResponsibleGamingBettingActualBets = casinoResponsibleGamingBettingActualBets;
    this.casinoResponsibleGamingBettingCurrentLimit = casinoResponsibleGamingBettingCurrentLimit;
    this.casinoResponsibleGamingBettingNewLimit = casinoResponsibleGamingBettingNewLimit;
    this.casinoResponsibleGamingBettingNewLimitSeekbar = casinoResponsibleGamingBettingNewLimitSeekbar;
    this.casinoResponsibleGamingLossActualLoss = casinoResponsibleGamingLossActualLoss;
    this.casinoResponsibleGamingLossCurrentLimit = casinoResponsibleGamingLossCurrentLimit;
    this.casinoResponsibleGamingLossNewLimit = casinoResponsibleGamingLossNewLimit;
    this.casinoResponsibleGamingLossNewLimitSeekbar = casinoResponsibleGamingLossNewLimitSeekbar;
    this.casinoResponsibleGamingPassword = casinoResponsibleGamingPassword;
    this.casinoResponsibleGamingReason = casinoResponsibleGamingReason;
    this.casinoResponsibleGamingTerms = casinoResponsibleGamingTerms;
    this.casinoSetSelfLimitButton = casinoSetSelfLimitButton;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
    this.identityVerificationInfoTitle2 = identityVerificationInfoTitle2;
    this.limitsSaveButton = limitsSaveButton;
    this.lossLimitDateLabel = lossLimitDateLabel;
    this.lossLimitDivider = lossLimitDivider;
    this.lossLimitWarningLayout = lossLimitWarningLayout;
    this.monthBetsLabel = monthBetsLabel;
    this.monthWinsLabel = monthWinsLabel;
    this.passwordError = passwordError;
    this.reasonError = reasonError;
    this.scrollView = scrollView;
    this.totalBetsLabel = totalBetsLabel;
    this.totalWinsLabel = totalWinsLabel;
    this.webLinkLabel1 = webLinkLabel1;
    this.webLinkLabel2 = webLinkLabel2;
  }

  /**
   * Satisfies the ViewBinding contract by handing back the outermost view of the layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the same instance passed to the constructor, which bind takes directly from its
    // rootView argument.
    return rootView;
  }

  /**
   * Convenience overload for inflation without a parent; because the parent is null, the layout
   * root gets no LayoutParams derived from a parent, which is standard LayoutInflater behaviour.
   */
  @NonNull
  public static FragmentCasinoResponsibleGamingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the branch that calls addView is never taken on
    // this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it
   * directly with addView.
   */
  @NonNull
  public static FragmentCasinoResponsibleGamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater does not attach the view itself; with a non-null
    // parent the inflater still uses it to build fitting LayoutParams for the root, and then
    // returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_casino_responsible_gaming, parent, false);
    // Attaching by hand after inflation keeps the returned root equal to the layout's own root
    // view instead of the parent.
    if (attachToParent) {
      // Added before bind runs, so if bind then throws for a missing view the root is already
      // attached to the parent.
      parent.addView(root);
    }
    // Any missing child or wrong root type surfaces here as an exception from bind, not as a null
    // return.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one inflated elsewhere. The
   * root must be a ScrollView and every required child ID must be present under it; otherwise an
   * exception is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentCasinoResponsibleGamingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labelled block is left early, it still holds
    // the ID that failed and the error message can name it.
    int id;
    // Labelled block used as a single exit for every failed lookup: a break skips the constructor
    // call and lands on the error code after the block.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the first one in
      // this sequence is reported.
      id = R.id.bets_limit_date_label;
      // findChildViewById searches the views under rootView and returns null when nothing carries
      // the ID; the generic result is cast to the declared variable type at this assignment.
      TextView betsLimitDateLabel = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this ID, so control jumps straight out of the block
      // with id still set to it.
      if (betsLimitDateLabel == null) {
        break missingId;
      }

      // The same set-ID, look-up, null-check pattern repeats for every required view; adding a
      // view means adding one such step and passing the result to the constructor.
      id = R.id.bets_limit_divider;
      // Declared as View, so any widget class under this ID passes; only its absence causes the
      // jump to the error path.
      View betsLimitDivider = ViewBindings.findChildViewById(rootView, id);
      if (betsLimitDivider == null) {
        break missingId;
      }

      id = R.id.bets_limit_warning_layout;
      LinearLayout betsLimitWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (betsLimitWarningLayout == null) {
        break missingId;
      }

      id = R.id.casino_cancel_account_msg;
      TextView casinoCancelAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (casinoCancelAccountMsg == null) {
        break missingId;
      }

      id = R.id.casino_cancel_account_title;
      TextView casinoCancelAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoCancelAccountTitle == null) {
        break missingId;
      }

      id = R.id.casino_deposit_actual_limit;
      TextView casinoDepositActualLimit = ViewBindings.findChildViewById(rootView, id);
      if (casinoDepositActualLimit == null) {
        break missingId;
      }

      id = R.id.casino_deposit_actual_value;
      TextView casinoDepositActualValue = ViewBindings.findChildViewById(rootView, id);
      if (casinoDepositActualValue == null) {
        break missingId;
      }

      id = R.id.casino_loss_actual_limit;
      TextView casinoLossActualLimit = ViewBindings.findChildViewById(rootView, id);
      if (casinoLossActualLimit == null) {
        break missingId;
      }

      id = R.id.casino_loss_actual_value;
      TextView casinoLossActualValue = ViewBindings.findChildViewById(rootView, id);
      if (casinoLossActualValue == null) {
        break missingId;
      }

      id = R.id.casino_new_limit_title;
      TextView casinoNewLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoNewLimitTitle == null) {
        break missingId;
      }

      id = R.id.casino_new_loss_title;
      TextView casinoNewLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoNewLossTitle == null) {
        break missingId;
      }

      // The cast to AppCompatButton happens at this assignment, so a view of another class under
      // this ID throws ClassCastException here, which is not caught by the labelled block.
      id = R.id.casino_responsible_game_cancel_account_button;
      AppCompatButton casinoResponsibleGameCancelAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGameCancelAccountButton == null) {
        break missingId;
      }

      id = R.id.casino_responsible_game_terms_msg;
      TextView casinoResponsibleGameTermsMsg = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGameTermsMsg == null) {
        break missingId;
      }

      id = R.id.casino_responsible_game_terms_msg_2;
      TextView casinoResponsibleGameTermsMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGameTermsMsg2 == null) {
        break missingId;
      }

      id = R.id.casino_responsible_game_terms_title;
      TextView casinoResponsibleGameTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGameTermsTitle == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_betting_actual_bets;
      TextView casinoResponsibleGamingBettingActualBets = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingBettingActualBets == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_betting_current_limit;
      TextView casinoResponsibleGamingBettingCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingBettingCurrentLimit == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_betting_new_limit;
      EditText casinoResponsibleGamingBettingNewLimit = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingBettingNewLimit == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_betting_new_limit_seekbar;
      SeekBar casinoResponsibleGamingBettingNewLimitSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingBettingNewLimitSeekbar == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_loss_actual_loss;
      TextView casinoResponsibleGamingLossActualLoss = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingLossActualLoss == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_loss_current_limit;
      TextView casinoResponsibleGamingLossCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingLossCurrentLimit == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_loss_new_limit;
      EditText casinoResponsibleGamingLossNewLimit = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingLossNewLimit == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_loss_new_limit_seekbar;
      SeekBar casinoResponsibleGamingLossNewLimitSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingLossNewLimitSeekbar == null) {
        break missingId;
      }

      // Both this input and the one after it must be AppCompatEditText instances in the layout for
      // the casts to succeed.
      id = R.id.casino_responsible_gaming_password;
      AppCompatEditText casinoResponsibleGamingPassword = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingPassword == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_reason;
      AppCompatEditText casinoResponsibleGamingReason = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingReason == null) {
        break missingId;
      }

      id = R.id.casino_responsible_gaming_terms;
      LinearLayout casinoResponsibleGamingTerms = ViewBindings.findChildViewById(rootView, id);
      if (casinoResponsibleGamingTerms == null) {
        break missingId;
      }

      id = R.id.casino_set_self_limit_button;
      AppCompatButton casinoSetSelfLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (casinoSetSelfLimitButton == null) {
        break missingId;
      }

      id = R.id.identity_verification_info_icon;
      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoIcon == null) {
        break missingId;
      }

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

      id = R.id.limits_save_button;
      AppCompatButton limitsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (limitsSaveButton == null) {
        break missingId;
      }

      id = R.id.loss_limit_date_label;
      TextView lossLimitDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (lossLimitDateLabel == null) {
        break missingId;
      }

      id = R.id.loss_limit_divider;
      View lossLimitDivider = ViewBindings.findChildViewById(rootView, id);
      if (lossLimitDivider == null) {
        break missingId;
      }

      id = R.id.loss_limit_warning_layout;
      LinearLayout lossLimitWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (lossLimitWarningLayout == null) {
        break missingId;
      }

      id = R.id.month_bets_label;
      TextView monthBetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthBetsLabel == null) {
        break missingId;
      }

      id = R.id.month_wins_label;
      TextView monthWinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthWinsLabel == null) {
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

      // The root is cast rather than looked up, so a root that is not a ScrollView throws
      // ClassCastException here, after all earlier lookups have succeeded. This line does not
      // change id, which is left at the reason_error ID, but it cannot lead to the break path.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the root cast; a failure from here on still reports the correct ID
      // because id is set again before each lookup.
      id = R.id.total_bets_label;
      TextView totalBetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalBetsLabel == null) {
        break missingId;
      }

      id = R.id.total_wins_label;
      TextView totalWinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalWinsLabel == null) {
        break missingId;
      }

      id = R.id.web_link_label_1;
      TextView webLinkLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (webLinkLabel1 == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor below means every checked ID was found.
      id = R.id.web_link_label_2;
      TextView webLinkLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (webLinkLabel2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and also passed as scrollView, so both
      // fields refer to one object; the argument order must match the constructor's parameter list
      // exactly, since several neighbours share the type TextView.
      return new FragmentCasinoResponsibleGamingBinding((ScrollView) rootView, betsLimitDateLabel,
          betsLimitDivider, betsLimitWarningLayout, casinoCancelAccountMsg, casinoCancelAccountTitle,
          casinoDepositActualLimit, casinoDepositActualValue, casinoLossActualLimit,
          casinoLossActualValue, casinoNewLimitTitle, casinoNewLossTitle,
          casinoResponsibleGameCancelAccountButton, casinoResponsibleGameTermsMsg,
          casinoResponsibleGameTermsMsg2, casinoResponsibleGameTermsTitle,
          casinoResponsibleGamingBettingActualBets, casinoResponsibleGamingBettingCurrentLimit,
          casinoResponsibleGamingBettingNewLimit, casinoResponsibleGamingBettingNewLimitSeekbar,
          casinoResponsibleGamingLossActualLoss, casinoResponsibleGamingLossCurrentLimit,
          casinoResponsibleGamingLossNewLimit, casinoResponsibleGamingLossNewLimitSeekbar,
          casinoResponsibleGamingPassword, casinoResponsibleGamingReason,
          casinoResponsibleGamingTerms, casinoSetSelfLimitButton, identityVerificationInfoIcon,
          identityVerificationInfoTitle1, identityVerificationInfoTitle2, limitsSaveButton,
          lossLimitDateLabel, lossLimitDivider, lossLimitWarningLayout, monthBetsLabel,
          monthWinsLabel, passwordError, reasonError, scrollView, totalBetsLabel, totalWinsLabel,
          webLinkLabel1, webLinkLabel2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, in the form package:id/entry; for example, if bets_limit_date_label is found but
    // bets_limit_divider is not, id holds the divider ID and the message ends with a name ending
    // in id/bets_limit_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // filled binding and must ensure the layout really contains every required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
