/*
 * Gives typed access to four text views and one inner LinearLayout, all under a LinearLayout root.
 * bind walks five ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. inflate builds the tree and calls bind. Unlike the layouts here that reuse the root
 * as a field, every public field in this class comes from an id lookup.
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

public final class InclIdentityVerificationDocumentGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifText1;

  @NonNull
  public final TextView verifText2;

  @NonNull
  public final TextView verifText3;

  /**
   * This is found by id among the root's descendants, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout verifText3Layout;

  @NonNull
  public final TextView verifText4;

  private InclIdentityVerificationDocumentGeneralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verifText1, @NonNull TextView verifText2, @NonNull TextView verifText3,
      @NonNull LinearLayout verifText3Layout, @NonNull TextView verifText4) {
    this.rootView = rootView;
    this.verifText1 = verifText1;
    this.verifText2 = verifText2;
    this.verifText3 = verifText3;
    this.verifText3Layout = verifText3Layout;
    this.verifText4 = verifText4;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationDocumentGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationDocumentGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.incl_identity_verification_document_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationDocumentGeneralInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Ids are checked in the order 1, 2, 3, 3_layout, 4. For example, if verif_text_3_layout and
      // verif_text_4 are both missing, the message names verif_text_3_layout.
      id = R.id.verif_text_1;
      TextView verifText1 = ViewBindings.findChildViewById(rootView, id);
      if (verifText1 == null) {
        break missingId;
      }

      id = R.id.verif_text_2;
      TextView verifText2 = ViewBindings.findChildViewById(rootView, id);
      if (verifText2 == null) {
        break missingId;
      }

      id = R.id.verif_text_3;
      TextView verifText3 = ViewBindings.findChildViewById(rootView, id);
      if (verifText3 == null) {
        break missingId;
      }

      id = R.id.verif_text_3_layout;
      // The returned view is cast to LinearLayout by this assignment. If the view with this id is
      // of another type, the cast throws ClassCastException.
      LinearLayout verifText3Layout = ViewBindings.findChildViewById(rootView, id);
      if (verifText3Layout == null) {
        break missingId;
      }

      id = R.id.verif_text_4;
      TextView verifText4 = ViewBindings.findChildViewById(rootView, id);
      if (verifText4 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new InclIdentityVerificationDocumentGeneralInfoBinding((LinearLayout) rootView,
          verifText1, verifText2, verifText3, verifText3Layout, verifText4);
    }
    // The message carries the full "package:id/entry" name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
