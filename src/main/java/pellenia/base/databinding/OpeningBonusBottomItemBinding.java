/*
 * Binds a bonus-ranking row whose root is a ConstraintLayout: five TextViews, including a divider
 * text, plus a star ImageView, each held in a final field. The inflate overloads produce the tree,
 * and bind resolves the six ids before it builds the object. Unlike the actual and daily rows,
 * this one also requires dividerTextView. Its root must be a ConstraintLayout, so the actual and
 * daily layouts cannot be bound through this class.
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

public final class OpeningBonusBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dividerTextView is a TextView, so the divider is set through text and text attributes, not
   * through a drawable.
   */
  @NonNull
  public final TextView dividerTextView;

  @NonNull
  public final TextView nickValue;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView winValue;

  private OpeningBonusBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dividerTextView, @NonNull TextView nickValue, @NonNull TextView orderValue,
      @NonNull TextView pointsValue, @NonNull ImageView starImageView, @NonNull TextView winValue) {
    this.rootView = rootView;
    this.dividerTextView = dividerTextView;
    this.nickValue = nickValue;
    this.orderValue = orderValue;
    this.pointsValue = pointsValue;
    this.starImageView = starImageView;
    this.winValue = winValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningBonusBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach. The manual addView that follows is what attaches
   * the view, and it runs only for attachToParent true with a non-null parent.
   */
  @NonNull
  public static OpeningBonusBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opening_bonus_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningBonusBottomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dividerTextView is checked first, so a layout that has every row field except the divider
    // fails at once with a message naming dividerTextView. Each lookup reassigns id before
    // searching, so the message always names the first absent view.
    missingId: {
      id = R.id.dividerTextView;
      TextView dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.nickValue;
      TextView nickValue = ViewBindings.findChildViewById(rootView, id);
      if (nickValue == null) {
        break missingId;
      }

      id = R.id.orderValue;
      TextView orderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValue == null) {
        break missingId;
      }

      id = R.id.pointsValue;
      TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.starImageView;
      // The assignment casts the found view to ImageView. A view of another class under
      // starImageView throws ClassCastException instead of the missing-view exception.
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.winValue;
      TextView winValue = ViewBindings.findChildViewById(rootView, id);
      if (winValue == null) {
        break missingId;
      }

      // This runs only when all six lookups succeed. The root is cast to ConstraintLayout, which
      // fails with ClassCastException on a RelativeLayout or LinearLayout root.
      return new OpeningBonusBottomItemBinding((ConstraintLayout) rootView, dividerTextView,
          nickValue, orderValue, pointsValue, starImageView, winValue);
    }
    // The int id is converted to its full resource name, so the message identifies the missing
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
