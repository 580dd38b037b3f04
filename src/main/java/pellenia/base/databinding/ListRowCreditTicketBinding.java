/*
 * Inflates a row layout whose root is a RelativeLayout, or wraps an existing one, and keeps typed
 * references to nine views found inside it. These include two nested RelativeLayouts and a
 * LinearLayout, each separate from the root. Both inflate overloads finish in bind. bind searches
 * for each id in a fixed order and calls the private constructor only when all nine were found, so
 * no field of a returned instance is null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowCreditTicketBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout in the constructor call once every
   * child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView creditRowAmount;

  @NonNull
  public final TextView creditRowCurrencySymbol;

  @NonNull
  public final TextView creditRowDate;

  @NonNull
  public final TextView creditRowDateValidTo;

  @NonNull
  public final ImageView creditRowStatusImage;

  @NonNull
  public final TextView creditRowStatusText;

  /**
   * A RelativeLayout inside the row found by its own id, not the root, although both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout firstRowLayout;

  @NonNull
  public final RelativeLayout paymentMethodLayoutMain;

  /**
   * Private; bind is its only caller, so an instance exists only after all nine views were found.
   */
  private ListRowCreditTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView creditRowAmount,
      @NonNull TextView creditRowCurrencySymbol, @NonNull TextView creditRowDate,
      @NonNull TextView creditRowDateValidTo, @NonNull ImageView creditRowStatusImage,
      @NonNull TextView creditRowStatusText, @NonNull RelativeLayout firstRowLayout,
      @NonNull RelativeLayout paymentMethodLayoutMain) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.creditRowAmount = creditRowAmount;
    this.creditRowCurrencySymbol = creditRowCurrencySymbol;
    this.creditRowDate = creditRowDate;
    this.creditRowDateValidTo = creditRowDateValidTo;
    this.creditRowStatusImage = creditRowStatusImage;
    this.creditRowStatusText = creditRowStatusText;
    this.firstRowLayout = firstRowLayout;
    this.paymentMethodLayoutMain = paymentMethodLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row unattached, with no parent to build layout params from; the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static ListRowCreditTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ListRowCreditTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated row, not parent; attaching is done
    // separately so bind always receives the row.
    View root = inflater.inflate(R.layout.list_row_credit_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCreditTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw after the block names the view that
      // failed. The ids are snake_case forms of the field names, and the message shows the
      // snake_case form.
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.credit_row_amount;
      TextView creditRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditRowAmount == null) {
        break missingId;
      }

      id = R.id.credit_row_currency_symbol;
      TextView creditRowCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (creditRowCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.credit_row_date;
      TextView creditRowDate = ViewBindings.findChildViewById(rootView, id);
      if (creditRowDate == null) {
        break missingId;
      }

      id = R.id.credit_row_date_valid_to;
      TextView creditRowDateValidTo = ViewBindings.findChildViewById(rootView, id);
      if (creditRowDateValidTo == null) {
        break missingId;
      }

      id = R.id.credit_row_status_image;
      // The generic lookup result is cast to ImageView on assignment, so an id on a view of
      // another class throws ClassCastException here rather than reporting a missing id.
      ImageView creditRowStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (creditRowStatusImage == null) {
        break missingId;
      }

      id = R.id.credit_row_status_text;
      TextView creditRowStatusText = ViewBindings.findChildViewById(rootView, id);
      if (creditRowStatusText == null) {
        break missingId;
      }

      id = R.id.first_row_layout;
      // Cast to RelativeLayout on assignment, like every lookup here, so this id must sit on a
      // RelativeLayout.
      RelativeLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.payment_method_layout_main;
      RelativeLayout paymentMethodLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayoutMain == null) {
        break missingId;
      }

      // The root cast is the last step; with every child present, a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ListRowCreditTicketBinding((RelativeLayout) rootView, amountLayout, creditRowAmount,
          creditRowCurrencySymbol, creditRowDate, creditRowDateValidTo, creditRowStatusImage,
          creditRowStatusText, firstRowLayout, paymentMethodLayoutMain);
    }
    // For example, if amount_layout is absent, the first lookup breaks out at once with id equal
    // to R.id.amount_layout, and the message names amount_layout even when later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a complete binding or an exception
    // that names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
