/*
 * Holds direct references to the views of the list_row_dynamic_bonus layout, a LinearLayout row
 * with a title, a description and an image. Both inflate overloads end in bind, which checks every
 * required child before building the object, so a binding never holds a null view. The root is
 * exposed both through getRoot and as dynamicBonusRow.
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

public final class ListRowDynamicBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicBonusDesc;

  @NonNull
  public final ImageView dynamicBonusImage;

  @NonNull
  public final LinearLayout dynamicBonusRow;

  @NonNull
  public final TextView dynamicBonusTitle;

  private ListRowDynamicBonusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicBonusDesc, @NonNull ImageView dynamicBonusImage,
      @NonNull LinearLayout dynamicBonusRow, @NonNull TextView dynamicBonusTitle) {
    this.rootView = rootView;
    this.dynamicBonusDesc = dynamicBonusDesc;
    this.dynamicBonusImage = dynamicBonusImage;
    this.dynamicBonusRow = dynamicBonusRow;
    this.dynamicBonusTitle = dynamicBonusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDynamicBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDynamicBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation. The parent only supplies layout params, and
    // addView attaches the row afterwards, so passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.list_row_dynamic_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDynamicBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first child not found. For
    // example, with the description present and the image absent, the message ends in the name of
    // dynamic_bonus_image.
    missingId: {
      id = R.id.dynamic_bonus_desc;
      TextView dynamicBonusDesc = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusDesc == null) {
        break missingId;
      }

      id = R.id.dynamic_bonus_image;
      ImageView dynamicBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusImage == null) {
        break missingId;
      }

      // The row is the root itself, cast rather than looked up, so a root of another type throws
      // ClassCastException.
      LinearLayout dynamicBonusRow = (LinearLayout) rootView;

      id = R.id.dynamic_bonus_title;
      TextView dynamicBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusTitle == null) {
        break missingId;
      }

      return new ListRowDynamicBonusBinding((LinearLayout) rootView, dynamicBonusDesc,
          dynamicBonusImage, dynamicBonusRow, dynamicBonusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
