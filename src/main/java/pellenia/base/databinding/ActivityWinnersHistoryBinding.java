/*
 * Binds the winners-history screen: inflate builds R.layout.activity_winners_history and passes it
 * to bind. bind resolves the history list, the toolbar and three sort labels and returns them in
 * an immutable holder together with the LinearLayout root. bind returns only a complete holder; at
 * the first missing view it throws and names that view's id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ActivityWinnersHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSortDate;

  @NonNull
  public final TextView tvSortOdds;

  @NonNull
  public final TextView tvSortWin;

  private ActivityWinnersHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryItems, @NonNull Toolbar toolbar, @NonNull TextView tvSortDate,
      @NonNull TextView tvSortOdds, @NonNull TextView tvSortWin) {
    this.rootView = rootView;
    this.rvHistoryItems = rvHistoryItems;
    this.toolbar = toolbar;
    this.tvSortDate = tvSortDate;
    this.tvSortOdds = tvSortOdds;
    this.tvSortWin = tvSortWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, because inflating with attach true would return
    // the parent instead of this root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_winners_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnersHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Order matters for error reporting: rv_history_items is checked first, then the toolbar, then
    // the sort labels in date, odds, win order. If tv_sort_odds and tv_sort_win are both absent,
    // id is R.id.tv_sort_odds when the block breaks, so only that one is named.
    missingId: {
      id = R.id.rv_history_items;
      RecyclerView rvHistoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sort_date;
      TextView tvSortDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDate == null) {
        break missingId;
      }

      id = R.id.tv_sort_odds;
      TextView tvSortOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOdds == null) {
        break missingId;
      }

      id = R.id.tv_sort_win;
      TextView tvSortWin = ViewBindings.findChildViewById(rootView, id);
      if (tvSortWin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException after
      // all five lookups have passed.
      return new ActivityWinnersHistoryBinding((LinearLayout) rootView, rvHistoryItems, toolbar,
          tvSortDate, tvSortOdds, tvSortWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
