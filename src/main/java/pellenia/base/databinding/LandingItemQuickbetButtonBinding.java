/*
 * Binds the landing_item_quickbet_button layout, whose RelativeLayout root holds two ImageViews,
 * two TextViews and a StartCropImageView. The inflate overloads build the tree and call bind. bind
 * finds each child by id, reuses the root itself as quickbetLayout, and returns the binding or
 * throws with the resource name of the first missing child.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.StartCropImageView;

public final class LandingItemQuickbetButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstTextview;

  /**
   * Declared as the app's StartCropImageView, so the view with id image_view must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final StartCropImageView imageView;

  /**
   * Holds the same object as the private root, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout quickbetLayout;

  @NonNull
  public final TextView secondTextview;

  private LandingItemQuickbetButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView endImage, @NonNull ImageView firstImage, @NonNull TextView firstTextview,
      @NonNull StartCropImageView imageView, @NonNull RelativeLayout quickbetLayout,
      @NonNull TextView secondTextview) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.firstImage = firstImage;
    this.firstTextview = firstTextview;
    this.imageView = imageView;
    this.quickbetLayout = quickbetLayout;
    this.secondTextview = secondTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemQuickbetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemQuickbetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind gets the RelativeLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_item_quickbet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemQuickbetButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The ids here are snake_case while the fields are camelCase; renaming an id in the XML
      // needs the matching R.id reference here changed too.
      id = R.id.end_image;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_textview;
      TextView firstTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstTextview == null) {
        break missingId;
      }

      id = R.id.image_view;
      StartCropImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById never returns the
      // root. No null check applies, so this view can never be the cause of a missing-view error.
      RelativeLayout quickbetLayout = (RelativeLayout) rootView;

      // Checked after the root assignment, so a missing second_textview is still reported by id
      // like the other children.
      id = R.id.second_textview;
      TextView secondTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondTextview == null) {
        break missingId;
      }

      // rootView and quickbetLayout are passed as the same RelativeLayout instance.
      return new LandingItemQuickbetButtonBinding((RelativeLayout) rootView, endImage, firstImage,
          firstTextview, imageView, quickbetLayout, secondTextview);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
