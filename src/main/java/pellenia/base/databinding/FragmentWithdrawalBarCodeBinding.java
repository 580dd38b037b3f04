/*
 * Binds the fragment_withdrawal_bar_code layout, rooted in a LinearLayout, to an object with five
 * required views: four TextViews and one ImageView. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each id in turn and either returns the populated instance or
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragmentWithdrawalBarCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView barcodeImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView sportboxCodeTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private, so instances come only from bind. Four parameters are TextViews, so swapping any two
   * still compiles but shows data in the wrong view; the order must match the call at the end of
   * bind.
   */
  private FragmentWithdrawalBarCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView barcodeImageView,
      @NonNull TextView dateTextView, @NonNull TextView sportboxCodeTextView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.barcodeImageView = barcodeImageView;
    this.dateTextView = dateTextView;
    this.sportboxCodeTextView = sportboxCodeTextView;
    this.statusTextView = statusTextView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_withdrawal_bar_code, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBarCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a break, id holds the value tried last; for example, if only status_text_view is missing,
    // all four earlier lookups succeed and the message names status_text_view.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.barcode_image_view;
      ImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.sportbox_code_text_view;
      TextView sportboxCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportboxCodeTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new FragmentWithdrawalBarCodeBinding((LinearLayout) rootView, amountTextView,
          barcodeImageView, dateTextView, sportboxCodeTextView, statusTextView);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
