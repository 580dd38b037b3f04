/*
 * Wraps the drawer_footer layout, whose whole content is a single ImageView root with no bound
 * children. The inflate methods inflate it and call bind, which only checks and casts the root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class DrawerFooterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The binding holds nothing but the root, because the layout has no child views with ids to
   * bind.
   */
  private DrawerFooterBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.drawer_footer, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is the only failure reported as a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException.
    return new DrawerFooterBinding((ImageView) rootView);
  }
}
