/*
 * Binds the activity_casino_game layout, whose only required child is a web view of the project's
 * LollipopFixedWebView class under a coordinator root. inflate builds the tree and passes its root
 * to bind, which looks up that one id and either returns the binding or throws an exception naming
 * the id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.LollipopFixedWebView;

public final class ActivityCasinoGameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LollipopFixedWebView webView;

  private ActivityCasinoGameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasinoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasinoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_casino_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasinoGameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.webView when the block is left by break, so the
    // exception always names that view.
    missingId: {
      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCasinoGameBinding((CoordinatorLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
