/*
 * Binds a category row whose LinearLayout root holds an image and a text label. Both inflate
 * overloads lead into bind. bind casts the root, looks up the two children by ID, and throws a
 * NullPointerException naming the first one missing.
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

public final class ListPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the category container is the root itself.
   */
  @NonNull
  public final LinearLayout paymentCategory;

  @NonNull
  public final ImageView paymentCategoryImage;

  @NonNull
  public final TextView paymentCategoryText;

  private ListPaymentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentCategory, @NonNull ImageView paymentCategoryImage,
      @NonNull TextView paymentCategoryText) {
    this.rootView = rootView;
    this.paymentCategory = paymentCategory;
    this.paymentCategoryImage = paymentCategoryImage;
    this.paymentCategoryText = paymentCategoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view as the new row and not
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.list_payment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before id is set. id is assigned before every break, which keeps it definitely assigned on
      // the error path.
      LinearLayout paymentCategory = (LinearLayout) rootView;

      id = R.id.payment_category_image;
      ImageView paymentCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryImage == null) {
        break missingId;
      }

      id = R.id.payment_category_text;
      TextView paymentCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryText == null) {
        break missingId;
      }

      return new ListPaymentCategoryBinding((LinearLayout) rootView, paymentCategory,
          paymentCategoryImage, paymentCategoryText);
    }
    // Reached only through a break, so id holds either payment_category_image or
    // payment_category_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
