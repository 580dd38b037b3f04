/*
 * Holds typed references to the views of the list_bonus_freebet_header layout, whose root is a
 * LinearLayout, and to bindings for its two included sections. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id and throws as soon as
 * one is missing, so a returned object has every field set. The root view is exposed twice,
 * through getRoot and through bonusFreebet.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListBonusFreebetHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and by the inflate callers through bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout bonusFreebet;

  @NonNull
  public final TextView bonusPromoCodeInfo;

  /**
   * Built by passing the bonuses_login_request child to ContentBonusesLoginRequestBinding.bind, so
   * the views inside that section are reached through this object.
   */
  @NonNull
  public final ContentBonusesLoginRequestBinding bonusesLoginRequest;

  @NonNull
  public final InclBonusesPromocodeIdentityVerificationInfoBinding inclBonusesPromocodeIdentityVerificationInfo;

  @NonNull
  public final EditText promocodeEditText;

  @NonNull
  public final AppCompatButton promocodeSubmit;

  private ListBonusFreebetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bonusFreebet, @NonNull TextView bonusPromoCodeInfo,
      @NonNull ContentBonusesLoginRequestBinding bonusesLoginRequest,
      @NonNull InclBonusesPromocodeIdentityVerificationInfoBinding inclBonusesPromocodeIdentityVerificationInfo,
      @NonNull EditText promocodeEditText, @NonNull AppCompatButton promocodeSubmit) {
    this.rootView = rootView;
    this.bonusFreebet = bonusFreebet;
    this.bonusPromoCodeInfo = bonusPromoCodeInfo;
    this.bonusesLoginRequest = bonusesLoginRequest;
    this.inclBonusesPromocodeIdentityVerificationInfo = inclBonusesPromocodeIdentityVerificationInfo;
    this.promocodeEditText = promocodeEditText;
    this.promocodeSubmit = promocodeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBonusFreebetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. With attachToRoot
   * true, LayoutInflater would return parent instead of the inflated view, and bind needs the
   * inflated view. Inflating with attachToRoot false and adding by hand avoids this, while a
   * non-null parent still supplies layout params.
   */
  @NonNull
  public static ListBonusFreebetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_bonus_freebet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBonusFreebetHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout bonusFreebet = (LinearLayout) rootView;

      id = R.id.bonus_promo_code_info;
      TextView bonusPromoCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bonusPromoCodeInfo == null) {
        break missingId;
      }

      id = R.id.bonuses_login_request;
      View bonusesLoginRequest = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLoginRequest == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method from here and the lookups
      // below are never reached.
      ContentBonusesLoginRequestBinding bindingBonusesLoginRequest = ContentBonusesLoginRequestBinding.bind(bonusesLoginRequest);

      id = R.id.incl_bonuses_promocode_identity_verification_info;
      View inclBonusesPromocodeIdentityVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (inclBonusesPromocodeIdentityVerificationInfo == null) {
        break missingId;
      }
      InclBonusesPromocodeIdentityVerificationInfoBinding bindingInclBonusesPromocodeIdentityVerificationInfo = InclBonusesPromocodeIdentityVerificationInfoBinding.bind(inclBonusesPromocodeIdentityVerificationInfo);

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

      return new ListBonusFreebetHeaderBinding((LinearLayout) rootView, bonusFreebet,
          bonusPromoCodeInfo, bindingBonusesLoginRequest,
          bindingInclBonusesPromocodeIdentityVerificationInfo, promocodeEditText, promocodeSubmit);
    }
    // id still holds the lookup that broke out. For example, with promocode_edit_text absent and
    // the earlier children present, the message ends in "id/promocode_edit_text". Views found
    // before the failure are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
