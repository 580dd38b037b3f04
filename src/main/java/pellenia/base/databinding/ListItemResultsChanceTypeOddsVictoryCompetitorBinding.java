/*
 * Binds a competitor odds row with a name, an odds value and a team flag image under a
 * LinearLayout root. Unlike the victory and player rows, it exposes no alias for the root itself.
 * bind resolves the three children by ID in a fixed order and throws NullPointerException naming
 * the first absent one. Otherwise it passes them to the private constructor.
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

public final class ListItemResultsChanceTypeOddsVictoryCompetitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView odds;

  @NonNull
  public final ImageView teamFlag;

  private ListItemResultsChanceTypeOddsVictoryCompetitorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView odds, @NonNull ImageView teamFlag) {
    this.rootView = rootView;
    this.name = name;
    this.odds = odds;
    this.teamFlag = teamFlag;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryCompetitorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryCompetitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the row only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_results_chance_type_odds_victory_competitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryCompetitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run name, odds, team_flag. A layout lacking both odds and team_flag reports only
    // odds, because the first break ends the block.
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

      id = R.id.team_flag;
      ImageView teamFlag = ViewBindings.findChildViewById(rootView, id);
      if (teamFlag == null) {
        break missingId;
      }

      // Reached only with all three children found; the cast assumes a LinearLayout root.
      return new ListItemResultsChanceTypeOddsVictoryCompetitorBinding((LinearLayout) rootView, name,
          odds, teamFlag);
    }
    // Converts the last ID tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
