/*
 * Gives typed access to a RelativeLayout root with two text views and an image. bind looks up the
 * three children in order, then reuses the root as verifHeadline. The card view binding passes the
 * view it finds under verif_headline into this bind, so in that case verifHeadline is that
 * include's root. inflate creates the tree and delegates to bind.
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

public final class InclIdentityVerificationHeadlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final ImageView documentTouch;

  @NonNull
  public final TextView documentTypeTitle;

  /**
   * This is the same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout verifHeadline;

  private InclIdentityVerificationHeadlineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView documentTitle, @NonNull ImageView documentTouch,
      @NonNull TextView documentTypeTitle, @NonNull RelativeLayout verifHeadline) {
    this.rootView = rootView;
    this.documentTitle = documentTitle;
    this.documentTouch = documentTouch;
    this.documentTypeTitle = documentTypeTitle;
    this.verifHeadline = verifHeadline;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.incl_identity_verification_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationHeadlineBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup order is document_title, document_touch, document_type_title. The first one
      // absent is the only one reported, for example document_touch when both it and
      // document_type_title are missing.
      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.document_touch;
      ImageView documentTouch = ViewBindings.findChildViewById(rootView, id);
      if (documentTouch == null) {
        break missingId;
      }

      id = R.id.document_type_title;
      TextView documentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeTitle == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      RelativeLayout verifHeadline = (RelativeLayout) rootView;

      return new InclIdentityVerificationHeadlineBinding((RelativeLayout) rootView, documentTitle,
          documentTouch, documentTypeTitle, verifHeadline);
    }
    // The exception text carries the full "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
