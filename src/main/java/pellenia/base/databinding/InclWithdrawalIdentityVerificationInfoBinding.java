/*
 * Binds the incl_withdrawal_identity_verification_info layout: a LinearLayout root with a button,
 * an icon and a text view. bind looks the three children up in that order and only then builds the
 * instance. The root is also stored as identityVerificationLayout, which is therefore the same
 * object getRoot returns. Callers can inflate fresh views through inflate or wrap an existing
 * hierarchy through bind.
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

public final class InclWithdrawalIdentityVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton identityVerificationInfoBtn;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoTitle2;

  @NonNull
  public final LinearLayout identityVerificationLayout;

  /**
   * Private; its only caller is bind, which passes the same root view as the first and the last
   * argument.
   */
  private InclWithdrawalIdentityVerificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton identityVerificationInfoBtn,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoTitle2,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.identityVerificationInfoBtn = identityVerificationInfoBtn;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoTitle2 = identityVerificationInfoTitle2;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclWithdrawalIdentityVerificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclWithdrawalIdentityVerificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.incl_withdrawal_identity_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclWithdrawalIdentityVerificationInfoBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup so the failure path can name exactly the view that was
    // missing.
    int id;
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

      // The title lookup comes last, so if the button is also missing the error names
      // identity_verification_info_btn, not this id.
      id = R.id.identity_verification_info_title_2;
      TextView identityVerificationInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoTitle2 == null) {
        break missingId;
      }

      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclWithdrawalIdentityVerificationInfoBinding((LinearLayout) rootView,
          identityVerificationInfoBtn, identityVerificationInfoIcon, identityVerificationInfoTitle2,
          identityVerificationLayout);
    }
    // Reached only by a break; getResourceName resolves the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
