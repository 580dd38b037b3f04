/*
 * Holds typed references into a list_row_statistics_value row: a LinearLayout root, six numbered
 * column TextViews, a position TextView and a team-name view of the project's
 * FadingGradientTextView class. inflate creates the row and passes it to bind, which resolves the
 * ids in order and throws at the first missing one; otherwise it returns an instance whose fields
 * never change.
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
import pellenia.base.components.FadingGradientTextView;

public final class ListRowStatisticsValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * statsColumn1 to statsColumn6 follow the lookup order in bind, and the constructor takes them
   * in that same order, so when a column is added or removed the field, parameter and argument
   * positions must all be changed together.
   */
  @NonNull
  public final TextView statsColumn1;

  @NonNull
  public final TextView statsColumn2;

  @NonNull
  public final TextView statsColumn3;

  @NonNull
  public final TextView statsColumn4;

  @NonNull
  public final TextView statsColumn5;

  @NonNull
  public final TextView statsColumn6;

  @NonNull
  public final TextView statsPosition;

  /**
   * bind assigns the lookup result directly to FadingGradientTextView, so a view of any other
   * class under team_name fails with ClassCastException at that assignment.
   */
  @NonNull
  public final FadingGradientTextView teamName;

  private ListRowStatisticsValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statsColumn1, @NonNull TextView statsColumn2,
      @NonNull TextView statsColumn3, @NonNull TextView statsColumn4,
      @NonNull TextView statsColumn5, @NonNull TextView statsColumn6,
      @NonNull TextView statsPosition, @NonNull FadingGradientTextView teamName) {
    this.rootView = rootView;
    this.statsColumn1 = statsColumn1;
    this.statsColumn2 = statsColumn2;
    this.statsColumn3 = statsColumn3;
    this.statsColumn4 = statsColumn4;
    this.statsColumn5 = statsColumn5;
    this.statsColumn6 = statsColumn6;
    this.statsPosition = statsPosition;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowStatisticsValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's own layout parameters are not derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowStatisticsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView attaches afterwards, only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_row_statistics_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowStatisticsValueBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the code after this block, leaving id at the value that failed;
    // when all eight ids are present, control returns from inside the block and the exception is
    // never built.
    missingId: {
      id = R.id.stats_column_1;
      TextView statsColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (statsColumn1 == null) {
        break missingId;
      }

      id = R.id.stats_column_2;
      TextView statsColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (statsColumn2 == null) {
        break missingId;
      }

      id = R.id.stats_column_3;
      TextView statsColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (statsColumn3 == null) {
        break missingId;
      }

      id = R.id.stats_column_4;
      TextView statsColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (statsColumn4 == null) {
        break missingId;
      }

      id = R.id.stats_column_5;
      TextView statsColumn5 = ViewBindings.findChildViewById(rootView, id);
      if (statsColumn5 == null) {
        break missingId;
      }

      id = R.id.stats_column_6;
      TextView statsColumn6 = ViewBindings.findChildViewById(rootView, id);
      if (statsColumn6 == null) {
        break missingId;
      }

      id = R.id.stats_position;
      TextView statsPosition = ViewBindings.findChildViewById(rootView, id);
      if (statsPosition == null) {
        break missingId;
      }

      id = R.id.team_name;
      FadingGradientTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all lookups, so binding a view with a
      // different root class fails at this point rather than earlier.
      return new ListRowStatisticsValueBinding((LinearLayout) rootView, statsColumn1, statsColumn2,
          statsColumn3, statsColumn4, statsColumn5, statsColumn6, statsPosition, teamName);
    }
    // Resolved through rootView's Resources, so the name comes from the same resource table the
    // lookups used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
