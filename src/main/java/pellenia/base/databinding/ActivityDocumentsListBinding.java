/*
 * Binds the activity_documents_list layout, holding the root CoordinatorLayout, a
 * ContentDocumentsListBinding for the documents_list_container child and the toolbar. bind looks
 * them up in that order and is called by both inflate overloads. The first id it cannot find ends
 * the search with a NullPointerException that names that id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ActivityDocumentsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentDocumentsListBinding documentsListContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDocumentsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentDocumentsListBinding documentsListContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.documentsListContainer = documentsListContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater here and attaching is done by addView below, so the layout
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the two ids, whether it was inflated here or elsewhere,
   * as long as that view is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityDocumentsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.documents_list_container;
      View documentsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsListContainer == null) {
        break missingId;
      }
      ContentDocumentsListBinding binding_documentsListContainer = ContentDocumentsListBinding.bind(documentsListContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDocumentsListBinding((CoordinatorLayout) rootView,
          binding_documentsListContainer, toolbar);
    }
    // Example: if documents_list_container is absent, id still holds that value, the toolbar is
    // never looked up, and the message names documents_list_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
