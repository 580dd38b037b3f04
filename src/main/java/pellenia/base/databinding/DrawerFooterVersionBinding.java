/*
 * Binds the drawer_footer_version layout, whose RelativeLayout root holds a single TextView found
 * by id. inflate always inflates detached, attaches to parent only on request, and delegates to
 * bind, which throws when that TextView is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DrawerFooterVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after construction, because bind returns a binding only when the lookup succeeds.
   */
  @NonNull
  public final TextView materialDrawerItemAppVersion;

  private DrawerFooterVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView materialDrawerItemAppVersion) {
    this.rootView = rootView;
    this.materialDrawerItemAppVersion = materialDrawerItemAppVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_footer_version, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterVersionBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is a single lookup; on failure, id already names
    // material_drawer_item_app_version for the message below.
    missingId: {
      id = R.id.material_drawer_item_app_version;
      TextView materialDrawerItemAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerItemAppVersion == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new DrawerFooterVersionBinding((RelativeLayout) rootView,
          materialDrawerItemAppVersion);
    }
    // Reached only when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
