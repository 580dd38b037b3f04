/*
 * Binds the views of the fragment_scout_information layout to final fields. The object holds two
 * buttons, three included layouts with their own binding objects, and the text, layout and scroll
 * views of the layout. Both inflate overloads inflate the layout and delegate to bind, which can
 * also be used on its own. bind walks the IDs alphabetically, from btLogin2 to
 * scout_information_scrollview. Each nested binding is built as soon as its container is found.
 * Any missing view aborts the whole bind with a NullPointerException that names the first missing
 * ID.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentScoutInformationBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btLogin2;

  @NonNull
  public final AppCompatButton btRegister2;

  /**
   * Wraps the included identity_verification_layout view. FragmentScoutCodeBinding uses the same
   * binding type for its verification_info_layout.
   */
  @NonNull
  public final InclBonusesPromocodeIdentityVerificationInfoBinding identityVerificationLayout;

  /**
   * Wraps the included layoutHeader view; the header's own children are reached through this
   * object.
   */
  @NonNull
  public final ContentScoutHeaderBinding layoutHeader;

  @NonNull
  public final TextView scoutInformationConditionsRules;

  @NonNull
  public final LinearLayout scoutInformationConditionsRulesLayout;

  @NonNull
  public final LinearLayout scoutInformationConditionsRulesLayout2;

  @NonNull
  public final TextView scoutInformationDetail;

  @NonNull
  public final TextView scoutInformationDetail2Info3;

  @NonNull
  public final AppCompatButton scoutInformationGenerateCode2;

  @NonNull
  public final LinearLayout scoutInformationGenerateMessege2;

  /**
   * Wraps the included scout_information_login_request view, with the same ID and type as in
   * FragmentScoutCodeBinding.
   */
  @NonNull
  public final ContentBonusesLoginRequestBinding scoutInformationLoginRequest;

  @NonNull
  public final ScrollView scoutInformationScrollview;

  /**
   * Private so that instances are only built by bind after every required view was found.
   */
  private FragmentScoutInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btLogin2, @NonNull AppCompatButton btRegister2,
      @NonNull InclBonusesPromocodeIdentityVerificationInfoBinding identityVerificationLayout,
      @NonNull ContentScoutHeaderBinding layoutHeader,
      @NonNull TextView scoutInformationConditionsRules,
      @NonNull LinearLayout scoutInformationConditionsRulesLayout,
      @NonNull LinearLayout scoutInformationConditionsRulesLayout2,
      @NonNull TextView scoutInformationDetail, @NonNull TextView scoutInformationDetail2Info3,
      @NonNull AppCompatButton scoutInformationGenerateCode2,
      @NonNull LinearLayout scoutInformationGenerateMessege2,
      @NonNull ContentBonusesLoginRequestBinding scoutInformationLoginRequest,
      @NonNull ScrollView scoutInformationScrollview) {
    this.rootView = rootView;
    this.btLogin2 = btLogin2;
    this.btRegister2 = btRegister2;
    this.identityVerificationLayout = identityVerificationLayout;
    this.layoutHeader = layoutHeader;
    this.scoutInformationConditionsRules = scoutInformationConditionsRules;
    this.scoutInformationConditionsRulesLayout = scoutInformationConditionsRulesLayout;
    this.scoutInformationConditionsRulesLayout2 = scoutInformationConditionsRulesLayout2;
    this.scoutInformationDetail = scoutInformationDetail;
    this.scoutInformationDetail2Info3 = scoutInformationDetail2Info3;
    this.scoutInformationGenerateCode2 = scoutInformationGenerateCode2;
    this.scoutInformationGenerateMessege2 = scoutInformationGenerateMessege2;
    this.scoutInformationLoginRequest = scoutInformationLoginRequest;
    this.scoutInformationScrollview = scoutInformationScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked, is done next and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scout_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoutInformationBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup means the exception below reports exactly the lookup
    // that returned null. For example, with btLogin2 and btRegister2 present but
    // identity_verification_layout absent, the message names identity_verification_layout.
    missingId: {
      id = R.id.btLogin2;
      AppCompatButton btLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btLogin2 == null) {
        break missingId;
      }

      id = R.id.btRegister2;
      AppCompatButton btRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (btRegister2 == null) {
        break missingId;
      }

      id = R.id.identity_verification_layout;
      View identityVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationLayout == null) {
        break missingId;
      }
      // The nested bind runs before layoutHeader is looked up, so an exception there stops this
      // method early.
      InclBonusesPromocodeIdentityVerificationInfoBinding binding_identityVerificationLayout = InclBonusesPromocodeIdentityVerificationInfoBinding.bind(identityVerificationLayout);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Header binding is created before the remaining lookups, with the same early-exit effect as
      // the one above.
      ContentScoutHeaderBinding binding_layoutHeader = ContentScoutHeaderBinding.bind(layoutHeader);

      id = R.id.scout_information_conditions_rules;
      TextView scoutInformationConditionsRules = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationConditionsRules == null) {
        break missingId;
      }

      id = R.id.scout_information_conditions_rules_layout;
      LinearLayout scoutInformationConditionsRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationConditionsRulesLayout == null) {
        break missingId;
      }

      id = R.id.scout_information_conditions_rules_layout_2;
      LinearLayout scoutInformationConditionsRulesLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationConditionsRulesLayout2 == null) {
        break missingId;
      }

      id = R.id.scout_information_detail;
      TextView scoutInformationDetail = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationDetail == null) {
        break missingId;
      }

      id = R.id.scout_information_detail_2_info_3;
      TextView scoutInformationDetail2Info3 = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationDetail2Info3 == null) {
        break missingId;
      }

      id = R.id.scout_information_generate_code_2;
      AppCompatButton scoutInformationGenerateCode2 = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationGenerateCode2 == null) {
        break missingId;
      }

      id = R.id.scout_information_generate_messege_2;
      LinearLayout scoutInformationGenerateMessege2 = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationGenerateMessege2 == null) {
        break missingId;
      }

      id = R.id.scout_information_login_request;
      View scoutInformationLoginRequest = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationLoginRequest == null) {
        break missingId;
      }
      // Wrapped before the last lookup; a failure in this nested bind propagates unchanged.
      ContentBonusesLoginRequestBinding binding_scoutInformationLoginRequest = ContentBonusesLoginRequestBinding.bind(scoutInformationLoginRequest);

      id = R.id.scout_information_scrollview;
      ScrollView scoutInformationScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationScrollview == null) {
        break missingId;
      }

      // The cast raises ClassCastException if bind got a root that is not a LinearLayout, before
      // any instance exists.
      return new FragmentScoutInformationBinding((LinearLayout) rootView, btLogin2, btRegister2,
          binding_identityVerificationLayout, binding_layoutHeader, scoutInformationConditionsRules,
          scoutInformationConditionsRulesLayout, scoutInformationConditionsRulesLayout2,
          scoutInformationDetail, scoutInformationDetail2Info3, scoutInformationGenerateCode2,
          scoutInformationGenerateMessege2, binding_scoutInformationLoginRequest,
          scoutInformationScrollview);
    }
    // Only reached through a break, so id holds the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
