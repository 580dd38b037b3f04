/*
 * Holds typed references to the LinearLayout root of payment_method_row and fourteen of its child
 * views. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so a binding exists only once every child has been found. bind looks the ids up in
 * a fixed order, sorted by name rather than by position in the layout, and stops at the first one
 * that is absent. The fields are final and set once, and the binding keeps no other state.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for payment_method_row, one payment method or bank account in the payment list. The
 * whole row takes the click, so the radio button is not clickable itself.
 */
public final class PaymentMethodRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose LinearLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardNumberContainer;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardsPaymentsInfo;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView mobilePaymentsInfo;

  @NonNull
  public final TextView paymentMethodBankName;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final TextView paymentMethodFee;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodLimit;

  /**
   * findChildViewById is generic, so assigning its result to AppCompatRadioButton casts it; a view
   * with this id but of another class fails in bind with ClassCastException rather than later at
   * use.
   */
  @NonNull
  public final AppCompatRadioButton paymentMethodRb;

  @NonNull
  public final ImageView paymentMethodSelectedImage;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final ImageView removeCardImageView;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind.
   */
  private PaymentMethodRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNumberContainer, @NonNull TextView cardNumberLabel,
      @NonNull TextView cardsPaymentsInfo, @NonNull LinearLayout infoContainer,
      @NonNull TextView mobilePaymentsInfo, @NonNull TextView paymentMethodBankName,
      @NonNull TextView paymentMethodDescription, @NonNull TextView paymentMethodFee,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodLimit,
      @NonNull AppCompatRadioButton paymentMethodRb, @NonNull ImageView paymentMethodSelectedImage,
      @NonNull TextView paymentMethodTitle, @NonNull ImageView removeCardImageView) {
    this.rootView = rootView;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberLabel = cardNumberLabel;
    this.cardsPaymentsInfo = cardsPaymentsInfo;
    this.infoContainer = infoContainer;
    this.mobilePaymentsInfo = mobilePaymentsInfo;
    this.paymentMethodBankName = paymentMethodBankName;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodFee = paymentMethodFee;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodLimit = paymentMethodLimit;
    this.paymentMethodRb = paymentMethodRb;
    this.paymentMethodSelectedImage = paymentMethodSelectedImage;
    this.paymentMethodTitle = paymentMethodTitle;
    this.removeCardImageView = removeCardImageView;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout; it is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static PaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The adapter passes the RecyclerView as parent so the row gets its layout params, and attaches
    // nothing itself.
    View root = inflater.inflate(R.layout.payment_method_row, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps root as this layout's own
    // view, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so an attached row is still checked for
    // every child.
    return bind(root);
  }

  /**
   * Needs a root whose subtree holds all fourteen ids; it returns the binding or throws, and never
   * returns null.
   */
  @NonNull
  public static PaymentMethodRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block past the return and lands on the error lines, with id still
    // holding the id of the lookup that failed.
    missingId: {
      // For example, if card_number_container is found but card_number_label is not, id is
      // R.id.card_number_label at the break, so the message names that id.
      id = R.id.card_number_container;
      LinearLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.cards_payments_info;
      TextView cardsPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardsPaymentsInfo == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.mobile_payments_info;
      TextView mobilePaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentsInfo == null) {
        break missingId;
      }

      id = R.id.payment_method_bank_name;
      TextView paymentMethodBankName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBankName == null) {
        break missingId;
      }

      id = R.id.payment_method_description;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.payment_method_fee;
      TextView paymentMethodFee = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodFee == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_limit;
      TextView paymentMethodLimit = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLimit == null) {
        break missingId;
      }

      id = R.id.payment_method_rb;
      AppCompatRadioButton paymentMethodRb = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRb == null) {
        break missingId;
      }

      id = R.id.payment_method_selected_image;
      ImageView paymentMethodSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelectedImage == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control reach the constructor.
      id = R.id.remove_card_image_view;
      ImageView removeCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeCardImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new PaymentMethodRowBinding((LinearLayout) rootView, cardNumberContainer,
          cardNumberLabel, cardsPaymentsInfo, infoContainer, mobilePaymentsInfo,
          paymentMethodBankName, paymentMethodDescription, paymentMethodFee, paymentMethodIcon,
          paymentMethodLimit, paymentMethodRb, paymentMethodSelectedImage, paymentMethodTitle,
          removeCardImageView);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order; a second missing view shows up
    // only after the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
