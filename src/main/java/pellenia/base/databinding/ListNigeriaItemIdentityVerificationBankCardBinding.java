/*
 * Binds a bank-card row: a LinearLayout root with a TextView for the card number and an ImageView
 * for status, each found by ID. Both inflate overloads end in bind. bind checks the text view
 * first and the icon second, and throws naming whichever is missing first.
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

public final class ListNigeriaItemIdentityVerificationBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ImageView statusIcon;

  private ListNigeriaItemIdentityVerificationBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNumberLabel, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.cardNumberLabel = cardNumberLabel;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNigeriaItemIdentityVerificationBankCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params at inflation; the row is added to it afterwards and only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ListNigeriaItemIdentityVerificationBankCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_nigeria_item_identity_verification_bank_card,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNigeriaItemIdentityVerificationBankCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Example: a row that has card_number_label but no status_icon passes the first check, sets id
    // to R.id.status_icon, breaks, and the message names status_icon.
    missingId: {
      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new ListNigeriaItemIdentityVerificationBankCardBinding((LinearLayout) rootView,
          cardNumberLabel, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
