/*
 * Inflates a row layout whose root is a CardView, or wraps an existing one, and keeps typed
 * references to three child views plus the root, exposed again as dynamicBonusRow. Both inflate
 * overloads finish in bind, and bind builds the object only after every lookup succeeds.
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

public final class ListRowBonusFreespinGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countLabel;

  /**
   * Same object as rootView; bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final CardView dynamicBonusRow;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView titleLabel;

  private ListRowBonusFreespinGroupBinding(@NonNull CardView rootView,
      @NonNull TextView countLabel, @NonNull CardView dynamicBonusRow,
      @NonNull ImageView infoImageView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.dynamicBonusRow = dynamicBonusRow;
    this.infoImageView = infoImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row is left unattached, and the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static ListRowBonusFreespinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since otherwise addView is called on
   * parent.
   */
  @NonNull
  public static ListRowBonusFreespinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated card, not parent; attaching
    // happens through addView just below.
    View root = inflater.inflate(R.layout.list_row_bonus_freespin_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBonusFreespinGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // Runs only after countLabel was found; a root that is not a CardView throws
      // ClassCastException at this cast.
      CardView dynamicBonusRow = (CardView) rootView;

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ListRowBonusFreespinGroupBinding((CardView) rootView, countLabel, dynamicBonusRow,
          infoImageView, titleLabel);
    }
    // The name is that of the first missing view in lookup order: countLabel, then infoImageView,
    // then titleLabel. A card that lacks both of the last two reports infoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
