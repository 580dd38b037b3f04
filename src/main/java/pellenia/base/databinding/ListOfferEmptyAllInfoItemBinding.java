/*
 * Holds typed references to the views of the empty-offer layout: a ConstraintLayout root and two
 * TextViews. Both inflate overloads load the layout and hand the resulting view to bind. bind can
 * also be called on a view inflated elsewhere. It finds each child by id and builds the instance,
 * or throws a NullPointerException naming the resource id of the first child it cannot find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferEmptyAllInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout edEmptyAllContainer;

  @NonNull
  public final TextView edNoOddsMessage;

  @NonNull
  public final TextView edNoOddsTextView;

  private ListOfferEmptyAllInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout edEmptyAllContainer, @NonNull TextView edNoOddsMessage,
      @NonNull TextView edNoOddsTextView) {
    this.rootView = rootView;
    this.edEmptyAllContainer = edEmptyAllContainer;
    this.edNoOddsMessage = edNoOddsMessage;
    this.edNoOddsTextView = edNoOddsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferEmptyAllInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferEmptyAllInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachToRoot stays false.
    // The addView below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.list_offer_empty_all_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferEmptyAllInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A lookup that finds nothing breaks out of this block with id still set to the failed lookup.
    // The code after the block then reports that id.
    missingId: {
      // This cast cannot break out of the block, but it throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout edEmptyAllContainer = (ConstraintLayout) rootView;

      id = R.id.edNoOddsMessage;
      TextView edNoOddsMessage = ViewBindings.findChildViewById(rootView, id);
      if (edNoOddsMessage == null) {
        break missingId;
      }

      id = R.id.edNoOddsTextView;
      TextView edNoOddsTextView = ViewBindings.findChildViewById(rootView, id);
      if (edNoOddsTextView == null) {
        break missingId;
      }

      return new ListOfferEmptyAllInfoItemBinding((ConstraintLayout) rootView,
          edEmptyAllContainer, edNoOddsMessage, edNoOddsTextView);
    }
    // If edNoOddsMessage is found but edNoOddsTextView is not, id still holds
    // R.id.edNoOddsTextView, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
