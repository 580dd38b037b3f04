/*
 * Holds typed references to the empty-category layout: a button, a message TextView, and the
 * ConstraintLayout root. Both inflate overloads load the layout and pass the view to bind. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Callers that already have the view can call bind directly to wrap it.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferEmptyCategoryInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton edEmptyCategoryButton;

  /**
   * Same object as rootView, because bind casts the root for this field instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout edEmptyCategoryContainer;

  @NonNull
  public final TextView edEmptyCategoryMsgTextView;

  private ListOfferEmptyCategoryInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton edEmptyCategoryButton,
      @NonNull ConstraintLayout edEmptyCategoryContainer,
      @NonNull TextView edEmptyCategoryMsgTextView) {
    this.rootView = rootView;
    this.edEmptyCategoryButton = edEmptyCategoryButton;
    this.edEmptyCategoryContainer = edEmptyCategoryContainer;
    this.edEmptyCategoryMsgTextView = edEmptyCategoryMsgTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferEmptyCategoryInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferEmptyCategoryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_offer_empty_category_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferEmptyCategoryInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run button first, then message text. If both are missing, only the button's id is
    // reported, because the first failure breaks out.
    missingId: {
      id = R.id.edEmptyCategoryButton;
      AppCompatButton edEmptyCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyCategoryButton == null) {
        break missingId;
      }

      // Sits between the two lookups and cannot trigger the break. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout edEmptyCategoryContainer = (ConstraintLayout) rootView;

      id = R.id.edEmptyCategoryMsgTextView;
      TextView edEmptyCategoryMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyCategoryMsgTextView == null) {
        break missingId;
      }

      return new ListOfferEmptyCategoryInfoItemBinding((ConstraintLayout) rootView,
          edEmptyCategoryButton, edEmptyCategoryContainer, edEmptyCategoryMsgTextView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
