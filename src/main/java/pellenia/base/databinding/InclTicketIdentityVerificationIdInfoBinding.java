/*
 * Binds R.layout.incl_ticket_identity_verification_id_info: a LinearLayout root holding a button,
 * an icon, a message and a title. Bind looks up the four children in order and throws a
 * NullPointerException naming the first one it cannot find. The identityVerificationLayout field
 * is not looked up at all: it is the root itself, so it and getRoot() refer to the same object.
 * Inflate adds the root to parent only when asked, and always before bind checks the children.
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

public final class InclTicketIdentityVerificationIdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton identityVerificationInfoBtn;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoMsg;

  @NonNull
  public final TextView identityVerificationInfoTitle1;

  @NonNull
  public final LinearLayout identityVerificationLayout;

  /**
   * RootView and identityVerificationLayout receive the same LinearLayout from bind, so changes
   * through either field affect the whole included view.
   */
  private InclTicketIdentityVerificationIdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton identityVerificationInfoBtn,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoMsg,
      @NonNull TextView identityVerificationInfoTitle1,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.identityVerificationInfoBtn = identityVerificationInfoBtn;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoMsg = identityVerificationInfoMsg;
    this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclTicketIdentityVerificationIdInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static InclTicketIdentityVerificationIdInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_ticket_identity_verification_id_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclTicketIdentityVerificationIdInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The four child lookups run in the order button, icon, msg, title_1. For example, if the
    // button is found but the icon is missing, the break leaves id as
    // R.id.identity_verification_info_icon and the last two lookups are skipped.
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

      id = R.id.identity_verification_info_msg;
      TextView identityVerificationInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoMsg == null) {
        break missingId;
      }

      id = R.id.identity_verification_info_title_1;
      TextView identityVerificationInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoTitle1 == null) {
        break missingId;
      }

      // This view has no lookup and no null check because it is rootView. It is cast only after
      // all four children are found, so a wrong root type surfaces after missing children would
      // have.
      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      // RootView is cast twice, once for getRoot and once in identityVerificationLayout; both
      // casts yield the same object.
      return new InclTicketIdentityVerificationIdInfoBinding((LinearLayout) rootView,
          identityVerificationInfoBtn, identityVerificationInfoIcon, identityVerificationInfoMsg,
          identityVerificationInfoTitle1, identityVerificationLayout);
    }
    // Only the four child IDs above can reach this message, since identityVerificationLayout is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
