/*
 * Binds a grouped bonus card: a CardView root with amount and title labels, group, info and status
 * icons, top and bottom line views and an inner ConstraintLayout. The inflate overloads build the
 * card and pass it to bind. bind resolves eight child IDs in order and also exposes the root a
 * second time as dynamicBonusRow. Any missing ID stops binding with a NullPointerException
 * carrying that ID's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowBonusCodedGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountLabel;

  /**
   * The same object as rootView; the card itself is the row, so it is cast and not looked up.
   */
  @NonNull
  public final CardView dynamicBonusRow;

  @NonNull
  public final View groupBottomLine;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ConstraintLayout groupSignLayout;

  @NonNull
  public final View groupTopLine;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView titleLabel;

  private ListRowBonusCodedGroupBinding(@NonNull CardView rootView, @NonNull TextView amountLabel,
      @NonNull CardView dynamicBonusRow, @NonNull View groupBottomLine,
      @NonNull ImageView groupIcon, @NonNull ConstraintLayout groupSignLayout,
      @NonNull View groupTopLine, @NonNull ImageView infoImageView,
      @NonNull ImageView statusImageView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.dynamicBonusRow = dynamicBonusRow;
    this.groupBottomLine = groupBottomLine;
    this.groupIcon = groupIcon;
    this.groupSignLayout = groupSignLayout;
    this.groupTopLine = groupTopLine;
    this.infoImageView = infoImageView;
    this.statusImageView = statusImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBonusCodedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBonusCodedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later keeps root as the card, not the parent that inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.list_row_bonus_coded_group, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBonusCodedGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      // The cast comes right after the first lookup, so a root that is not a CardView fails with
      // ClassCastException once amountLabel is found.
      CardView dynamicBonusRow = (CardView) rootView;

      // The top and bottom lines are typed as plain View, so any view type with these IDs passes.
      id = R.id.groupBottomLine;
      View groupBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomLine == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_sign_layout;
      // The generic lookup is cast to the declared type on assignment. A view with this ID that is
      // not a ConstraintLayout therefore throws ClassCastException and does not reach the
      // missing-ID path.
      ConstraintLayout groupSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSignLayout == null) {
        break missingId;
      }

      id = R.id.groupTopLine;
      View groupTopLine = ViewBindings.findChildViewById(rootView, id);
      if (groupTopLine == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Several parameters share a type (three ImageViews and two plain Views), so the order here
      // must match the constructor exactly; a swap would compile and bind the wrong view.
      return new ListRowBonusCodedGroupBinding((CardView) rootView, amountLabel, dynamicBonusRow,
          groupBottomLine, groupIcon, groupSignLayout, groupTopLine, infoImageView,
          statusImageView, titleLabel);
    }
    // For example, a missing titleLabel means all seven earlier lookups passed and id still holds
    // R.id.titleLabel when the resource name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
