/*
 * Binds the landing_item_my_account_recycler layout, a RelativeLayout root holding a ProgressBar,
 * an info TextView and a RecyclerView. inflate creates the tree and passes it to bind. bind looks
 * up the three children in that order and builds the binding only when all three exist. Callers
 * then reach all three views as final fields without searching the tree again.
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

public final class LandingItemMyAccountRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recyclerInfoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private LandingItemMyAccountRecyclerBinding(@NonNull RelativeLayout rootView,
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
  public static LandingItemMyAccountRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemMyAccountRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_item_my_account_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemMyAccountRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar is searched first, so a layout missing every child reports progressBar.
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

      // Needs a RelativeLayout root; the cast throws ClassCastException for any other type.
      return new LandingItemMyAccountRecyclerBinding((RelativeLayout) rootView, progressBar,
          recyclerInfoTextView, recyclerView);
    }
    // id holds the failing lookup's id, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
