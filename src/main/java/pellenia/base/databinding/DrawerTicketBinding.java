/*
 * Binds the drawer_ticket layout, whose root RelativeLayout is also exposed as mainContent, so no
 * child lookups take place. inflate inflates detached, optionally attaches to parent, and passes
 * the view to bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class DrawerTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child.
   */
  @NonNull
  public final RelativeLayout mainContent;

  private DrawerTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_ticket, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerTicketBinding bind(@NonNull View rootView) {
    // Without any child lookups, this explicit check is the only source of the
    // NullPointerException for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as mainContent, so both fields hold one object and both casts need a
    // RelativeLayout root.
    RelativeLayout mainContent = (RelativeLayout) rootView;

    return new DrawerTicketBinding((RelativeLayout) rootView, mainContent);
  }
}
