/*
 * Binds the payment footer layout: a RelativeLayout root with an amount area, a currency label, an
 * amount input, an amount text and an accept button. The inflate overloads create the tree and
 * hand it to bind. bind checks five children by id in order and throws on the first one that is
 * absent. The root appears in three places: rootView, the public container field, and the cast
 * that builds both.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclPaymentFooterBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout amountLayout;

/**
 * Refers to the root itself, not to a child found by id.
 */
@NonNull
public final RelativeLayout container;

@NonNull
public final TextView currencySymbolLabel;

@NonNull
public final AppCompatButton paymentAcceptButton;

@NonNull
public final EditText paymentAmountMoneyEditText;

@NonNull
public final TextView paymentAmountText;

private InclPaymentFooterBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout amountLayout, @NonNull RelativeLayout container,
    @NonNull TextView currencySymbolLabel, @NonNull AppCompatButton paymentAcceptButton,
    @NonNull EditText paymentAmountMoneyEditText, @NonNull TextView paymentAmountText) {
  this.rootView = rootView;
  this.amountLayout = amountLayout;
  this.container = container;
  this.currencySymbolLabel = currencySymbolLabel;
  this.paymentAcceptButton = paymentAcceptButton;
  this.paymentAmountMoneyEditText = paymentAmountMoneyEditText;
  this.paymentAmountText = paymentAmountText;
}

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static InclPaymentFooterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.incl_payment_footer, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclPaymentFooterBinding bind(@NonNull View rootView) {
  int id;
  // The five lookups run amount_layout, currency_symbol_label, payment_accept_button,
  // payment_amount_money_edit_text, payment_amount_text; whichever null comes first decides the id
  // reported.
  missingId: {
    id = R.id.amount_layout;
    RelativeLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
    if (amountLayout == null) {
      break missingId;
    }

    // Taken by cast between the first and second lookups. It does not touch id, so it can never be
    // the reported missing view, but a root that is not a RelativeLayout throws ClassCastException
    // here after amount_layout has already been found.
    RelativeLayout container = (RelativeLayout) rootView;

    id = R.id.currency_symbol_label;
    TextView currencySymbolLabel = ViewBindings.findChildViewById(rootView, id);
    if (currencySymbolLabel == null) {
      break missingId;
    }

    id = R.id.payment_accept_button;
    AppCompatButton paymentAcceptButton = ViewBindings.findChildViewById(rootView, id);
    if (paymentAcceptButton == null) {
      break missingId;
    }

    id = R.id.payment_amount_money_edit_text;
    EditText paymentAmountMoneyEditText = ViewBindings.findChildViewById(rootView, id);
    if (paymentAmountMoneyEditText == null) {
      break missingId;
    }

    id = R.id.payment_amount_text;
    TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
    if (paymentAmountText == null) {
      break missingId;
    }

    // Reached only when all five lookups returned non-null views; rootView is passed both as the
    // root and as container.
    return new InclPaymentFooterBinding((RelativeLayout) rootView, amountLayout, container,
        currencySymbolLabel, paymentAcceptButton, paymentAmountMoneyEditText, paymentAmountText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
