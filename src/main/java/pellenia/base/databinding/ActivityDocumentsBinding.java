/*
 * Binds the activity_documents layout by finding the documents_container child and the toolbar
 * under its root and storing typed references. bind does the lookups, and the inflate overloads
 * inflate the layout and then pass it to bind. The private constructor is reached only after every
 * lookup has returned non-null.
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

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the documents_container child in a ContentConditionsBinding, the nested binding used for
   * this id.
   */
  @NonNull
  public final ContentConditionsBinding documentsContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDocumentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentConditionsBinding documentsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.documentsContainer = documentsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.documents_container;
      View documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar check, so a missing toolbar still throws
      // after this step has run.
      ContentConditionsBinding binding_documentsContainer = ContentConditionsBinding.bind(documentsContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDocumentsBinding((CoordinatorLayout) rootView, binding_documentsContainer,
          toolbar);
    }
    // getResourceName turns the int id into a readable name, such as package:id/toolbar when the
    // toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
