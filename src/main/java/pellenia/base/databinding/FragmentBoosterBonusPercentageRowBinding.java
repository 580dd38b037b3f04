/*
 * Binds the fragment_booster_bonus_percentage_row layout, a LinearLayout root holding two
 * TextViews. inflate builds the views and passes the root to bind, which finds both children by id
 * before calling the private constructor, so an instance always has both fields set. If a child is
 * missing, bind throws instead of returning a partial binding.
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

public final class FragmentBoosterBonusPercentageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oddCounts;

  @NonNull
  public final TextView percentage;

  private FragmentBoosterBonusPercentageRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oddCounts, @NonNull TextView percentage) {
    this.rootView = rootView;
    this.oddCounts = oddCounts;
    this.percentage = percentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterBonusPercentageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBonusPercentageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent and bind would search the wrong view, so
    // attaching is left to addView below; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_booster_bonus_percentage_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBonusPercentageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.odd_counts;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // another class under this id throws ClassCastException here rather than the missing-view
      // error.
      TextView oddCounts = ViewBindings.findChildViewById(rootView, id);
      if (oddCounts == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      return new FragmentBoosterBonusPercentageRowBinding((LinearLayout) rootView, oddCounts,
          percentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
