/*
 * Binds the landing_item_top_leagues layout, whose LinearLayout root has one required
 * RecyclerView. inflate creates the tree, and bind looks the list up and wraps it with the root in
 * the binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemTopLeaguesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topLeaguesRecyclerView;

  private LandingItemTopLeaguesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topLeaguesRecyclerView) {
    this.rootView = rootView;
    this.topLeaguesRecyclerView = topLeaguesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemTopLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemTopLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand only when attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.landing_item_top_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemTopLeaguesBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed. The missing case throws straight
    // away, naming topLeaguesRecyclerView.
    int id = R.id.topLeaguesRecyclerView;
    RecyclerView topLeaguesRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (topLeaguesRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if rootView is not a LinearLayout.
    return new LandingItemTopLeaguesBinding((LinearLayout) rootView, topLeaguesRecyclerView);
  }
}
