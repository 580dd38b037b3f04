/*
 * Binds a payment bank-account row: a LinearLayout root with an image, two TextViews, two status
 * ImageViews and a divider View. bind looks up six children by ID in field order. paymentMethod is
 * not looked up, because it is the root itself, so it and the private rootView field reference one
 * object. Any missing child makes bind throw with that ID's resource name, so every public field
 * is non-null once the binding is built.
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

public final class ListNigeriaPaymentBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankAccountBankImage;

  @NonNull
  public final TextView bankAccountBankName;

  @NonNull
  public final TextView bankAccountBankNumber;

  @NonNull
  public final ImageView bankAccountStatus;

  @NonNull
  public final ImageView bankAccountStatusNegative;

  /**
   * The root LinearLayout exposed as a public field; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout paymentMethod;

  /**
   * Typed as plain View, so any view class that carries payment_method_line satisfies bind without
   * a narrower cast.
   */
  @NonNull
  public final View paymentMethodLine;

  private ListNigeriaPaymentBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankAccountBankImage, @NonNull TextView bankAccountBankName,
      @NonNull TextView bankAccountBankNumber, @NonNull ImageView bankAccountStatus,
      @NonNull ImageView bankAccountStatusNegative, @NonNull LinearLayout paymentMethod,
      @NonNull View paymentMethodLine) {
    this.rootView = rootView;
    this.bankAccountBankImage = bankAccountBankImage;
    this.bankAccountBankName = bankAccountBankName;
    this.bankAccountBankNumber = bankAccountBankNumber;
    this.bankAccountStatus = bankAccountStatus;
    this.bankAccountStatusNegative = bankAccountStatusNegative;
    this.paymentMethod = paymentMethod;
    this.paymentMethodLine = paymentMethodLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNigeriaPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNigeriaPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_nigeria_payment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of the six IDs not found, or ClassCastException
   * if the root is not a LinearLayout.
   */
  @NonNull
  public static ListNigeriaPaymentBankAccountBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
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

      id = R.id.bank_account_status;
      ImageView bankAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountStatus == null) {
        break missingId;
      }

      id = R.id.bank_account_status_negative;
      ImageView bankAccountStatusNegative = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountStatusNegative == null) {
        break missingId;
      }

      // The root is cast before the last lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even if payment_method_line is also missing; this step does not
      // change id.
      LinearLayout paymentMethod = (LinearLayout) rootView;

      id = R.id.payment_method_line;
      View paymentMethodLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLine == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as paymentMethod.
      return new ListNigeriaPaymentBankAccountBinding((LinearLayout) rootView, bankAccountBankImage,
          bankAccountBankName, bankAccountBankNumber, bankAccountStatus, bankAccountStatusNegative,
          paymentMethod, paymentMethodLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
