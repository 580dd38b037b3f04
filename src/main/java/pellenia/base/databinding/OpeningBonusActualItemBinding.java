/*
 * Binds a bonus-ranking row, a RelativeLayout with four TextViews (nick, order, points, win) and a
 * star ImageView, to an object whose final fields reference them. It shares the ids nickValue,
 * orderValue, pointsValue and starImageView with the daily and bottom bonus rows, so the same R.id
 * constants resolve here too. This row is the only one of those three that requires both winValue
 * and a RelativeLayout root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class OpeningBonusActualItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Only bind calls this constructor. That guarantees every field is non-null, because bind throws
   * before construction whenever a lookup fails.
   */
  private OpeningBonusActualItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nickValue, @NonNull TextView orderValue, @NonNull TextView pointsValue,
      @NonNull ImageView starImageView, @NonNull TextView winValue) {
    this.rootView = rootView;
    this.nickValue = nickValue;
    this.orderValue = orderValue;
    this.pointsValue = pointsValue;
    this.starImageView = starImageView;
    this.winValue = winValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningBonusActualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. addView is called separately, and only when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static OpeningBonusActualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opening_bonus_actual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningBonusActualItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The children are checked in the order nickValue, orderValue, pointsValue, starImageView,
    // winValue. Because id is reassigned before each search, the exception always reports the
    // earliest absent one.
    missingId: {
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
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      // winValue is required here. A layout that lacks it, such as the daily row's layout, fails
      // at this step with a message that names winValue.
      id = R.id.winValue;
      TextView winValue = ViewBindings.findChildViewById(rootView, id);
      if (winValue == null) {
        break missingId;
      }

      // After all five children are found, the root is cast to RelativeLayout. That cast throws
      // ClassCastException if the layout's root is of another class.
      return new OpeningBonusActualItemBinding((RelativeLayout) rootView, nickValue, orderValue,
          pointsValue, starImageView, winValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
