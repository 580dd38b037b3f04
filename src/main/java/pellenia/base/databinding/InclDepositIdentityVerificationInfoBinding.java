/*
 * Turns one layout resource into a holder of typed references to its button, icon and two text
 * views. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order and only then builds the holder, so every reference in a returned
 * holder is non-null. A missing child ends binding with an exception instead of a partial holder.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * identityVerificationLayout and the private rootView hold the same LinearLayout, since bind
 * passes the root for both.
 */
public final class InclDepositIdentityVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton identityVerificationInfoBtn;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoTitle1;

  @NonNull
  public final TextView identityVerificationInfoTitle2;

  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclDepositIdentityVerificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton identityVerificationInfoBtn,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoTitle1,
      @NonNull TextView identityVerificationInfoTitle2,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.identityVerificationInfoBtn = identityVerificationInfoBtn;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
    this.identityVerificationInfoTitle2 = identityVerificationInfoTitle2;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDepositIdentityVerificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDepositIdentityVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the call returns the layout's own root, not the parent. A
    // given parent only lends its layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.incl_deposit_identity_verification_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDepositIdentityVerificationInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      AppCompatButton identityVerificationInfoBtn = ViewBindings.findChildViewById(rootView, R.id.identity_verification_info_btn);
      if (identityVerificationInfoBtn == null) {
        id = R.id.identity_verification_info_btn;
        break missingId;
      }

      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, R.id.identity_verification_info_icon);
      if (identityVerificationInfoIcon == null) {
        id = R.id.identity_verification_info_icon;
        break missingId;
      }

      TextView identityVerificationInfoTitle1 = ViewBindings.findChildViewById(rootView, R.id.identity_verification_info_title_1);
      if (identityVerificationInfoTitle1 == null) {
        id = R.id.identity_verification_info_title_1;
        break missingId;
      }

      TextView identityVerificationInfoTitle2 = ViewBindings.findChildViewById(rootView, R.id.identity_verification_info_title_2);
      if (identityVerificationInfoTitle2 == null) {
        id = R.id.identity_verification_info_title_2;
        break missingId;
      }

      // The root is cast, not looked up, so bind needs a LinearLayout root; another View type
      // fails with ClassCastException rather than the missing-view message.
      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclDepositIdentityVerificationInfoBinding((LinearLayout) rootView,
          identityVerificationInfoBtn, identityVerificationInfoIcon, identityVerificationInfoTitle1,
          identityVerificationInfoTitle2, identityVerificationLayout);
    }
    // Only a break reaches this line, so id is always set. getResourceName turns it into a name of
    // the form package:id/entry, so a missing button gives a message ending in
    // id/identity_verification_info_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
