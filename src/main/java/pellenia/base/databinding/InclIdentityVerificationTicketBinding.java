/*
 * Gives typed access to a LinearLayout root holding an icon, two text views and an
 * AppCompatButton. bind checks four ids in order, then reuses the root as the info box field.
 * inflate creates the tree and delegates to bind. The first three ids match those used by the
 * gambling info binding in this package. A missing-view message naming one of them therefore does
 * not by itself show which of the two layouts failed.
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

public final class InclIdentityVerificationTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoMsg;

  @NonNull
  public final TextView identityVerificationInfoTitle1;

  /**
   * The view under ticket_identity_verification_btn is typed as AppCompatButton, so callers get
   * AppCompat button methods without casting.
   */
  @NonNull
  public final AppCompatButton ticketIdentityVerificationBtn;

  /**
   * This is the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout ticketIdentityVerificationInfoBox;

  private InclIdentityVerificationTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoMsg,
      @NonNull TextView identityVerificationInfoTitle1,
      @NonNull AppCompatButton ticketIdentityVerificationBtn,
      @NonNull LinearLayout ticketIdentityVerificationInfoBox) {
    this.rootView = rootView;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoMsg = identityVerificationInfoMsg;
    this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
    this.ticketIdentityVerificationBtn = ticketIdentityVerificationBtn;
    this.ticketIdentityVerificationInfoBox = ticketIdentityVerificationInfoBox;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; that is done below. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.incl_identity_verification_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationTicketBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Ids are checked as icon, msg, title_1, then button. For example, with title_1 and the
      // button both missing, the message names identity_verification_info_title_1.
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

      id = R.id.ticket_identity_verification_btn;
      // The result is cast to AppCompatButton by this assignment. A view of another type under
      // this id throws ClassCastException.
      AppCompatButton ticketIdentityVerificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdentityVerificationBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout ticketIdentityVerificationInfoBox = (LinearLayout) rootView;

      return new InclIdentityVerificationTicketBinding((LinearLayout) rootView,
          identityVerificationInfoIcon, identityVerificationInfoMsg,
          identityVerificationInfoTitle1, ticketIdentityVerificationBtn,
          ticketIdentityVerificationInfoBox);
    }
    // The full "package:id/entry" name of the first missing view goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
