/*
 * Wraps the component_bullet_point layout, a LinearLayout root holding one TopAlignedTextView, so
 * callers get that view as a typed field. inflate creates the tree and bind verifies the single
 * required child before constructing the object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.TopAlignedTextView;

public final class ComponentBulletPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopAlignedTextView componentBulletPointTxv;

  private ComponentBulletPointBinding(@NonNull LinearLayout rootView,
      @NonNull TopAlignedTextView componentBulletPointTxv) {
    this.rootView = rootView;
    this.componentBulletPointTxv = componentBulletPointTxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBulletPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_bullet_point_txv;
      TopAlignedTextView componentBulletPointTxv = ViewBindings.findChildViewById(rootView, id);
      if (componentBulletPointTxv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ComponentBulletPointBinding((LinearLayout) rootView, componentBulletPointTxv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
