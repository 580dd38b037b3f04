/*
 * Binds the transaction-history row layout to typed fields: an image, an overlay view, a divider
 * line and five text views. The root LinearLayout is exposed both as the root and as
 * paymentMethod. inflate builds the layout and calls bind. bind looks up each child in turn and
 * throws on the first missing ID, naming it in the message.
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

public final class ListTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listTransactionHistoryImage;

  @NonNull
  public final View overlayView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one view, and
   * changes made through either one show in both.
   */
  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final View paymentMethodLine;

  @NonNull
  public final TextView transactionHistoryAmount;

  @NonNull
  public final TextView transactionHistoryAmountValue;

  @NonNull
  public final TextView transactionHistoryDate;

  @NonNull
  public final TextView transactionHistoryMessage;

  @NonNull
  public final TextView transactionHistoryTime;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * paymentMethod.
   */
  private ListTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listTransactionHistoryImage, @NonNull View overlayView,
      @NonNull LinearLayout paymentMethod, @NonNull View paymentMethodLine,
      @NonNull TextView transactionHistoryAmount, @NonNull TextView transactionHistoryAmountValue,
      @NonNull TextView transactionHistoryDate, @NonNull TextView transactionHistoryMessage,
      @NonNull TextView transactionHistoryTime) {
    this.rootView = rootView;
    this.listTransactionHistoryImage = listTransactionHistoryImage;
    this.overlayView = overlayView;
    this.paymentMethod = paymentMethod;
    this.paymentMethodLine = paymentMethodLine;
    this.transactionHistoryAmount = transactionHistoryAmount;
    this.transactionHistoryAmountValue = transactionHistoryAmountValue;
    this.transactionHistoryDate = transactionHistoryDate;
    this.transactionHistoryMessage = transactionHistoryMessage;
    this.transactionHistoryTime = transactionHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the layout params; addView below does the
    // attaching.
    @NonNull View root = inflater.inflate(R.layout.list_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTransactionHistoryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the thrown message can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.list_transaction_history_image;
      ImageView listTransactionHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (listTransactionHistoryImage == null) {
        break missingId;
      }

      // The ID is written in camel case, unlike the other IDs, and must be used exactly as it is
      // written here for the lookup to succeed.
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root layout itself is the payment method container.
      LinearLayout paymentMethod = (LinearLayout) rootView;

      // findChildViewById searches only below rootView, which is why paymentMethod is taken from
      // the root directly rather than looked up.
      id = R.id.payment_method_line;
      View paymentMethodLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLine == null) {
        break missingId;
      }

      id = R.id.transaction_history_amount;
      TextView transactionHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryAmount == null) {
        break missingId;
      }

      id = R.id.transaction_history_amount_value;
      TextView transactionHistoryAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryAmountValue == null) {
        break missingId;
      }

      id = R.id.transaction_history_date;
      TextView transactionHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryDate == null) {
        break missingId;
      }

      id = R.id.transaction_history_message;
      TextView transactionHistoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryMessage == null) {
        break missingId;
      }

      id = R.id.transaction_history_time;
      TextView transactionHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTime == null) {
        break missingId;
      }

      // Each of the eight lookups has succeeded by this point; the remaining field comes from the
      // root, and the argument order must match the constructor.
      return new ListTransactionHistoryBinding((LinearLayout) rootView, listTransactionHistoryImage,
          overlayView, paymentMethod, paymentMethodLine, transactionHistoryAmount,
          transactionHistoryAmountValue, transactionHistoryDate, transactionHistoryMessage,
          transactionHistoryTime);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
