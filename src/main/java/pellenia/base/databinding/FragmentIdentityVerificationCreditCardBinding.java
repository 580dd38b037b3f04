/*
 * Holds typed references to the views of the credit-card identity verification layout: an
 * empty-list label, a RecyclerView and the binding of an included uploaded-documents section.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * each child once and throws if one is absent, so after construction none of the public fields is
 * null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentIdentityVerificationCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final InclIdentityVerificationPlayerDocsUploadedBinding inclIdentityVerificationPlayerDocsUploaded;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentIdentityVerificationCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListLabel,
      @NonNull InclIdentityVerificationPlayerDocsUploadedBinding inclIdentityVerificationPlayerDocsUploaded,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.inclIdentityVerificationPlayerDocsUploaded = inclIdentityVerificationPlayerDocsUploaded;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationCreditCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root gets layout params that suit it; attachToRoot
    // stays false so that attaching is decided by the flag below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_identity_verification_credit_card, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found; when several are missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.incl_identity_verification_player_docs_uploaded;
      View inclIdentityVerificationPlayerDocsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (inclIdentityVerificationPlayerDocsUploaded == null) {
        break missingId;
      }
      // The included layout's top view is found as a plain View and handed to its own bind, which
      // can throw its own missing-view exception for views inside it.
      InclIdentityVerificationPlayerDocsUploadedBinding binding_inclIdentityVerificationPlayerDocsUploaded = InclIdentityVerificationPlayerDocsUploadedBinding.bind(inclIdentityVerificationPlayerDocsUploaded);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentIdentityVerificationCreditCardBinding((LinearLayout) rootView, emptyListLabel,
          binding_inclIdentityVerificationPlayerDocsUploaded, recyclerView);
    }
    // The numeric id is turned into its resource name so that the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
