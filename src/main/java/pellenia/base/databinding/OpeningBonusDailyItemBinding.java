/*
 * Binds the daily bonus-ranking row, a RelativeLayout with nick, order and points TextViews and a
 * star ImageView, to an object that keeps a final reference to each. inflate creates the tree and
 * calls bind. bind resolves the four ids in turn and calls the private constructor only when none
 * is absent. This row requires no win or divider view, so layouts that do contain those ids still
 * bind here, because extra children are ignored.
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

public final class OpeningBonusDailyItemBinding implements ViewBinding {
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

  private OpeningBonusDailyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nickValue, @NonNull TextView orderValue, @NonNull TextView pointsValue,
      @NonNull ImageView starImageView) {
    this.rootView = rootView;
    this.nickValue = nickValue;
    this.orderValue = orderValue;
    this.pointsValue = pointsValue;
    this.starImageView = starImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningBonusDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the layout parameters.
   * addView runs afterwards if attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static OpeningBonusDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opening_bonus_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningBonusDailyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four ids are looked up in order, and id is overwritten before each one. A break therefore
    // reports the first missing view. For example, with pointsValue and starImageView both absent,
    // the message names pointsValue.
    missingId: {
      id = R.id.nickValue;
      // findChildViewById searches the root's descendants, so the TextViews may sit at any depth
      // under the RelativeLayout.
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

      // The root is cast to RelativeLayout only after all four lookups succeed. A ConstraintLayout
      // root, like the bottom row's, throws ClassCastException here.
      return new OpeningBonusDailyItemBinding((RelativeLayout) rootView, nickValue, orderValue,
          pointsValue, starImageView);
    }
    // The message is the fixed prefix joined with the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
