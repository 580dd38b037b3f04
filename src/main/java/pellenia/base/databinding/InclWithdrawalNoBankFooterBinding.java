/*
 * Binds the incl_withdrawal_no_bank_footer layout, whose root is a RelativeLayout rather than a
 * LinearLayout. The root holds a nested RelativeLayout, a currency label, an amount EditText, an
 * amount text and an accept button. bind resolves all five by id and builds the instance only when
 * none is missing. Both inflate methods end in bind, so the same checks apply to freshly inflated
 * and to existing views.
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

public final class InclWithdrawalNoBankFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final TextView currencySymbolLabel;

  @NonNull
  public final EditText paymentAmountMoneyEditText;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final AppCompatButton paymentNoBankAcceptButton;

  private InclWithdrawalNoBankFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout amountLayout, @NonNull TextView currencySymbolLabel,
      @NonNull EditText paymentAmountMoneyEditText, @NonNull TextView paymentAmountText,
      @NonNull AppCompatButton paymentNoBankAcceptButton) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.currencySymbolLabel = currencySymbolLabel;
    this.paymentAmountMoneyEditText = paymentAmountMoneyEditText;
    this.paymentAmountText = paymentAmountText;
    this.paymentNoBankAcceptButton = paymentNoBankAcceptButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclWithdrawalNoBankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclWithdrawalNoBankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the inflated root;
    // inflating with false and adding the view afterwards keeps the root in hand for bind.
    View root = inflater.inflate(R.layout.incl_withdrawal_no_bank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclWithdrawalNoBankFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_layout;
      // amount_layout is searched for among the descendants of rootView, so it is a separate view
      // from the root even though both are RelativeLayouts.
      RelativeLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.currency_symbol_label;
      TextView currencySymbolLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolLabel == null) {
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

      id = R.id.payment_no_bank_accept_button;
      AppCompatButton paymentNoBankAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoBankAcceptButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new InclWithdrawalNoBankFooterBinding((RelativeLayout) rootView, amountLayout,
          currencySymbolLabel, paymentAmountMoneyEditText, paymentAmountText,
          paymentNoBankAcceptButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
