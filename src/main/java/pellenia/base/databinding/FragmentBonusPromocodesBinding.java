/*
 * Gives typed access to the fragment_bonus_promocodes layout, a LinearLayout root with a promo
 * code entry field, its submit button, header and info views, and two included sections wrapped in
 * their own bindings. The inflate overloads create the view tree and hand it to bind. bind checks
 * eight ids in a fixed order and either throws on the first one missing or returns a holder whose
 * final fields all point into that tree. Callers show getRoot() and then work through the fields.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusPromocodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bankAccountHeaderDisabled;

  @NonNull
  public final TextView bonusPromoCodeInfo;

  @NonNull
  public final RelativeLayout bonusPromocodeLayout;

  /**
   * Built inside bind by the included layout's own bind, so a required view missing in that
   * included layout fails there before later ids here are looked up.
   */
  @NonNull
  public final ContentBonusesLoginRequestBinding bonusesLoginRequest;

  @NonNull
  public final LinearLayout bonusesPromocodeHeader;

  /**
   * Follows the same pattern as bonusesLoginRequest: a nested binding over the view found under
   * identity_verification_layout.
   */
  @NonNull
  public final InclBonusesPromocodeIdentityVerificationInfoBinding identityVerificationLayout;

  @NonNull
  public final EditText promocodeEditText;

  @NonNull
  public final AppCompatButton promocodeSubmit;

  private FragmentBonusPromocodesBinding(@NonNull LinearLayout rootView,
      @NonNull View bankAccountHeaderDisabled, @NonNull TextView bonusPromoCodeInfo,
      @NonNull RelativeLayout bonusPromocodeLayout,
      @NonNull ContentBonusesLoginRequestBinding bonusesLoginRequest,
      @NonNull LinearLayout bonusesPromocodeHeader,
      @NonNull InclBonusesPromocodeIdentityVerificationInfoBinding identityVerificationLayout,
      @NonNull EditText promocodeEditText, @NonNull AppCompatButton promocodeSubmit) {
    this.rootView = rootView;
    this.bankAccountHeaderDisabled = bankAccountHeaderDisabled;
    this.bonusPromoCodeInfo = bonusPromoCodeInfo;
    this.bonusPromocodeLayout = bonusPromocodeLayout;
    this.bonusesLoginRequest = bonusesLoginRequest;
    this.bonusesPromocodeHeader = bonusesPromocodeHeader;
    this.identityVerificationLayout = identityVerificationLayout;
    this.promocodeEditText = promocodeEditText;
    this.promocodeSubmit = promocodeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusPromocodesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root receives no layout parameters from a parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only shapes layout parameters; attaching,
    // when asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_promocodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusPromocodesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup. If, say, bonuses_promocode_header is absent, id still
    // holds that id at the break and the exception names it, while the views already found are
    // discarded.
    missingId: {
      id = R.id.bank_account_header_disabled;
      View bankAccountHeaderDisabled = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountHeaderDisabled == null) {
        break missingId;
      }

      id = R.id.bonus_promo_code_info;
      TextView bonusPromoCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bonusPromoCodeInfo == null) {
        break missingId;
      }

      id = R.id.bonus_promocode_layout;
      RelativeLayout bonusPromocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusPromocodeLayout == null) {
        break missingId;
      }

      id = R.id.bonuses_login_request;
      // Found as a plain View first and then wrapped, so the nested bind below receives the
      // included layout's root.
      View bonusesLoginRequest = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLoginRequest == null) {
        break missingId;
      }
      ContentBonusesLoginRequestBinding binding_bonusesLoginRequest = ContentBonusesLoginRequestBinding.bind(bonusesLoginRequest);

      id = R.id.bonuses_promocode_header;
      LinearLayout bonusesPromocodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (bonusesPromocodeHeader == null) {
        break missingId;
      }

      id = R.id.identity_verification_layout;
      View identityVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationLayout == null) {
        break missingId;
      }
      InclBonusesPromocodeIdentityVerificationInfoBinding binding_identityVerificationLayout = InclBonusesPromocodeIdentityVerificationInfoBinding.bind(identityVerificationLayout);

      id = R.id.promocode_edit_text;
      EditText promocodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEditText == null) {
        break missingId;
      }

      id = R.id.promocode_submit;
      AppCompatButton promocodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (promocodeSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentBonusPromocodesBinding((LinearLayout) rootView, bankAccountHeaderDisabled,
          bonusPromoCodeInfo, bonusPromocodeLayout, binding_bonusesLoginRequest,
          bonusesPromocodeHeader, binding_identityVerificationLayout, promocodeEditText,
          promocodeSubmit);
    }
    // Reached only through a break; getResourceName converts the int id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
