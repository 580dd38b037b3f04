/*
 * Binds the landing_item_analysis_recycler layout to its RelativeLayout root and to a ProgressBar,
 * an info TextView and a RecyclerView. Either inflate creates the layout and sends its root
 * through bind, or a caller calls bind on an existing root. bind finds each child in turn and
 * stops at the first one missing, so a binding object exists only when all three views are
 * present.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemAnalysisRecyclerBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recyclerInfoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private LandingItemAnalysisRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView recyclerInfoTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerInfoTextView = recyclerInfoTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemAnalysisRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters from the XML are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemAnalysisRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the new root rather than parent, which bind needs in order
    // to search and cast the right view.
    View root = inflater.inflate(R.layout.landing_item_analysis_recycler, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemAnalysisRecyclerBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerInfoTextView;
      TextView recyclerInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast happens only after the three lookups succeed, so a non-RelativeLayout root
      // yields a ClassCastException instead of the missing-view error.
      return new LandingItemAnalysisRecyclerBinding((RelativeLayout) rootView, progressBar,
          recyclerInfoTextView, recyclerView);
    }
    // Example: with recyclerView missing and the other two present, id ends as R.id.recyclerView
    // and the thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
