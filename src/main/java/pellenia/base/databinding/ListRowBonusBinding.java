/*
 * Binds a bonus card whose CardView root holds a description label, an image, a title label and a
 * LinearLayout row. The inflate overloads build the card and pass its root to bind. bind resolves
 * the four children by ID in order. It then either builds the binding or throws, naming the first
 * ID not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bonusDescLabel;

  @NonNull
  public final ImageView bonusImageView;

  @NonNull
  public final TextView bonusTitleLabel;

  /**
   * Found by ID under the card, so unlike the root-aliased row fields in some other bindings, it
   * is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout dynamicBonusRow;

  private ListRowBonusBinding(@NonNull CardView rootView, @NonNull TextView bonusDescLabel,
      @NonNull ImageView bonusImageView, @NonNull TextView bonusTitleLabel,
      @NonNull LinearLayout dynamicBonusRow) {
    this.rootView = rootView;
    this.bonusDescLabel = bonusDescLabel;
    this.bonusImageView = bonusImageView;
    this.bonusTitleLabel = bonusTitleLabel;
    this.dynamicBonusRow = dynamicBonusRow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it comes next, so that bind is given
    // the card.
    View root = inflater.inflate(R.layout.list_row_bonus, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bonusDescLabel;
      TextView bonusDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusDescLabel == null) {
        break missingId;
      }

      id = R.id.bonusImageView;
      ImageView bonusImageView = ViewBindings.findChildViewById(rootView, id);
      if (bonusImageView == null) {
        break missingId;
      }

      id = R.id.bonusTitleLabel;
      TextView bonusTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitleLabel == null) {
        break missingId;
      }

      // Looked up last, so it is reported missing only when the three views before it exist.
      id = R.id.dynamic_bonus_row;
      LinearLayout dynamicBonusRow = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusRow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, raised only after all four
      // lookups succeed.
      return new ListRowBonusBinding((CardView) rootView, bonusDescLabel, bonusImageView,
          bonusTitleLabel, dynamicBonusRow);
    }
    // For example, a missing bonusImageView leaves id at R.id.bonusImageView. getResourceName
    // turns it into the package:id/bonusImageView name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
