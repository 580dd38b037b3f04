/*
 * Binds the fragment_bonus_list layout, whose five required children are all plain views: two text
 * views, a progress bar, the list and its swipe-to-refresh container. Inflation and binding follow
 * one path: inflate builds the tree, optionally attaches it, and calls bind. bind looks up each id
 * in turn and either constructs the instance or throws, naming the missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBonusListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTextView, @NonNull TextView loadingTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.loadingTextView = loadingTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.fragment_bonus_list, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true; addView on a null
    // parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in field order; the first null breaks out with id set, so only that one id
    // is reported even if later views are also missing.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reaching this line means all five lookups succeeded; the cast requires a RelativeLayout
      // root.
      return new FragmentBonusListBinding((RelativeLayout) rootView, emptyTextView,
          loadingTextView, progressBar, recyclerView, swipeRefreshLayout);
    }
    // getResourceName gives the readable package:type/name form of the id, which is more useful in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
