/*
 * Binds the item_actuality_list_card layout, whose root is a CardView holding an image and two
 * text views. bind finds the image, content and title views by id and builds the binding only when
 * all three exist. Both inflate methods create the views and end in bind.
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

public final class ItemActualityListCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actualityImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemActualityListCardBinding(@NonNull CardView rootView,
      @NonNull ImageView actualityImageView, @NonNull TextView contentTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actualityImageView = actualityImageView;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView so callers can use card-specific methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemActualityListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActualityListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent lets the card's layout_ attributes be resolved against it,
    // while attachment stays with attachToParent below.
    View root = inflater.inflate(R.layout.item_actuality_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActualityListCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order image, content, title; the first null result ends the block
      // and is the only one reported.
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, which bypasses the
      // missing-view message.
      return new ItemActualityListCardBinding((CardView) rootView, actualityImageView,
          contentTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
