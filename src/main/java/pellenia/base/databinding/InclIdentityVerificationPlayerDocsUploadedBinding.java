/*
 * Binds a LinearLayout root that holds one text view. bind casts the root to fill container, then
 * looks up message_label and throws if it is absent. inflate builds the tree and calls bind, so
 * both paths share the same single check.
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

public final class InclIdentityVerificationPlayerDocsUploadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageLabel;

  private InclIdentityVerificationPlayerDocsUploadedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.container = container;
    this.messageLabel = messageLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationPlayerDocsUploadedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationPlayerDocsUploadedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.incl_identity_verification_player_docs_uploaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationPlayerDocsUploadedBinding bind(@NonNull View rootView) {
    // The only id this can hold when the failure path runs is message_label.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before message_label
      // is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      return new InclIdentityVerificationPlayerDocsUploadedBinding((LinearLayout) rootView,
          container, messageLabel);
    }
    // This produces a name such as "<package>:id/message_label" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
