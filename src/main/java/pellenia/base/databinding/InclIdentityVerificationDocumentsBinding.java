/*
 * Binds a LinearLayout root holding two copies of the same included document layout. bind finds
 * each include's root by id and wraps it with the document binding's bind. side1 and side2
 * therefore expose the same child names but point at distinct views. A missing id, whether outer
 * or inside either include, ends in a NullPointerException naming it.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclIdentityVerificationDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a full binding for the side_1 include, with its own camera, file_type, remove_document
   * and size_kb views.
   */
  @NonNull
  public final InclIdentityVerificationDocumentBinding side1;

  @NonNull
  public final InclIdentityVerificationDocumentBinding side2;

  private InclIdentityVerificationDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull InclIdentityVerificationDocumentBinding side1,
      @NonNull InclIdentityVerificationDocumentBinding side2) {
    this.rootView = rootView;
    this.side1 = side1;
    this.side2 = side2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.incl_identity_verification_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationDocumentsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.side_1;
      // side_1 is found and fully bound before side_2 is searched. A missing camera inside side_1
      // is therefore reported even when side_2 is also absent.
      View side1 = ViewBindings.findChildViewById(rootView, id);
      if (side1 == null) {
        break missingId;
      }
      InclIdentityVerificationDocumentBinding binding_side1 = InclIdentityVerificationDocumentBinding.bind(side1);

      id = R.id.side_2;
      View side2 = ViewBindings.findChildViewById(rootView, id);
      if (side2 == null) {
        break missingId;
      }
      InclIdentityVerificationDocumentBinding binding_side2 = InclIdentityVerificationDocumentBinding.bind(side2);

      // The root cast runs only after both sides bind, and throws ClassCastException if the root
      // is not a LinearLayout.
      return new InclIdentityVerificationDocumentsBinding((LinearLayout) rootView, binding_side1,
          binding_side2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
