/*
 * Binds casino_slider_item_both, a ConstraintLayout with an arrow ImageView, a RoundedImageView
 * and large and small labels. inflate creates the tree, and bind checks the four IDs in order and
 * throws on the first one absent. Its fields match CasinoSliderItemLeftBinding in name and type,
 * but the two classes share no supertype beyond ViewBinding. Code that fills either slider item
 * must therefore handle each binding class separately.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.fragments.ui.RoundedImageView;

public final class CasinoSliderItemBothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * The field is imageView but the layout ID is image_view; the lookup in bind is what joins them.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView smallLabel;

  private CasinoSliderItemBothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull RoundedImageView imageView,
      @NonNull TextView largeLabel, @NonNull TextView smallLabel) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.imageView = imageView;
    this.largeLabel = largeLabel;
    this.smallLabel = smallLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoSliderItemBothBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoSliderItemBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.casino_slider_item_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoSliderItemBothBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing lookup. If arrowImage is present but image_view is missing,
    // the error names image_view and the two label lookups never run.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Assigning to RoundedImageView checks the found view's class; an image_view of another
      // class throws ClassCastException here, not the missing-view error.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      TextView largeLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      TextView smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      // The two TextViews share a type, so largeLabel must come before smallLabel, as in the
      // constructor, or the fields swap without a compile error.
      return new CasinoSliderItemBothBinding((ConstraintLayout) rootView, arrowImage, imageView,
          largeLabel, smallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
