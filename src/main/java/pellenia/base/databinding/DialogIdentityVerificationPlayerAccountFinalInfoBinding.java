/*
 * Binds the dialog_identity_verification_player_account_final_info layout, rooted at a
 * LinearLayout, to a single typed TextView field. inflate builds the tree and passes it to bind,
 * which finds that one child by id or throws naming it, so a returned binding never holds null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogIdentityVerificationPlayerAccountFinalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appIdentityVerificationMsg1;

  /**
   * Private, so instances only come from bind after the TextView lookup has succeeded.
   */
  private DialogIdentityVerificationPlayerAccountFinalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appIdentityVerificationMsg1) {
    this.rootView = rootView;
    this.appIdentityVerificationMsg1 = appIdentityVerificationMsg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityVerificationPlayerAccountFinalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityVerificationPlayerAccountFinalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_identity_verification_player_account_final_info, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityVerificationPlayerAccountFinalInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      // The same R.id constant is also used by the identification-number binding. The search stays
      // inside this root's descendants, so each binding finds its own TextView.
      id = R.id.app_identity_verification_msg_1;
      TextView appIdentityVerificationMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (appIdentityVerificationMsg1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though the child
      // was found.
      return new DialogIdentityVerificationPlayerAccountFinalInfoBinding((LinearLayout) rootView,
          appIdentityVerificationMsg1);
    }
    // With only one lookup, id here is always app_identity_verification_msg_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
