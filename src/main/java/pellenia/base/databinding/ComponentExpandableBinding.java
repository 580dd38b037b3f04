/*
 * Wraps the component_expandable layout, a LinearLayout root with one ExpandableListView, exposing
 * the list as a field. inflate creates the tree and bind checks that the list exists before
 * constructing the object. If it does not, bind throws with the list's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ComponentExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * Private, so only bind creates instances, after the list has been found.
   */
  private ComponentExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.component_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableListView;
      // The search runs below the root, not on the root itself. A view of another type under this
      // id throws ClassCastException on assignment.
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      return new ComponentExpandableBinding((LinearLayout) rootView, expandableListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
