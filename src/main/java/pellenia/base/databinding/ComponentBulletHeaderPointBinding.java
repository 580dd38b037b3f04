/*
 * Wraps the component_bullet_header_point layout in an object with typed fields for both of its
 * children. The layout is a LinearLayout root with an ImageView and a TopAlignedTextView. The
 * inflate overloads hand the new tree to bind, which looks up the image first and the text second.
 * It throws naming whichever id is missing first.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.TopAlignedTextView;

public final class ComponentBulletHeaderPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView componentBulletHeaderPointImg;

  @NonNull
  public final TopAlignedTextView componentBulletHeaderPointTxv;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ComponentBulletHeaderPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentBulletHeaderPointImg,
      @NonNull TopAlignedTextView componentBulletHeaderPointTxv) {
    this.rootView = rootView;
    this.componentBulletHeaderPointImg = componentBulletHeaderPointImg;
    this.componentBulletHeaderPointTxv = componentBulletHeaderPointTxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBulletHeaderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBulletHeaderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the root is added at most once,
    // below.
    View root = inflater.inflate(R.layout.component_bullet_header_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBulletHeaderPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_bullet_header_point_img;
      ImageView componentBulletHeaderPointImg = ViewBindings.findChildViewById(rootView, id);
      if (componentBulletHeaderPointImg == null) {
        break missingId;
      }

      id = R.id.component_bullet_header_point_txv;
      // A view with this id that is not a TopAlignedTextView causes a ClassCastException at this
      // assignment, not the missing-view error.
      TopAlignedTextView componentBulletHeaderPointTxv = ViewBindings.findChildViewById(rootView, id);
      if (componentBulletHeaderPointTxv == null) {
        break missingId;
      }

      return new ComponentBulletHeaderPointBinding((LinearLayout) rootView,
          componentBulletHeaderPointImg, componentBulletHeaderPointTxv);
    }
    // Reached only by break, with id still holding the failed lookup's id. If only the text view
    // were missing, the message would name component_bullet_header_point_txv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
