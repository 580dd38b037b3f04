/*
 * Binds the eighteen required views of the fragment_scout_code layout to final fields, two of
 * which are included layouts wrapped in their own binding objects. The two inflate methods inflate
 * the layout and hand the root to bind; bind can also be called on its own. bind searches the
 * root's subtree in alphabetical order of ID, from generate_code to verification_info_layout. It
 * constructs the object only when every lookup succeeds and otherwise throws NullPointerException
 * naming the first missing ID. After construction the fields never change, so one binding stays
 * tied to one view tree.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentScoutCodeBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generateCode;

  @NonNull
  public final LinearLayout generateCodeLayout;

  @NonNull
  public final ImageView scautCodeCopy;

  @NonNull
  public final AppCompatButton scautCodeGenerate;

  @NonNull
  public final AppCompatButton scautCodeSendViaEmail;

  @NonNull
  public final AppCompatButton scautCodeSendViaPhone;

  @NonNull
  public final LinearLayout scoutCode;

  @NonNull
  public final LinearLayout scoutCodeLayout;

  @NonNull
  public final TextView scoutCodePhoneVerification;

  @NonNull
  public final TextView scoutCodeSmsLimit;

  /**
   * Wraps the included view with ID scout_information_login_request. The same ID and binding type
   * appear in FragmentScoutInformationBinding.
   */
  @NonNull
  public final ContentBonusesLoginRequestBinding scoutInformationLoginRequest;

  @NonNull
  public final RelativeLayout scoutNotEnabled;

  @NonNull
  public final TextView scoutSummaryClients;

  @NonNull
  public final TextView scoutSummaryPerMonth;

  @NonNull
  public final TextView scoutSummaryTotal;

  @NonNull
  public final LinearLayout sendCodeLayout;

  @NonNull
  public final LinearLayout summary;

  /**
   * Wraps the included verification_info_layout view. The same binding type serves
   * identity_verification_layout in FragmentScoutInformationBinding.
   */
  @NonNull
  public final InclBonusesPromocodeIdentityVerificationInfoBinding verificationInfoLayout;

  /**
   * Private so that every instance comes from bind, which passes only views it has already checked
   * for null.
   */
  private FragmentScoutCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView generateCode,
      @NonNull LinearLayout generateCodeLayout, @NonNull ImageView scautCodeCopy,
      @NonNull AppCompatButton scautCodeGenerate, @NonNull AppCompatButton scautCodeSendViaEmail,
      @NonNull AppCompatButton scautCodeSendViaPhone, @NonNull LinearLayout scoutCode,
      @NonNull LinearLayout scoutCodeLayout, @NonNull TextView scoutCodePhoneVerification,
      @NonNull TextView scoutCodeSmsLimit,
      @NonNull ContentBonusesLoginRequestBinding scoutInformationLoginRequest,
      @NonNull RelativeLayout scoutNotEnabled, @NonNull TextView scoutSummaryClients,
      @NonNull TextView scoutSummaryPerMonth, @NonNull TextView scoutSummaryTotal,
      @NonNull LinearLayout sendCodeLayout, @NonNull LinearLayout summary,
      @NonNull InclBonusesPromocodeIdentityVerificationInfoBinding verificationInfoLayout) {
    this.rootView = rootView;
    this.generateCode = generateCode;
    this.generateCodeLayout = generateCodeLayout;
    this.scautCodeCopy = scautCodeCopy;
    this.scautCodeGenerate = scautCodeGenerate;
    this.scautCodeSendViaEmail = scautCodeSendViaEmail;
    this.scautCodeSendViaPhone = scautCodeSendViaPhone;
    this.scoutCode = scoutCode;
    this.scoutCodeLayout = scoutCodeLayout;
    this.scoutCodePhoneVerification = scoutCodePhoneVerification;
    this.scoutCodeSmsLimit = scoutCodeSmsLimit;
    this.scoutInformationLoginRequest = scoutInformationLoginRequest;
    this.scoutNotEnabled = scoutNotEnabled;
    this.scoutSummaryClients = scoutSummaryClients;
    this.scoutSummaryPerMonth = scoutSummaryPerMonth;
    this.scoutSummaryTotal = scoutSummaryTotal;
    this.sendCodeLayout = sendCodeLayout;
    this.summary = summary;
    this.verificationInfoLayout = verificationInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params. A true attachToParent needs a non-null parent, because
    // parent.addView is called directly.
    View root = inflater.inflate(R.layout.fragment_scout_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind sees the same tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentScoutCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so after a break it holds the failing ID. With
    // generate_code present but generate_code_layout missing, the message names
    // generate_code_layout, and no later ID is checked.
    missingId: {
      id = R.id.generate_code;
      TextView generateCode = ViewBindings.findChildViewById(rootView, id);
      if (generateCode == null) {
        break missingId;
      }

      id = R.id.generate_code_layout;
      LinearLayout generateCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateCodeLayout == null) {
        break missingId;
      }

      id = R.id.scaut_code_copy;
      ImageView scautCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (scautCodeCopy == null) {
        break missingId;
      }

      id = R.id.scaut_code_generate;
      AppCompatButton scautCodeGenerate = ViewBindings.findChildViewById(rootView, id);
      if (scautCodeGenerate == null) {
        break missingId;
      }

      id = R.id.scaut_code_send_via_email;
      AppCompatButton scautCodeSendViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (scautCodeSendViaEmail == null) {
        break missingId;
      }

      id = R.id.scaut_code_send_via_phone;
      AppCompatButton scautCodeSendViaPhone = ViewBindings.findChildViewById(rootView, id);
      if (scautCodeSendViaPhone == null) {
        break missingId;
      }

      id = R.id.scout_code;
      LinearLayout scoutCode = ViewBindings.findChildViewById(rootView, id);
      if (scoutCode == null) {
        break missingId;
      }

      id = R.id.scout_code_layout;
      LinearLayout scoutCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoutCodeLayout == null) {
        break missingId;
      }

      id = R.id.scout_code_phone_verification;
      TextView scoutCodePhoneVerification = ViewBindings.findChildViewById(rootView, id);
      if (scoutCodePhoneVerification == null) {
        break missingId;
      }

      id = R.id.scout_code_sms_limit;
      TextView scoutCodeSmsLimit = ViewBindings.findChildViewById(rootView, id);
      if (scoutCodeSmsLimit == null) {
        break missingId;
      }

      id = R.id.scout_information_login_request;
      // Included layouts are found as plain View and then wrapped by their own binding class.
      View scoutInformationLoginRequest = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationLoginRequest == null) {
        break missingId;
      }
      // Bound immediately; an exception from the nested bind propagates before scout_not_enabled
      // is checked.
      ContentBonusesLoginRequestBinding binding_scoutInformationLoginRequest = ContentBonusesLoginRequestBinding.bind(scoutInformationLoginRequest);

      id = R.id.scout_not_enabled;
      RelativeLayout scoutNotEnabled = ViewBindings.findChildViewById(rootView, id);
      if (scoutNotEnabled == null) {
        break missingId;
      }

      id = R.id.scout_summary_clients;
      TextView scoutSummaryClients = ViewBindings.findChildViewById(rootView, id);
      if (scoutSummaryClients == null) {
        break missingId;
      }

      id = R.id.scout_summary_per_month;
      TextView scoutSummaryPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (scoutSummaryPerMonth == null) {
        break missingId;
      }

      id = R.id.scout_summary_total;
      TextView scoutSummaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (scoutSummaryTotal == null) {
        break missingId;
      }

      id = R.id.send_code_layout;
      LinearLayout sendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeLayout == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.verification_info_layout;
      View verificationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfoLayout == null) {
        break missingId;
      }
      // The last lookup; past this point every field value is known to be non-null.
      InclBonusesPromocodeIdentityVerificationInfoBinding binding_verificationInfoLayout = InclBonusesPromocodeIdentityVerificationInfoBinding.bind(verificationInfoLayout);

      // Throws ClassCastException instead of the missing-ID error if the root is not a
      // LinearLayout.
      return new FragmentScoutCodeBinding((LinearLayout) rootView, generateCode, generateCodeLayout,
          scautCodeCopy, scautCodeGenerate, scautCodeSendViaEmail, scautCodeSendViaPhone, scoutCode,
          scoutCodeLayout, scoutCodePhoneVerification, scoutCodeSmsLimit,
          binding_scoutInformationLoginRequest, scoutNotEnabled, scoutSummaryClients,
          scoutSummaryPerMonth, scoutSummaryTotal, sendCodeLayout, summary,
          binding_verificationInfoLayout);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
