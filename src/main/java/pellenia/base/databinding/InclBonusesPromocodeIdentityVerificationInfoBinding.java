/*
 * Binds the incl_bonuses_promocode_identity_verification_info layout. bind looks up a button, an
 * icon and two title text views beneath the LinearLayout root and returns them in one holder. The
 * root is exposed twice: through getRoot and as identityVerificationLayout. That second field is
 * the root itself, not a looked-up child.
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

public final class InclBonusesPromocodeIdentityVerificationInfoBinding implements ViewBinding {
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

  /**
   * Same object as rootView, because bind assigns the cast root here, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclBonusesPromocodeIdentityVerificationInfoBinding(@NonNull LinearLayout rootView,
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
  public static InclBonusesPromocodeIdentityVerificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached tree whose root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclBonusesPromocodeIdentityVerificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated detached and added to
    // parent afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.incl_bonuses_promocode_identity_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclBonusesPromocodeIdentityVerificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: button, icon, title 1, title 2, and the first null stops the
    // sequence. For example, if only identity_verification_info_title_2 is absent, id equals its
    // ID when the break happens and the message names it.
    missingId: {
      id = R.id.identity_verification_info_btn;
      AppCompatButton identityVerificationInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoBtn == null) {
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

      // No lookup is made for this one; the root is reused, so it can never be the cause of a
      // missing-ID error.
      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclBonusesPromocodeIdentityVerificationInfoBinding((LinearLayout) rootView,
          identityVerificationInfoBtn, identityVerificationInfoIcon, identityVerificationInfoTitle1,
          identityVerificationInfoTitle2, identityVerificationLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
