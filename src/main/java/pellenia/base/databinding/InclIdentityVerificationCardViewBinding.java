/*
 * Binds a CardView-rooted layout that nests two included layouts, each wrapped in its own binding
 * object. bind finds each include's root view by id and passes it to that nested class's bind. A
 * view missing inside an include therefore throws from the nested bind, naming the inner id.
 * inflate builds the tree and then delegates to bind, so both entry points end in the same checks.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclIdentityVerificationCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, obtained by casting the root rather than through an id
   * lookup.
   */
  @NonNull
  public final CardView verifDocument;

  @NonNull
  public final InclIdentityVerificationDocumentsBinding verifDocuments;

  @NonNull
  public final InclIdentityVerificationHeadlineBinding verifHeadline;

  private InclIdentityVerificationCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView verifDocument,
      @NonNull InclIdentityVerificationDocumentsBinding verifDocuments,
      @NonNull InclIdentityVerificationHeadlineBinding verifHeadline) {
    this.rootView = rootView;
    this.verifDocument = verifDocument;
    this.verifDocuments = verifDocuments;
    this.verifHeadline = verifHeadline;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InclIdentityVerificationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclIdentityVerificationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.incl_identity_verification_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclIdentityVerificationCardViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-id check.
      CardView verifDocument = (CardView) rootView;

      id = R.id.verif_documents;
      View verifDocuments = ViewBindings.findChildViewById(rootView, id);
      if (verifDocuments == null) {
        break missingId;
      }
      // The documents include is fully bound before verif_headline is searched. An error inside
      // that include is therefore reported ahead of a missing headline.
      InclIdentityVerificationDocumentsBinding binding_verifDocuments = InclIdentityVerificationDocumentsBinding.bind(verifDocuments);

      id = R.id.verif_headline;
      View verifHeadline = ViewBindings.findChildViewById(rootView, id);
      if (verifHeadline == null) {
        break missingId;
      }
      InclIdentityVerificationHeadlineBinding binding_verifHeadline = InclIdentityVerificationHeadlineBinding.bind(verifHeadline);

      return new InclIdentityVerificationCardViewBinding((CardView) rootView, verifDocument,
          binding_verifDocuments, binding_verifHeadline);
    }
    // The message carries the full resource name, for example "<package>:id/verif_headline" when
    // the headline include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
