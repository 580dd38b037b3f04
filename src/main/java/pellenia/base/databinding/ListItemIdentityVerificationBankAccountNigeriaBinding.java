/*
 * Binds the three required children of the list_item_identity_verification_bank_account_nigeria
 * layout (a bank number label, a radio button and a status icon) under a LinearLayout root. It
 * follows the same path as the other bindings: inflate creates the root and bind checks each child
 * before the private constructor stores them.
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

public final class ListItemIdentityVerificationBankAccountNigeriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNumberLabel;

  @NonNull
  public final AppCompatRadioButton rbAccountNigeria;

  @NonNull
  public final ImageView statusIcon;

  private ListItemIdentityVerificationBankAccountNigeriaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankNumberLabel, @NonNull AppCompatRadioButton rbAccountNigeria,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.bankNumberLabel = bankNumberLabel;
    this.rbAccountNigeria = rbAccountNigeria;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdentityVerificationBankAccountNigeriaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdentityVerificationBankAccountNigeriaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_identity_verification_bank_account_nigeria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdentityVerificationBankAccountNigeriaBinding bind(
      @NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With three lookups in order, the reported ID is bank_number_label, rb_account_nigeria or
    // status_icon, whichever is absent first.
    missingId: {
      id = R.id.bank_number_label;
      TextView bankNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberLabel == null) {
        break missingId;
      }

      id = R.id.rb_account_nigeria;
      // The view found must be an AppCompatRadioButton instance, or this assignment throws
      // ClassCastException.
      AppCompatRadioButton rbAccountNigeria = ViewBindings.findChildViewById(rootView, id);
      if (rbAccountNigeria == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all three children were found.
      return new ListItemIdentityVerificationBankAccountNigeriaBinding((LinearLayout) rootView,
          bankNumberLabel, rbAccountNigeria, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout lacking, say, status_icon fails with
    // that name instead of a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
