/*
 * Binds one bank-account row, a RelativeLayout root with eleven required descendants: nested
 * RelativeLayout rows, label and value TextViews, and a status ImageView. inflate builds the tree
 * and passes it to bind, and bind resolves every id before it calls the private constructor. The
 * resulting object exposes each view as a final field, so code that fills the row works through
 * these references and never searches by id itself.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class PaymentBankAccountRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * accountNameLayout, bankAccountFirstRow, bankNameLayout and verifiedRowLayout are
   * RelativeLayout containers inside the root. Their children are also bound directly, so none of
   * them needs to be searched.
   */
  @NonNull
  public final RelativeLayout accountNameLayout;

  @NonNull
  public final TextView bankAccountBankName;

  @NonNull
  public final TextView bankAccountBankNameLabel;

  @NonNull
  public final RelativeLayout bankAccountFirstRow;

  @NonNull
  public final TextView bankAccountId;

  @NonNull
  public final TextView bankAccountIdLabel;

  /**
   * bankAccountStatus is an ImageView, while verifiedStatus further down is a TextView. The two
   * status fields take different kinds of content.
   */
  @NonNull
  public final ImageView bankAccountStatus;

  @NonNull
  public final RelativeLayout bankNameLayout;

  @NonNull
  public final TextView verifiedLabel;

  @NonNull
  public final RelativeLayout verifiedRowLayout;

  @NonNull
  public final TextView verifiedStatus;

  private PaymentBankAccountRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountNameLayout, @NonNull TextView bankAccountBankName,
      @NonNull TextView bankAccountBankNameLabel, @NonNull RelativeLayout bankAccountFirstRow,
      @NonNull TextView bankAccountId, @NonNull TextView bankAccountIdLabel,
      @NonNull ImageView bankAccountStatus, @NonNull RelativeLayout bankNameLayout,
      @NonNull TextView verifiedLabel, @NonNull RelativeLayout verifiedRowLayout,
      @NonNull TextView verifiedStatus) {
    this.rootView = rootView;
    this.accountNameLayout = accountNameLayout;
    this.bankAccountBankName = bankAccountBankName;
    this.bankAccountBankNameLabel = bankAccountBankNameLabel;
    this.bankAccountFirstRow = bankAccountFirstRow;
    this.bankAccountId = bankAccountId;
    this.bankAccountIdLabel = bankAccountIdLabel;
    this.bankAccountStatus = bankAccountStatus;
    this.bankNameLayout = bankNameLayout;
    this.verifiedLabel = verifiedLabel;
    this.verifiedRowLayout = verifiedRowLayout;
    this.verifiedStatus = verifiedStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBankAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. The root is added to parent only when
   * attachToParent is true, and parent must then be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static PaymentBankAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_bank_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBankAccountRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven ids are resolved in the order of the fields, starting with account_name_layout
    // and ending with verified_status. Each lookup overwrites id first, so if, for example,
    // bank_account_id and verified_label are both absent, only bank_account_id is reported.
    missingId: {
      id = R.id.account_name_layout;
      // findChildViewById looks through all descendants of the root, so a view nested inside one
      // of the inner RelativeLayouts is found the same way as a direct child.
      RelativeLayout accountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLayout == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_name;
      TextView bankAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankName == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_name_label;
      TextView bankAccountBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankNameLabel == null) {
        break missingId;
      }

      id = R.id.bank_account_first_row;
      RelativeLayout bankAccountFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountFirstRow == null) {
        break missingId;
      }

      id = R.id.bank_account_id;
      TextView bankAccountId = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountId == null) {
        break missingId;
      }

      id = R.id.bank_account_id_label;
      TextView bankAccountIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountIdLabel == null) {
        break missingId;
      }

      id = R.id.bank_account_status;
      // The result is cast to ImageView at this assignment, so a bank_account_status view of
      // another class throws ClassCastException rather than reaching the missing-id path.
      ImageView bankAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountStatus == null) {
        break missingId;
      }

      id = R.id.bank_name_layout;
      RelativeLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.verified_label;
      TextView verifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLabel == null) {
        break missingId;
      }

      id = R.id.verified_row_layout;
      RelativeLayout verifiedRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedRowLayout == null) {
        break missingId;
      }

      id = R.id.verified_status;
      TextView verifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifiedStatus == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new PaymentBankAccountRowBinding((RelativeLayout) rootView, accountNameLayout,
          bankAccountBankName, bankAccountBankNameLabel, bankAccountFirstRow, bankAccountId,
          bankAccountIdLabel, bankAccountStatus, bankNameLayout, verifiedLabel, verifiedRowLayout,
          verifiedStatus);
    }
    // getResourceName maps the failing int id back to its full package:type/entry name, which is
    // appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
