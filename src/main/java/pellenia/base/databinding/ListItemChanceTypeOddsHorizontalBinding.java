/*
 * Binds the list_item_chance_type_odds_horizontal layout, a LinearLayout root with one required
 * child view. inflate passes the new tree to bind, which throws if the adapter_divider_bottom
 * child cannot be found.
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

public final class ListItemChanceTypeOddsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adapterDividerBottom;

  private ListItemChanceTypeOddsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterDividerBottom) {
    this.rootView = rootView;
    this.adapterDividerBottom = adapterDividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChanceTypeOddsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView. Otherwise parent only provides
   * layout params.
   */
  @NonNull
  public static ListItemChanceTypeOddsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chance_type_odds_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChanceTypeOddsHorizontalBinding bind(@NonNull View rootView) {
    // With a single child there is nothing to break out of, so the null check throws directly,
    // using the same message format as the other bindings.
    int id = R.id.adapter_divider_bottom;
    View adapterDividerBottom = ViewBindings.findChildViewById(rootView, id);
    if (adapterDividerBottom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout but has the child
    // throws ClassCastException here.
    return new ListItemChanceTypeOddsHorizontalBinding((LinearLayout) rootView,
        adapterDividerBottom);
  }
}
