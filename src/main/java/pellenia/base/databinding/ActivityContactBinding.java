/*
 * Binds the activity_contact layout by finding the contact_container child and the toolbar under
 * the root and keeping typed references to them. Both inflate overloads end in bind, so a binding
 * exists only when every required view was found.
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

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the contact_container child with ContentContactBinding.bind instead of holding it as a
   * raw View.
   */
  @NonNull
  public final ContentContactBinding contactContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentContactBinding contactContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.contact_container;
      View contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }
      ContentContactBinding binding_contactContainer = ContentContactBinding.bind(contactContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityContactBinding((CoordinatorLayout) rootView, binding_contactContainer,
          toolbar);
    }
    // Example: if contact_container is found but toolbar is missing, id is left at R.id.toolbar,
    // so the message gives the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
