/*
 * Binds the fragment_withdrawal_confirm layout to typed fields. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, then hands the layout's root to bind. bind
 * looks up each required child by id and either returns a fully filled instance or throws, naming
 * the first id it could not find. Two children are include roots, and bind wraps each of them in
 * its own binding class by calling that class's bind on the found view. The constructor is
 * private, so every instance comes from bind after all lookups succeeded, and every public field
 * is then non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentWithdrawalConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btTransfer;

  @NonNull
  public final AppCompatButton btTransferCancel;

  /**
   * Holds a nested binding rather than a View: bind wraps the view found under
   * incl_withdrawal_fee_info, so that include's children are reached through this object.
   */
  @NonNull
  public final InclWithdrawalFeeInfoBinding inclWithdrawalFeeInfo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText txUserPassword;

  @NonNull
  public final TextView txUserPasswordError;

  @NonNull
  public final TextView withdrawalAmount;

  @NonNull
  public final CardView withdrawalAuthentication;

  @NonNull
  public final TextView withdrawalBankIban;

  @NonNull
  public final TextView withdrawalBankIbanLabel;

  @NonNull
  public final TextView withdrawalBankName;

  @NonNull
  public final LinearLayout withdrawalBankNameLayout;

  /**
   * Also a nested binding, built from the view found under withdrawal_progress.
   */
  @NonNull
  public final ContentWithdrawalConfirmProgressBinding withdrawalProgress;

  @NonNull
  public final TextView withdrawalType;

  private FragmentWithdrawalConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btTransfer, @NonNull AppCompatButton btTransferCancel,
      @NonNull InclWithdrawalFeeInfoBinding inclWithdrawalFeeInfo,
      @NonNull LinearLayout mainLayout, @NonNull EditText txUserPassword,
      @NonNull TextView txUserPasswordError, @NonNull TextView withdrawalAmount,
      @NonNull CardView withdrawalAuthentication, @NonNull TextView withdrawalBankIban,
      @NonNull TextView withdrawalBankIbanLabel, @NonNull TextView withdrawalBankName,
      @NonNull LinearLayout withdrawalBankNameLayout,
      @NonNull ContentWithdrawalConfirmProgressBinding withdrawalProgress,
      @NonNull TextView withdrawalType) {
    this.rootView = rootView;
    this.btTransfer = btTransfer;
    this.btTransferCancel = btTransferCancel;
    this.inclWithdrawalFeeInfo = inclWithdrawalFeeInfo;
    this.mainLayout = mainLayout;
    this.txUserPassword = txUserPassword;
    this.txUserPasswordError = txUserPasswordError;
    this.withdrawalAmount = withdrawalAmount;
    this.withdrawalAuthentication = withdrawalAuthentication;
    this.withdrawalBankIban = withdrawalBankIban;
    this.withdrawalBankIbanLabel = withdrawalBankIbanLabel;
    this.withdrawalBankName = withdrawalBankName;
    this.withdrawalBankNameLayout = withdrawalBankNameLayout;
    this.withdrawalProgress = withdrawalProgress;
    this.withdrawalType = withdrawalType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a
   * container; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return the parent instead
    // of the layout's root, and bind would search the wrong view. Passing the parent still lets
    // the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_confirm, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break, id names the view that was
    // missing. findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.btTransfer;
      AppCompatButton btTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btTransfer == null) {
        break missingId;
      }

      id = R.id.btTransferCancel;
      AppCompatButton btTransferCancel = ViewBindings.findChildViewById(rootView, id);
      if (btTransferCancel == null) {
        break missingId;
      }

      id = R.id.incl_withdrawal_fee_info;
      View inclWithdrawalFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (inclWithdrawalFeeInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include root is found, before the remaining ids are
      // checked.
      InclWithdrawalFeeInfoBinding binding_inclWithdrawalFeeInfo = InclWithdrawalFeeInfoBinding.bind(inclWithdrawalFeeInfo);

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txUserPassword;
      EditText txUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (txUserPassword == null) {
        break missingId;
      }

      id = R.id.txUserPasswordError;
      TextView txUserPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txUserPasswordError == null) {
        break missingId;
      }

      id = R.id.withdrawal_amount;
      TextView withdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_authentication;
      CardView withdrawalAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAuthentication == null) {
        break missingId;
      }

      id = R.id.withdrawal_bank_iban;
      TextView withdrawalBankIban = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBankIban == null) {
        break missingId;
      }

      id = R.id.withdrawal_bank_iban_label;
      TextView withdrawalBankIbanLabel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBankIbanLabel == null) {
        break missingId;
      }

      id = R.id.withdrawal_bank_name;
      TextView withdrawalBankName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBankName == null) {
        break missingId;
      }

      id = R.id.withdrawal_bank_name_layout;
      LinearLayout withdrawalBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBankNameLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_progress;
      View withdrawalProgress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalProgress == null) {
        break missingId;
      }
      ContentWithdrawalConfirmProgressBinding binding_withdrawalProgress = ContentWithdrawalConfirmProgressBinding.bind(withdrawalProgress);

      id = R.id.withdrawal_type;
      TextView withdrawalType = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentWithdrawalConfirmBinding((RelativeLayout) rootView, btTransfer,
          btTransferCancel, binding_inclWithdrawalFeeInfo, mainLayout, txUserPassword,
          txUserPasswordError, withdrawalAmount, withdrawalAuthentication, withdrawalBankIban,
          withdrawalBankIbanLabel, withdrawalBankName, withdrawalBankNameLayout,
          binding_withdrawalProgress, withdrawalType);
    }
    // Example: if btTransfer is found but btTransferCancel is not, id still holds
    // R.id.btTransferCancel, the message ends in id/btTransferCancel, and no later view is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
