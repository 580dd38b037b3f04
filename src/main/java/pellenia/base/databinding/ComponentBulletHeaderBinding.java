/*
 * Wraps the component_bullet_header layout, a LinearLayout root with a single TextView, in an
 * object exposing that TextView as a field. inflate builds the tree and bind checks the one
 * required child, throwing if it is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ComponentBulletHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView componentBulletHeaderTxv;

  private ComponentBulletHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView componentBulletHeaderTxv) {
    this.rootView = rootView;
    this.componentBulletHeaderTxv = componentBulletHeaderTxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBulletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBulletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_bullet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBulletHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_bullet_header_txv;
      TextView componentBulletHeaderTxv = ViewBindings.findChildViewById(rootView, id);
      if (componentBulletHeaderTxv == null) {
        break missingId;
      }

      return new ComponentBulletHeaderBinding((LinearLayout) rootView, componentBulletHeaderTxv);
    }
    // Only reached after the lookup failed; the resource name makes the error readable where a raw
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
