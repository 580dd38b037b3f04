/*
 * Binds the fragment_analysis_list layout to three typed views (a FloatingActionButton, a
 * RecyclerView and a SwipeRefreshLayout) under a RelativeLayout root. The inflate methods create
 * the tree and pass it to bind. Bind looks up filterFab, recyclerView and swipeRefreshLayout in
 * that order and throws NullPointerException naming the first one missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;

public final class FragmentAnalysisListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentAnalysisListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton filterFab, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.filterFab = filterFab;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because LayoutInflater returns the parent, not the inflated view,
    // when attaching.
    View root = inflater.inflate(R.layout.fragment_analysis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A successful pass returns inside the block. Falling out of it means id holds the id that was
    // not found, for example R.id.recyclerView if filterFab exists but recyclerView does not.
    missingId: {
      id = R.id.filterFab;
      FloatingActionButton filterFab = ViewBindings.findChildViewById(rootView, id);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new FragmentAnalysisListBinding((RelativeLayout) rootView, filterFab, recyclerView,
          swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name for the message, such as a name ending in
    // id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
