/*
 * Gives typed access to a RelativeLayout-rooted row with two images and two text views. bind
 * checks the four children in the order camera, file_type, remove_document, size_kb and throws on
 * the first missing one. inflate creates the tree and delegates to bind. The documents binding in
 * this package binds this layout twice, once per side, so each side gets its own instance holding
 * its own view references.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclIdentityVerificationDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final ImageView removeDocument;

  @NonNull
  public final TextView sizeKb;

  private InclIdentityVerificationDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView camera, @NonNull TextView fileType, @NonNull ImageView removeDocument,
      @NonNull TextView sizeKb) {
    this.rootView = rootView;
    this.camera = camera;
    this.fileType = fileType;
    this.removeDocument = removeDocument;
    this.sizeKb = sizeKb;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.incl_identity_verification_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationDocumentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if file_type and size_kb are
      // both absent, the block exits at file_type and size_kb is never looked up.
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.remove_document;
      ImageView removeDocument = ViewBindings.findChildViewById(rootView, id);
      if (removeDocument == null) {
        break missingId;
      }

      id = R.id.size_kb;
      TextView sizeKb = ViewBindings.findChildViewById(rootView, id);
      if (sizeKb == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four lookups succeed. A root of another
      // type throws ClassCastException.
      return new InclIdentityVerificationDocumentBinding((RelativeLayout) rootView, camera,
          fileType, removeDocument, sizeKb);
    }
    // The name comes back as "package:id/entry", for example "<package>:id/remove_document".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
