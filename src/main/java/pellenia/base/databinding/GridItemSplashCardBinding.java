/*
 * Binds the grid_item_splash_card layout, whose CardView root holds a background image, an icon
 * and a name label. inflate builds the tree unattached and passes the root to bind. bind finds the
 * three children by id and exposes the root a second time as cardView. It returns an instance only
 * if all three children are present, and otherwise throws with the missing id's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class GridItemSplashCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardName;

  /**
   * References the same object as rootView; both are set from the view given to bind.
   */
  @NonNull
  public final CardView cardView;

  private GridItemSplashCardBinding(@NonNull CardView rootView, @NonNull ImageView cardBackground,
      @NonNull ImageView cardIcon, @NonNull TextView cardName, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardIcon = cardIcon;
    this.cardName = cardName;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemSplashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemSplashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_splash_card, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemSplashCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only the three child lookups can break out; the root itself is never searched for.
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // Taken from the root directly instead of looked up, because the child search does not match
      // the root's own id; this cast throws ClassCastException if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      return new GridItemSplashCardBinding((CardView) rootView, cardBackground, cardIcon, cardName,
          cardView);
    }
    // Example: if card_background and card_icon are found but card_name is not, the message ends
    // in id/card_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
