/*
 * Binds the fragment_withdrawal_credit layout: an amount entry field, a currency symbol, a header
 * and two buttons. inflate creates the tree unattached, optionally adds it to a parent, and passes
 * the root to bind. bind resolves the six children in a fixed order and returns an instance only
 * when all are present; otherwise it throws with the resource name of the first missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentWithdrawalCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final EditText withdrawalAmountCredit;

  @NonNull
  public final AppCompatButton withdrawalCreateButton;

  @NonNull
  public final TextView withdrawalCurrencySymbol;

  @NonNull
  public final RelativeLayout withdrawalHeaderLayout;

  @NonNull
  public final AppCompatButton withdrawalShowBarCodeButton;

  /**
   * Private, so an instance exists only after bind has found every view, which is what keeps the
   * public fields non-null.
   */
  private FragmentWithdrawalCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull EditText withdrawalAmountCredit,
      @NonNull AppCompatButton withdrawalCreateButton,
      @NonNull TextView withdrawalCurrencySymbol, @NonNull RelativeLayout withdrawalHeaderLayout,
      @NonNull AppCompatButton withdrawalShowBarCodeButton) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.withdrawalAmountCredit = withdrawalAmountCredit;
    this.withdrawalCreateButton = withdrawalCreateButton;
    this.withdrawalCurrencySymbol = withdrawalCurrencySymbol;
    this.withdrawalHeaderLayout = withdrawalHeaderLayout;
    this.withdrawalShowBarCodeButton = withdrawalShowBarCodeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects;
    // the optional addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_withdrawal_credit, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each search, so a break leaves it holding the missing view's id.
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_amount_credit;
      EditText withdrawalAmountCredit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountCredit == null) {
        break missingId;
      }

      id = R.id.withdrawal_create_button;
      AppCompatButton withdrawalCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCreateButton == null) {
        break missingId;
      }

      id = R.id.withdrawal_currency_symbol;
      TextView withdrawalCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.withdrawal_header_layout;
      RelativeLayout withdrawalHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalHeaderLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_show_bar_code_button;
      AppCompatButton withdrawalShowBarCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalShowBarCodeButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentWithdrawalCreditBinding((RelativeLayout) rootView, amountLayout,
          withdrawalAmountCredit, withdrawalCreateButton, withdrawalCurrencySymbol,
          withdrawalHeaderLayout, withdrawalShowBarCodeButton);
    }
    // Example: with amount_layout present but withdrawal_amount_credit absent, the loop stops at
    // the second step and the message ends in id/withdrawal_amount_credit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
