/*
 * Holds typed references to a list header made of a LinearLayout root with an icon, a name label
 * and an up/down image. The inflate overloads load the layout and delegate to bind. bind finds the
 * three children in order and builds the instance. If any child is absent, bind throws a
 * NullPointerException with that child's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final ImageView upDownImageView;

  private ListOfferHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView sportIcon,
      @NonNull TextView sportName, @NonNull ImageView upDownImageView) {
    this.rootView = rootView;
    this.sportIcon = sportIcon;
    this.sportName = sportName;
    this.upDownImageView = upDownImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true, the explicit
    // addView below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_offer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run sportIcon, sportName, then upDownImageView. The first missing one ends the block
    // with id pointing at it.
    missingId: {
      id = R.id.sportIcon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sportName;
      TextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.upDownImageView;
      ImageView upDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (upDownImageView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a wrong root type
      // shows up as ClassCastException only when no child is missing.
      return new ListOfferHeaderBinding((LinearLayout) rootView, sportIcon, sportName,
          upDownImageView);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a layout without
    // upDownImageView yields that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
