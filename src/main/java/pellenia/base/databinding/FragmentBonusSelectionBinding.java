/*
 * Wraps the fragment_bonus_selection layout, whose root is a NestedScrollView, exposing three rows
 * with their images plus a RecyclerView for a further list. The inflate overloads create the tree,
 * and bind looks up seven ids in a fixed order. bind either throws a NullPointerException naming
 * the first missing id or constructs the holder.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusSelectionBinding implements ViewBinding {
  /**
   * getRoot() returns this scroll view; the other fields are views found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView baseBonusImage;

  @NonNull
  public final LinearLayout bonusRow;

  @NonNull
  public final RecyclerView dynamicBonusList;

  @NonNull
  public final ImageView scoutBonusImage;

  @NonNull
  public final LinearLayout scoutBonusRow;

  @NonNull
  public final ImageView xxlBonusImage;

  /**
   * Unlike bonusRow and scoutBonusRow, which are LinearLayout, this row is a RelativeLayout, so
   * code that treats all rows alike must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout xxlBonusRow;

  private FragmentBonusSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView baseBonusImage, @NonNull LinearLayout bonusRow,
      @NonNull RecyclerView dynamicBonusList, @NonNull ImageView scoutBonusImage,
      @NonNull LinearLayout scoutBonusRow, @NonNull ImageView xxlBonusImage,
      @NonNull RelativeLayout xxlBonusRow) {
    this.rootView = rootView;
    this.baseBonusImage = baseBonusImage;
    this.bonusRow = bonusRow;
    this.dynamicBonusList = dynamicBonusList;
    this.scoutBonusImage = scoutBonusImage;
    this.scoutBonusRow = scoutBonusRow;
    this.xxlBonusImage = xxlBonusImage;
    this.xxlBonusRow = xxlBonusRow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies only layout parameters; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_bonus_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it naming the view that was not
    // found. If dynamic_bonus_list is absent, the message names it and the images already found
    // are dropped.
    missingId: {
      id = R.id.base_bonus_image;
      ImageView baseBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (baseBonusImage == null) {
        break missingId;
      }

      id = R.id.bonus_row;
      LinearLayout bonusRow = ViewBindings.findChildViewById(rootView, id);
      if (bonusRow == null) {
        break missingId;
      }

      id = R.id.dynamic_bonus_list;
      // The generic lookup casts at this assignment, so a view of a different type under
      // dynamic_bonus_list throws ClassCastException instead of returning null.
      RecyclerView dynamicBonusList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusList == null) {
        break missingId;
      }

      id = R.id.scout_bonus_image;
      ImageView scoutBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (scoutBonusImage == null) {
        break missingId;
      }

      id = R.id.scout_bonus_row;
      LinearLayout scoutBonusRow = ViewBindings.findChildViewById(rootView, id);
      if (scoutBonusRow == null) {
        break missingId;
      }

      id = R.id.xxl_bonus_image;
      ImageView xxlBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (xxlBonusImage == null) {
        break missingId;
      }

      id = R.id.xxl_bonus_row;
      RelativeLayout xxlBonusRow = ViewBindings.findChildViewById(rootView, id);
      if (xxlBonusRow == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; otherwise the cast throws
      // ClassCastException.
      return new FragmentBonusSelectionBinding((NestedScrollView) rootView, baseBonusImage,
          bonusRow, dynamicBonusList, scoutBonusImage, scoutBonusRow, xxlBonusImage, xxlBonusRow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
