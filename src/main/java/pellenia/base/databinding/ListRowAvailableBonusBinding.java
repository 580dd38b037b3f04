/*
 * Binds a bonus row laid out in a ConstraintLayout with three text labels and two images. The
 * inflate overloads create the layout and pass its root to bind. bind checks the five child IDs
 * one after another and builds the binding only when all are found. Otherwise it throws with the
 * name of the first missing ID. No field here refers to the root a second time.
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

/**
 * Holds only view references, fixed at bind time; every field is final.
 */
public final class ListRowAvailableBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusCountLabel;

  @NonNull
  public final ImageView bonusStateImageView;

  @NonNull
  public final TextView bonusStateLabel;

  @NonNull
  public final TextView bonusTitleLabel;

  @NonNull
  public final ImageView iconImageView;

  private ListRowAvailableBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusCountLabel, @NonNull ImageView bonusStateImageView,
      @NonNull TextView bonusStateLabel, @NonNull TextView bonusTitleLabel,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.bonusCountLabel = bonusCountLabel;
    this.bonusStateImageView = bonusStateImageView;
    this.bonusStateLabel = bonusStateLabel;
    this.bonusTitleLabel = bonusTitleLabel;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAvailableBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAvailableBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout parameters; the row is not attached yet, so root
    // is the row itself.
    View root = inflater.inflate(R.layout.list_row_available_bonus, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAvailableBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which ID is reported when several are absent. With both
    // bonusStateLabel and iconImageView missing, the chain stops at bonusStateLabel and only that
    // name appears in the message.
    missingId: {
      id = R.id.bonusCountLabel;
      TextView bonusCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusCountLabel == null) {
        break missingId;
      }

      id = R.id.bonusStateImageView;
      ImageView bonusStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (bonusStateImageView == null) {
        break missingId;
      }

      id = R.id.bonusStateLabel;
      TextView bonusStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusStateLabel == null) {
        break missingId;
      }

      id = R.id.bonusTitleLabel;
      TextView bonusTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitleLabel == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast works only when the layout root is a ConstraintLayout; any other type throws
      // ClassCastException, and only after all five lookups have passed.
      return new ListRowAvailableBonusBinding((ConstraintLayout) rootView, bonusCountLabel,
          bonusStateImageView, bonusStateLabel, bonusTitleLabel, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
