/*
 * Binds a row layout that exposes no child views, only its LinearLayout root, so all access goes
 * through getRoot. bind makes no ID lookups; it only rejects a null view and casts it.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class ListItemResultsChanceTypeOddsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemResultsChanceTypeOddsHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the row is added explicitly, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_results_chance_type_odds_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsHorizontalBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored and getRoot would break its NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new ListItemResultsChanceTypeOddsHorizontalBinding((LinearLayout) rootView);
  }
}
