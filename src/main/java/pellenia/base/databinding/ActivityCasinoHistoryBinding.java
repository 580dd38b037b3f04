/*
 * Binds the activity_casino_history layout: a toolbar, a swipe-to-refresh layout, a recycler view,
 * a label for an empty list, a filter floating button and a web view, all under a coordinator
 * root. inflate builds the tree from the layout and hands the root to bind. bind looks up the six
 * required views in a fixed order and returns an instance only when all six are present, so code
 * using the fields can rely on them being non-null. A missing view leads to an exception that
 * names the first absent id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;

public final class ActivityCasinoHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Kept alongside the recycler view so the screen can show this label in place of the list; the
   * binding itself does not switch between them.
   */
  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final FloatingActionButton fabHistoryFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityCasinoHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyListLabel, @NonNull FloatingActionButton fabHistoryFilter,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.fabHistoryFilter = fabHistoryFilter;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasinoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasinoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; the root is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_casino_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasinoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and each one sets id first, so a break leaves id naming the
    // first view that was not found. For example, with both recycler_view and web_view absent, the
    // break happens at recycler_view and only that name appears in the message.
    missingId: {
      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.fab_history_filter;
      FloatingActionButton fabHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabHistoryFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new ActivityCasinoHistoryBinding((CoordinatorLayout) rootView, emptyListLabel,
          fabHistoryFilter, recyclerView, swipeRefreshLayout, toolbar, webView);
    }
    // getResourceName maps the leftover id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
