/*
 * Wraps the layout_row_loader layout, whose FrameLayout root is the only view it exposes; there
 * are no child lookups, so binding cannot fail on a missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class LayoutRowLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutRowLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowLoaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast below and yield
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with ClassCastException.
    return new LayoutRowLoaderBinding((FrameLayout) rootView);
  }
}
