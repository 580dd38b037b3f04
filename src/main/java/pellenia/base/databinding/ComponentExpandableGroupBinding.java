/*
 * Wraps the component_expandable_group layout, a LinearLayout root with an arrow ImageView and a
 * title TextView, and exposes both as fields. The inflate overloads hand the tree to bind, which
 * finds the arrow and then the title. It throws naming the first one absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ComponentExpandableGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandableGroupArrow;

  @NonNull
  public final TextView expandableGroupTitle;

  /**
   * Private, so the only way to an instance is bind, after both views are found.
   */
  private ComponentExpandableGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandableGroupArrow, @NonNull TextView expandableGroupTitle) {
    this.rootView = rootView;
    this.expandableGroupArrow = expandableGroupArrow;
    this.expandableGroupTitle = expandableGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExpandableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExpandableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_expandable_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExpandableGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the exception below can name it; the labeled block lets a
    // single throw serve both lookups.
    int id;
    missingId: {
      id = R.id.expandable_group_arrow;
      ImageView expandableGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandableGroupArrow == null) {
        break missingId;
      }

      id = R.id.expandable_group_title;
      TextView expandableGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableGroupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ComponentExpandableGroupBinding((LinearLayout) rootView, expandableGroupArrow,
          expandableGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
