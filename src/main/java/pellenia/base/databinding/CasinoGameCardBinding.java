/*
 * Binds the casino_game_card layout, whose root is the custom CasinoGameCard view, with a black
 * overlay, an image and a white overlay beneath it. inflate creates the card and bind finds the
 * three children by ID. A missing child ends binding with a NullPointerException naming its
 * resource.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.CasinoGameCard;

public final class CasinoGameCardBinding implements ViewBinding {
  @NonNull
  private final CasinoGameCard rootView;

  /**
   * Typed as plain View, so any view class under black_overlay is accepted; the same holds for
   * whiteOverlay.
   */
  @NonNull
  public final View blackOverlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View whiteOverlay;

  private CasinoGameCardBinding(@NonNull CasinoGameCard rootView, @NonNull View blackOverlay,
      @NonNull ImageView imageView, @NonNull View whiteOverlay) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.imageView = imageView;
    this.whiteOverlay = whiteOverlay;
  }

  @Override
  @NonNull
  public CasinoGameCard getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment waits for the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.casino_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoGameCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // The order is black_overlay, image_view, white_overlay; id is updated before each search so
    // the error names the one that failed.
    missingId: {
      id = R.id.black_overlay;
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.white_overlay;
      View whiteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (whiteOverlay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CasinoGameCard, else
      // ClassCastException.
      return new CasinoGameCardBinding((CasinoGameCard) rootView, blackOverlay, imageView,
          whiteOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
