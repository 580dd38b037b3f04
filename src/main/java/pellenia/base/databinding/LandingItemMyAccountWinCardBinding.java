/*
 * Binds the three text views of the landing_item_my_account_win_card layout, whose root is a
 * CardView. inflate builds the tree and passes its root to bind. bind looks each child up by id
 * and returns a binding holding them, or throws naming the first id it could not find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * All fields are final and set once in bind; getRoot gives the CardView itself for adding to a
 * parent.
 */
public final class LandingItemMyAccountWinCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView gameNameTextView;

  private LandingItemMyAccountWinCardBinding(@NonNull CardView rootView,
      @NonNull TextView amountTextView, @NonNull TextView dateTimeTextView,
      @NonNull TextView gameNameTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateTimeTextView = dateTimeTextView;
    this.gameNameTextView = gameNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemMyAccountWinCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemMyAccountWinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately so bind receives
    // the CardView root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_item_my_account_win_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemMyAccountWinCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      return new LandingItemMyAccountWinCardBinding((CardView) rootView, amountTextView,
          dateTimeTextView, gameNameTextView);
    }
    // The resource name makes the failure message readable, naming the entry instead of printing a
    // generated integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
