/*
 * Binds the casino_horizontal_category layout: a RelativeLayout root holding a title TextView and
 * a RecyclerView. inflate creates the view tree and bind looks up both children by ID, throwing a
 * NullPointerException naming the first one that is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class CasinoHorizontalCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Only the view is bound here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CasinoHorizontalCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoHorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params are built from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoHorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casino_horizontal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoHorizontalCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // category_title is searched first, then recycler_view; both must exist or the block is left
    // with id naming the missing one.
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CasinoHorizontalCategoryBinding((RelativeLayout) rootView, categoryTitle,
          recyclerView);
    }
    // The full resource name, such as package:id/recycler_view, lets the error identify the view
    // by name rather than by a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
