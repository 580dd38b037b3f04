/*
 * Binds the deposit payment layout, whose LinearLayout root holds a transaction history
 * RecyclerView and four included sub-layouts. For each included sub-layout, bind finds its root
 * view by id and hands it to that sub-layout's own bind. The fields therefore expose nested
 * binding objects rather than raw views. Both inflate overloads end in bind, which throws if any
 * of the five ids is absent, naming the first one missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

@SuppressWarnings("unused")
public final class FragmentPaymentDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the included layout's binding rather than as a View, so its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final InclDepositNoFeeInfoBinding depositNoFeeInfo;

  @NonNull
  public final InclDepositIdentityVerificationInfoBinding identityVerificationLayout;

  @NonNull
  public final RecyclerView transactionHistoryList;

  @NonNull
  public final InclWithdrawalBankAccountInfoBinding withdrawalBankAccountInfo;

  @NonNull
  public final ContentWithdrawalConfirmProgressBinding withdrawalProgress;

  private FragmentPaymentDepositBinding(@NonNull LinearLayout rootView,
      @NonNull InclDepositNoFeeInfoBinding depositNoFeeInfo,
      @NonNull InclDepositIdentityVerificationInfoBinding identityVerificationLayout,
      @NonNull RecyclerView transactionHistoryList,
      @NonNull InclWithdrawalBankAccountInfoBinding withdrawalBankAccountInfo,
      @NonNull ContentWithdrawalConfirmProgressBinding withdrawalProgress) {
    this.rootView = rootView;
    this.depositNoFeeInfo = depositNoFeeInfo;
    this.identityVerificationLayout = identityVerificationLayout;
    this.transactionHistoryList = transactionHistoryList;
    this.withdrawalBankAccountInfo = withdrawalBankAccountInfo;
    this.withdrawalProgress = withdrawalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first one to return null decides which id the exception
      // names.
      id = R.id.deposit_no_fee_info;
      View depositNoFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (depositNoFeeInfo == null) {
        break missingId;
      }
      // The included root is wrapped only after its null check has passed, and before the next id
      // is looked up.
      InclDepositNoFeeInfoBinding binding_depositNoFeeInfo = InclDepositNoFeeInfoBinding.bind(depositNoFeeInfo);

      id = R.id.identity_verification_layout;
      View identityVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationLayout == null) {
        break missingId;
      }
      InclDepositIdentityVerificationInfoBinding binding_identityVerificationLayout = InclDepositIdentityVerificationInfoBinding.bind(identityVerificationLayout);

      // The list is a plain view in this layout, so it is stored as found, with no nested binding.
      id = R.id.transaction_history_list;
      RecyclerView transactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryList == null) {
        break missingId;
      }

      id = R.id.withdrawal_bank_account_info;
      View withdrawalBankAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBankAccountInfo == null) {
        break missingId;
      }
      InclWithdrawalBankAccountInfoBinding binding_withdrawalBankAccountInfo = InclWithdrawalBankAccountInfoBinding.bind(withdrawalBankAccountInfo);

      id = R.id.withdrawal_progress;
      View withdrawalProgress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalProgress == null) {
        break missingId;
      }
      ContentWithdrawalConfirmProgressBinding binding_withdrawalProgress = ContentWithdrawalConfirmProgressBinding.bind(withdrawalProgress);

      // Stores the nested bindings, not the included root views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentPaymentDepositBinding((LinearLayout) rootView, binding_depositNoFeeInfo,
          binding_identityVerificationLayout, transactionHistoryList,
          binding_withdrawalBankAccountInfo, binding_withdrawalProgress);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
