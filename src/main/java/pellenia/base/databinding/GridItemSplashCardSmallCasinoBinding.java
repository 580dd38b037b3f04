/*
 * Holds the views of the small splash card in its casino variant, built from the
 * grid_item_splash_card_small_casino layout. bind requires a background ImageView, an icon
 * ImageView and a name TextView under a CardView root, looked up in that order. It returns them in
 * one object whose fields are fixed at construction. Both inflate overloads end in bind, so the
 * same checks apply to new and existing views.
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

public final class GridItemSplashCardSmallCasinoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardName;

  /**
   * Refers to the root card, the same instance that getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  private GridItemSplashCardSmallCasinoBinding(@NonNull CardView rootView,
      @NonNull ImageView cardBackground, @NonNull ImageView cardIcon, @NonNull TextView cardName,
      @NonNull CardView cardView) {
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
  public static GridItemSplashCardSmallCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemSplashCardSmallCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because of the false argument. addView does that
    // afterwards if requested, and a null parent with attachToParent set fails at that call.
    View root = inflater.inflate(R.layout.grid_item_splash_card_small_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemSplashCardSmallCasinoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent. If background and icon
      // are both missing, only card_background appears in the message.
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

      // Cast is done after every child check passes, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      CardView cardView = (CardView) rootView;

      return new GridItemSplashCardSmallCasinoBinding((CardView) rootView, cardBackground, cardIcon,
          cardName, cardView);
    }
    // Turns the numeric id from the failed step into its resource entry name, which the exception
    // text then quotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
