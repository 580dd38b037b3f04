/*
 * Binds the views of one combination row: inflate builds the view tree from its layout resource
 * and hands the root to bind. Bind looks up four required text views under that root and stores
 * them with the root in an immutable holder. Callers fill the text views through the public fields
 * and place getRoot in a list.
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

/**
 * A ViewBinding for {@code /res/layout/list_item_combination.xml}.
 */
public final class ListItemCombinationBinding implements ViewBinding {
  /**
   * Bind casts the passed view to LinearLayout, so a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listCombinationsGroup;

  @NonNull
  public final TextView listCombinationsRate;

  @NonNull
  public final TextView listCombinationsStake;

  @NonNull
  public final TextView listCombinationsWin;

  private ListItemCombinationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listCombinationsGroup, @NonNull TextView listCombinationsRate,
      @NonNull TextView listCombinationsStake, @NonNull TextView listCombinationsWin) {
    this.rootView = rootView;
    this.listCombinationsGroup = listCombinationsGroup;
    this.listCombinationsRate = listCombinationsRate;
    this.listCombinationsStake = listCombinationsStake;
    this.listCombinationsWin = listCombinationsWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. The addView below attaches it only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCombinationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.list_combinations_group;
      TextView listCombinationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (listCombinationsGroup == null) {
        break missingId;
      }

      id = R.id.list_combinations_rate;
      TextView listCombinationsRate = ViewBindings.findChildViewById(rootView, id);
      if (listCombinationsRate == null) {
        break missingId;
      }

      id = R.id.list_combinations_stake;
      TextView listCombinationsStake = ViewBindings.findChildViewById(rootView, id);
      if (listCombinationsStake == null) {
        break missingId;
      }

      id = R.id.list_combinations_win;
      TextView listCombinationsWin = ViewBindings.findChildViewById(rootView, id);
      if (listCombinationsWin == null) {
        break missingId;
      }

      return new ListItemCombinationBinding((LinearLayout) rootView, listCombinationsGroup,
          listCombinationsRate, listCombinationsStake, listCombinationsWin);
    }
    // id still holds the id that failed. For example, if list_combinations_rate is absent, the
    // break comes right after id was set to it, so the message names that view and the stake and
    // win lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
