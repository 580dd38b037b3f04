/*
 * Binds the item_ticket_edit_add layout, giving typed access to an image, a label and the root
 * layout. Inflating goes through bind, which needs only two child lookups because the third field
 * is the root itself. If either child is missing, bind throws a NullPointerException with that
 * child's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ItemTicketEditAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addOddsImage;

  @NonNull
  public final TextView addOddsLabel;

  @NonNull
  public final ConstraintLayout itemRelativeLayout;

  private ItemTicketEditAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addOddsImage, @NonNull TextView addOddsLabel,
      @NonNull ConstraintLayout itemRelativeLayout) {
    this.rootView = rootView;
    this.addOddsImage = addOddsImage;
    this.addOddsLabel = addOddsLabel;
    this.itemRelativeLayout = itemRelativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root; attaching, when asked
    // for, is done by addView with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_ticket_edit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketEditAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addOddsImage;
      ImageView addOddsImage = ViewBindings.findChildViewById(rootView, id);
      if (addOddsImage == null) {
        break missingId;
      }

      id = R.id.addOddsLabel;
      TextView addOddsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addOddsLabel == null) {
        break missingId;
      }

      // No lookup is made for this view: it is the root, so itemRelativeLayout and getRoot refer
      // to the same object, and the cast requires that root to be a ConstraintLayout.
      ConstraintLayout itemRelativeLayout = (ConstraintLayout) rootView;

      return new ItemTicketEditAddBinding((ConstraintLayout) rootView, addOddsImage, addOddsLabel,
          itemRelativeLayout);
    }
    // Only reached after a failed lookup, so id is addOddsImage or addOddsLabel, whichever was
    // tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
