/*
 * Binds the landing_item_bonus_card layout, rooted in a CardView, to an ImageView, a name TextView
 * and a plain View. inflate creates the layout and passes the root to bind, or bind takes a root
 * the caller already has. The three children are resolved in order, and the object is built only
 * when none is missing.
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

public final class LandingItemBonusCardBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bonusImageView;

  @NonNull
  public final TextView bonusNameTextView;

  /**
   * Declared as a plain View, so it offers only View methods unless cast.
   */
  @NonNull
  public final View bottomView;

  private LandingItemBonusCardBinding(@NonNull CardView rootView,
      @NonNull ImageView bonusImageView, @NonNull TextView bonusNameTextView,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.bonusImageView = bonusImageView;
    this.bonusNameTextView = bonusNameTextView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the card itself comes back rather than parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.landing_item_bonus_card, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemBonusCardBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.bonusImageView;
      ImageView bonusImageView = ViewBindings.findChildViewById(rootView, id);
      if (bonusImageView == null) {
        break missingId;
      }

      id = R.id.bonusNameTextView;
      TextView bonusNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusNameTextView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root that is not a CardView
      // throws a ClassCastException here.
      return new LandingItemBonusCardBinding((CardView) rootView, bonusImageView, bonusNameTextView,
          bottomView);
    }
    // Example: if bonusNameTextView is absent, id holds R.id.bonusNameTextView when the block
    // exits, and the message names that id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
