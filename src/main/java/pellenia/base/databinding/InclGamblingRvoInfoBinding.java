/*
 * Gives typed access to a LinearLayout-rooted layout that holds an icon and two text views.
 * Callers either call inflate, which builds the view tree and passes its root to bind, or call
 * bind on a tree that already exists. bind looks up each child by id in a fixed order and throws
 * on the first one it cannot find. Every field is set once in the constructor and never
 * reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclGamblingRvoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoMsg;

  @NonNull
  public final TextView identityVerificationInfoTitle1;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclGamblingRvoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoMsg,
      @NonNull TextView identityVerificationInfoTitle1,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoMsg = identityVerificationInfoMsg;
    this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclGamblingRvoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclGamblingRvoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout params, and attaching is done separately
    // below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.incl_gambling_rvo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclGamblingRvoInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups run icon, then msg, then title_1. If both msg and title_1 are missing, the
      // error names msg, because title_1 is never searched.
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

      // The cast throws ClassCastException if the root is not a LinearLayout; this happens only
      // after all three lookups succeed.
      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclGamblingRvoInfoBinding((LinearLayout) rootView, identityVerificationInfoIcon,
          identityVerificationInfoMsg, identityVerificationInfoTitle1, identityVerificationLayout);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing msg
    // yields "Missing required view with ID: <package>:id/identity_verification_info_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
