/*
 * Binds landing_item_topbetting_empty, a RelativeLayout root with a required TextView and
 * ProgressBar. It uses the same inflate-then-bind path as the other bindings here: inflate builds
 * the tree, and bind resolves both children and fails fast on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemTopbettingEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ProgressBar progressBar;

  private LandingItemTopbettingEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemTopbettingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemTopbettingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's own root; parent only
    // supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_item_topbetting_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemTopbettingEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If emptyTextView is missing, the progressBar lookup never runs and id stays
    // R.id.emptyTextView for the error message.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new LandingItemTopbettingEmptyBinding((RelativeLayout) rootView, emptyTextView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
