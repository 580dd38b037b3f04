/*
 * Wraps a LinearLayout row that shows a bank account: an image, three text fields, a status image
 * and a separator view. The inflate overloads create the row and hand its root to bind. bind looks
 * up the six child views by ID in a fixed order. It then either builds the binding or throws,
 * naming the first view that is missing.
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

public final class ListPaymentBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankAccountBankImage;

  @NonNull
  public final TextView bankAccountBankName;

  @NonNull
  public final TextView bankAccountBankNumber;

  @NonNull
  public final TextView bankAccountId;

  @NonNull
  public final ImageView bankAccountStatus;

  /**
   * The same object as the root view; the payment method container is the root itself, so it is
   * taken by cast and not by ID lookup.
   */
  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final View paymentMethodLine;

  private ListPaymentBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankAccountBankImage, @NonNull TextView bankAccountBankName,
      @NonNull TextView bankAccountBankNumber, @NonNull TextView bankAccountId,
      @NonNull ImageView bankAccountStatus, @NonNull LinearLayout paymentMethod,
      @NonNull View paymentMethodLine) {
    this.rootView = rootView;
    this.bankAccountBankImage = bankAccountBankImage;
    this.bankAccountBankName = bankAccountBankName;
    this.bankAccountBankNumber = bankAccountBankNumber;
    this.bankAccountId = bankAccountId;
    this.bankAccountStatus = bankAccountStatus;
    this.paymentMethod = paymentMethod;
    this.paymentMethodLine = paymentMethodLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens on the next lines so
    // that bind gets the row itself.
    View root = inflater.inflate(R.layout.list_payment_bank_account, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the view that was
    // not found and the code after the block can report it.
    missingId: {
      id = R.id.bank_account_bank_image;
      ImageView bankAccountBankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankImage == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_name;
      TextView bankAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankName == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_number;
      TextView bankAccountBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankNumber == null) {
        break missingId;
      }

      id = R.id.bank_account_id;
      TextView bankAccountId = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountId == null) {
        break missingId;
      }

      id = R.id.bank_account_status;
      ImageView bankAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException and never reaches the
      // missing-ID path.
      LinearLayout paymentMethod = (LinearLayout) rootView;

      id = R.id.payment_method_line;
      View paymentMethodLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLine == null) {
        break missingId;
      }

      return new ListPaymentBankAccountBinding((LinearLayout) rootView, bankAccountBankImage,
          bankAccountBankName, bankAccountBankNumber, bankAccountId, bankAccountStatus,
          paymentMethod, paymentMethodLine);
    }
    // For example, if bank_account_status is absent, the checks for the image, name, number and ID
    // pass. The break then leaves id at R.id.bank_account_status, and the message ends with that
    // ID's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
