/*
 * Binds the landing_item_bonuses_recycler layout to a RelativeLayout root holding a ProgressBar,
 * an info TextView and a RecyclerView. inflate builds the layout and passes its root to bind, and
 * bind also accepts a root that already exists. The children are looked up one by one in a fixed
 * order, and the binding is built only if all three exist, so its fields are never null.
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

public final class LandingItemBonusesRecyclerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recyclerInfoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private LandingItemBonusesRecyclerBinding(@NonNull RelativeLayout rootView,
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
  public static LandingItemBonusesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemBonusesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, is returned and then bound; attaching
    // is handled by the following step.
    View root = inflater.inflate(R.layout.landing_item_bonuses_recycler, parent, false);
    // parent has to be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemBonusesRecyclerBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Lookup order decides the error: with several views missing, only the first one in this
      // order, starting at progressBar, is reported.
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

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new LandingItemBonusesRecyclerBinding((RelativeLayout) rootView, progressBar,
          recyclerInfoTextView, recyclerView);
    }
    // Example: if progressBar is missing, the block exits at once with id equal to
    // R.id.progressBar, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
