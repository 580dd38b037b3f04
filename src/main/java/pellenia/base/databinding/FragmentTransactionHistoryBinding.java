/*
 * Gives typed access to the three required child views of the fragment_transaction_history layout:
 * a SwipeRefreshLayout, a FloatingActionButton for filtering and a RecyclerView list. Both inflate
 * overloads inflate that layout and pass the root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up each child by id and builds the instance only when all three
 * exist, so every public field is non-null on any instance. Otherwise it throws, naming the first
 * absent id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose return type narrows the
   * ViewBinding contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FloatingActionButton transactionHistoryFilter;

  @NonNull
  public final RecyclerView transactionHistoryList;

  private FragmentTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FloatingActionButton transactionHistoryFilter,
      @NonNull RecyclerView transactionHistoryList) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionHistoryFilter = transactionHistoryFilter;
    this.transactionHistoryList = transactionHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets the root's layout params be built for that parent, while
    // false keeps it detached. Attaching happens below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. If both the filter button and the list are absent, id still
    // holds R.id.transaction_history_filter when the block is left, and only that name is
    // reported.
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transaction_history_filter;
      FloatingActionButton transactionHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilter == null) {
        break missingId;
      }

      id = R.id.transaction_history_list;
      RecyclerView transactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryList == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a LinearLayout; any other root
      // type throws ClassCastException here rather than the missing-view exception.
      return new FragmentTransactionHistoryBinding((LinearLayout) rootView, swipeRefreshLayout,
          transactionHistoryFilter, transactionHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
