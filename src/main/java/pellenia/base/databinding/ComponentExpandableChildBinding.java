/*
 * Wraps the component_expandable_child layout and exposes each of its views as a field. The layout
 * is a LinearLayout root with three TextViews for subtitle, text and title. The inflate overloads
 * build the tree and pass it to bind. bind checks the three ids in that order and returns an
 * instance only if all exist.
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

public final class ComponentExpandableChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandableChildSubtitle;

  @NonNull
  public final TextView expandableChildText;

  @NonNull
  public final TextView expandableChildTitle;

  /**
   * Takes the views in subtitle, text, title order, matching the lookup order in bind.
   */
  private ComponentExpandableChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandableChildSubtitle, @NonNull TextView expandableChildText,
      @NonNull TextView expandableChildTitle) {
    this.rootView = rootView;
    this.expandableChildSubtitle = expandableChildSubtitle;
    this.expandableChildText = expandableChildText;
    this.expandableChildTitle = expandableChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_expandable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExpandableChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Subtitle is looked up first, so a layout lacking all three views reports
      // expandable_child_subtitle, not the title.
      id = R.id.expandable_child_subtitle;
      TextView expandableChildSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildSubtitle == null) {
        break missingId;
      }

      id = R.id.expandable_child_text;
      TextView expandableChildText = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildText == null) {
        break missingId;
      }

      id = R.id.expandable_child_title;
      TextView expandableChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildTitle == null) {
        break missingId;
      }

      return new ComponentExpandableChildBinding((LinearLayout) rootView, expandableChildSubtitle,
          expandableChildText, expandableChildTitle);
    }
    // Reached only by break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
