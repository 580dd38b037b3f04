/*
 * Wraps the casino_slider_item_right layout so callers reach its children through typed fields.
 * The layout has a ConstraintLayout root holding an arrow image, a RoundedImageView and two text
 * labels. The inflate overloads build the view tree and hand it to bind. bind checks each required
 * child by id and only constructs the object once all four are found.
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

public final class CasinoSliderItemRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView smallLabel;

  /**
   * Private, so only bind calls it, after confirming every child exists.
   */
  private CasinoSliderItemRightBinding(@NonNull ConstraintLayout rootView,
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
  public static CasinoSliderItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoSliderItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casino_slider_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoSliderItemRightBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block and skips the return. arrowImage is checked
    // first, so a layout missing every child reports arrowImage.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The found view must be a RoundedImageView; a view of another type under this id fails the
      // assignment with ClassCastException.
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

      return new CasinoSliderItemRightBinding((ConstraintLayout) rootView, arrowImage, imageView,
          largeLabel, smallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
