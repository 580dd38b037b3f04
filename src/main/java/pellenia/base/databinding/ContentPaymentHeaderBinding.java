/*
 * Collects typed references to the views of R.layout.content_payment_header: a LinearLayout root
 * plus eight descendants found by id. inflate builds the tree and hands its root to bind, and bind
 * looks up each descendant in a fixed order. It either returns a binding whose public final fields
 * point at those views or throws a NullPointerException naming the first id it could not find.
 * Callers then read the fields directly.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ContentPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, because bind stores the cast root here instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout contentPaymentHeader;

  @NonNull
  public final TextView paymentHeaderBalance;

  @NonNull
  public final TextView paymentHeaderBankAccounts;

  @NonNull
  public final TextView paymentHeaderCreditCards;

  @NonNull
  public final TextView paymentHeaderDeposit;

  @NonNull
  public final LinearLayout paymentHeaderMenu;

  @NonNull
  public final LinearLayout paymentHeaderMenuLayout;

  @NonNull
  public final LinearLayout paymentHeaderTransactionHistory;

  @NonNull
  public final TextView paymentHeaderWithdrawal;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ContentPaymentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentPaymentHeader, @NonNull TextView paymentHeaderBalance,
      @NonNull TextView paymentHeaderBankAccounts, @NonNull TextView paymentHeaderCreditCards,
      @NonNull TextView paymentHeaderDeposit, @NonNull LinearLayout paymentHeaderMenu,
      @NonNull LinearLayout paymentHeaderMenuLayout,
      @NonNull LinearLayout paymentHeaderTransactionHistory,
      @NonNull TextView paymentHeaderWithdrawal) {
    this.rootView = rootView;
    this.contentPaymentHeader = contentPaymentHeader;
    this.paymentHeaderBalance = paymentHeaderBalance;
    this.paymentHeaderBankAccounts = paymentHeaderBankAccounts;
    this.paymentHeaderCreditCards = paymentHeaderCreditCards;
    this.paymentHeaderDeposit = paymentHeaderDeposit;
    this.paymentHeaderMenu = paymentHeaderMenu;
    this.paymentHeaderMenuLayout = paymentHeaderMenuLayout;
    this.paymentHeaderTransactionHistory = paymentHeaderTransactionHistory;
    this.paymentHeaderWithdrawal = paymentHeaderWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done by hand below, so a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaymentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the alphabetical order of the ids. If both payment_header_balance and
    // payment_header_withdrawal are absent, the loop stops at the balance check and the message
    // names only that id.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched.
      LinearLayout contentPaymentHeader = (LinearLayout) rootView;

      id = R.id.payment_header_balance;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // A descendant of another type makes this assignment throw ClassCastException rather than
      // break out of the block.
      TextView paymentHeaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderBalance == null) {
        break missingId;
      }

      id = R.id.payment_header_bank_accounts;
      TextView paymentHeaderBankAccounts = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderBankAccounts == null) {
        break missingId;
      }

      id = R.id.payment_header_credit_cards;
      TextView paymentHeaderCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderCreditCards == null) {
        break missingId;
      }

      id = R.id.payment_header_deposit;
      TextView paymentHeaderDeposit = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderDeposit == null) {
        break missingId;
      }

      id = R.id.payment_header_menu;
      LinearLayout paymentHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderMenu == null) {
        break missingId;
      }

      id = R.id.payment_header_menu_layout;
      LinearLayout paymentHeaderMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderMenuLayout == null) {
        break missingId;
      }

      id = R.id.payment_header_transaction_history;
      LinearLayout paymentHeaderTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderTransactionHistory == null) {
        break missingId;
      }

      id = R.id.payment_header_withdrawal;
      TextView paymentHeaderWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderWithdrawal == null) {
        break missingId;
      }

      return new ContentPaymentHeaderBinding((LinearLayout) rootView, contentPaymentHeader,
          paymentHeaderBalance, paymentHeaderBankAccounts, paymentHeaderCreditCards,
          paymentHeaderDeposit, paymentHeaderMenu, paymentHeaderMenuLayout,
          paymentHeaderTransactionHistory, paymentHeaderWithdrawal);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id's name rather than a number. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
