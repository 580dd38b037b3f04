/*
 * Binds a player victory odds row: name and odds texts plus a team flag image, under a
 * LinearLayout root that is also exposed as victoryPlayerBox. It combines the fields of the
 * competitor row with the root alias of the victory row. bind finds the three children by ID and
 * fails with NullPointerException naming the first absent one. Otherwise it builds the binding
 * with the root passed twice.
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

public final class ListItemResultsChanceTypeOddsVictoryPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView odds;

  @NonNull
  public final ImageView teamFlag;

  /**
   * Same reference as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout victoryPlayerBox;

  private ListItemResultsChanceTypeOddsVictoryPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView odds, @NonNull ImageView teamFlag,
      @NonNull LinearLayout victoryPlayerBox) {
    this.rootView = rootView;
    this.name = name;
    this.odds = odds;
    this.teamFlag = teamFlag;
    this.victoryPlayerBox = victoryPlayerBox;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row root is returned; attaching, if asked for,
    // happens through the explicit addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_results_chance_type_odds_victory_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultsChanceTypeOddsVictoryPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // team_flag is checked last, so a layout that has name and odds but no flag reports team_flag.
    // The root alias set after the lookups never triggers the exception.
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

      // The root view itself is the victory player box.
      LinearLayout victoryPlayerBox = (LinearLayout) rootView;

      // Both casts of rootView require a LinearLayout root; any other type throws
      // ClassCastException even after all lookups succeed.
      return new ListItemResultsChanceTypeOddsVictoryPlayerBinding((LinearLayout) rootView, name,
          odds, teamFlag, victoryPlayerBox);
    }
    // Runs only on a break, with id left at the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
