/*
 * Gives typed access to the four child views of the landing_item_actuality_card layout, whose root
 * is a CardView. inflate builds the layout and passes its root to bind. bind looks up each child
 * by ID, throws naming the first one absent, and otherwise builds an instance holding them
 * together with the root.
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

public final class LandingItemActualityCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actualityImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView titleTextView;

  private LandingItemActualityCardBinding(@NonNull CardView rootView,
      @NonNull ImageView actualityImageView, @NonNull TextView contentTextView,
      @NonNull TextView dateTimeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actualityImageView = actualityImageView;
    this.contentTextView = contentTextView;
    this.dateTimeTextView = dateTimeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemActualityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemActualityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the card itself, while a parent, if given,
    // supplies its layout params. Attaching happens below only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.landing_item_actuality_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemActualityCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID being looked up, so a break leaves it naming the missing view. For example,
    // a layout lacking dateTimeTextView is reported under that ID, and titleTextView is never
    // checked.
    missingId: {
      id = R.id.actualityImageView;
      ImageView actualityImageView = ViewBindings.findChildViewById(rootView, id);
      if (actualityImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to CardView throws a ClassCastException if bind is given a root of another type,
      // even when all four children exist.
      return new LandingItemActualityCardBinding((CardView) rootView, actualityImageView,
          contentTextView, dateTimeTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
