/*
 * Binds a victory odds row that shows a name and an odds value inside a LinearLayout root, which
 * is also exposed as victoryPlayerBox. bind looks up the two text children in order and reports
 * the first missing one by resource name through a NullPointerException. Otherwise it returns
 * references that stay fixed for the life of the binding.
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

public final class ListItemResultsChanceTypeOddsVictoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView odds;

  /**
   * Holds the same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final LinearLayout victoryPlayerBox;

  private ListItemResultsChanceTypeOddsVictoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView odds, @NonNull LinearLayout victoryPlayerBox) {
    this.rootView = rootView;
    this.name = name;
    this.odds = odds;
    this.victoryPlayerBox = victoryPlayerBox;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_results_chance_type_odds_victory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If name is found but odds is not, control leaves this block with id equal to R.id.odds and
    // the message names odds. The root alias cannot fail this way because it needs no lookup.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      // The root view itself is the victory player box.
      LinearLayout victoryPlayerBox = (LinearLayout) rootView;

      // Both this cast and the one for victoryPlayerBox require the root to be a LinearLayout.
      return new ListItemResultsChanceTypeOddsVictoryBinding((LinearLayout) rootView, name, odds,
          victoryPlayerBox);
    }
    // Reached only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
