/*
 * Binds a LinearLayout-rooted layout that holds a single text view. bind first casts the root to
 * fill container, then looks up identity_verification_personal_info, and throws if it is absent.
 * inflate creates the tree and hands it to bind, so both paths go through the same check.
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

public final class InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView identityVerificationPersonalInfo;

  private InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView identityVerificationPersonalInfo) {
    this.rootView = rootView;
    this.container = container;
    this.identityVerificationPersonalInfo = identityVerificationPersonalInfo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.incl_identity_verification_document_general_client_update_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding bind(
      @NonNull View rootView) {
    // Assigned just before the one lookup, so the failure path can name the view. The only value
    // it can hold there is identity_verification_personal_info.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before the lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.identity_verification_personal_info;
      TextView identityVerificationPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationPersonalInfo == null) {
        break missingId;
      }

      return new InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding((LinearLayout) rootView, container, identityVerificationPersonalInfo);
    }
    // Turns the id into its full "package:id/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
