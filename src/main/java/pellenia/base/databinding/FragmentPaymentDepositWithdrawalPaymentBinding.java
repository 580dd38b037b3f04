/*
 * Binds the combined deposit and withdrawal payment layout, whose RelativeLayout root holds a
 * payment method RecyclerView and eight included sub-layouts. bind resolves the nine ids one after
 * another. For each included sub-layout it passes the found view to that sub-layout's own bind and
 * keeps the resulting binding, while the RecyclerView is kept as found. Instances come only from
 * bind, called directly or through the inflate overloads, and only once every lookup has
 * succeeded. Otherwise the first missing id is reported in a NullPointerException.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

@SuppressWarnings("unused")
public final class FragmentPaymentDepositWithdrawalPaymentBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other payment layouts here, so bind
   * needs a root of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InclDepositMobileInfoBinding depositMobileInfoLayout;

  @NonNull
  public final InclDepositNameInfoBinding depositNameInfoLayout;

  /**
   * The id deposit_variable_symbol_info_layout is bound with InclDepositBankTransferInfoBinding,
   * so the field name follows the id while the type follows the included layout.
   */
  @NonNull
  public final InclDepositBankTransferInfoBinding depositVariableSymbolInfoLayout;

  /**
   * Same id and binding class as in FragmentPaymentDepositBinding, so both screens expose this
   * section through the same type.
   */
  @NonNull
  public final InclDepositIdentityVerificationInfoBinding identityVerificationLayout;

  @NonNull
  public final InclWithdrawalSkrillInfoBinding inclWithdrawalSkrillInfo;

  @NonNull
  public final InclPaymentFooterBinding paymentFooter;

  @NonNull
  public final RecyclerView paymentMethodRecycleView;

  /**
   * Named after the id withdrawal_mobile_fee_info_layout but typed InclWithdrawalNoFeeMaxBinding,
   * the binding bind creates for the view found under that id.
   */
  @NonNull
  public final InclWithdrawalNoFeeMaxBinding withdrawalMobileFeeInfoLayout;

  @NonNull
  public final ContentWithdrawalConfirmNoBankAccountsBinding withdrawalNoBank;

  /**
   * Private; bind is the only caller, and it passes the root plus nine parts that are already
   * known to be non-null.
   */
  private FragmentPaymentDepositWithdrawalPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull InclDepositMobileInfoBinding depositMobileInfoLayout,
      @NonNull InclDepositNameInfoBinding depositNameInfoLayout,
      @NonNull InclDepositBankTransferInfoBinding depositVariableSymbolInfoLayout,
      @NonNull InclDepositIdentityVerificationInfoBinding identityVerificationLayout,
      @NonNull InclWithdrawalSkrillInfoBinding inclWithdrawalSkrillInfo,
      @NonNull InclPaymentFooterBinding paymentFooter,
      @NonNull RecyclerView paymentMethodRecycleView,
      @NonNull InclWithdrawalNoFeeMaxBinding withdrawalMobileFeeInfoLayout,
      @NonNull ContentWithdrawalConfirmNoBankAccountsBinding withdrawalNoBank) {
    this.rootView = rootView;
    this.depositMobileInfoLayout = depositMobileInfoLayout;
    this.depositNameInfoLayout = depositNameInfoLayout;
    this.depositVariableSymbolInfoLayout = depositVariableSymbolInfoLayout;
    this.identityVerificationLayout = identityVerificationLayout;
    this.inclWithdrawalSkrillInfo = inclWithdrawalSkrillInfo;
    this.paymentFooter = paymentFooter;
    this.paymentMethodRecycleView = paymentMethodRecycleView;
    this.withdrawalMobileFeeInfoLayout = withdrawalMobileFeeInfoLayout;
    this.withdrawalNoBank = withdrawalNoBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDepositWithdrawalPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDepositWithdrawalPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other layouts: the parent gives layout parameters, attachToParent
    // decides a separate addView, and true with a null parent throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_payment_deposit_withdrawal_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDepositWithdrawalPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of nine lookups. Each lookup sets id before searching, so the exception names
      // whichever view is missing earliest in this order.
      id = R.id.deposit_mobile_info_layout;
      View depositMobileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositMobileInfoLayout == null) {
        break missingId;
      }
      // Each included root is wrapped by its own binding class right after its null check, before
      // the next id is looked up.
      InclDepositMobileInfoBinding binding_depositMobileInfoLayout = InclDepositMobileInfoBinding.bind(depositMobileInfoLayout);

      id = R.id.deposit_name_info_layout;
      View depositNameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositNameInfoLayout == null) {
        break missingId;
      }
      InclDepositNameInfoBinding binding_depositNameInfoLayout = InclDepositNameInfoBinding.bind(depositNameInfoLayout);

      id = R.id.deposit_variable_symbol_info_layout;
      View depositVariableSymbolInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositVariableSymbolInfoLayout == null) {
        break missingId;
      }
      InclDepositBankTransferInfoBinding binding_depositVariableSymbolInfoLayout = InclDepositBankTransferInfoBinding.bind(depositVariableSymbolInfoLayout);

      id = R.id.identity_verification_layout;
      View identityVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationLayout == null) {
        break missingId;
      }
      InclDepositIdentityVerificationInfoBinding binding_identityVerificationLayout = InclDepositIdentityVerificationInfoBinding.bind(identityVerificationLayout);

      id = R.id.incl_withdrawal_skrill_info;
      View inclWithdrawalSkrillInfo = ViewBindings.findChildViewById(rootView, id);
      if (inclWithdrawalSkrillInfo == null) {
        break missingId;
      }
      InclWithdrawalSkrillInfoBinding binding_inclWithdrawalSkrillInfo = InclWithdrawalSkrillInfoBinding.bind(inclWithdrawalSkrillInfo);

      id = R.id.payment_footer;
      View paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }
      InclPaymentFooterBinding binding_paymentFooter = InclPaymentFooterBinding.bind(paymentFooter);

      // The only lookup here without a nested binding; the RecyclerView is stored as found.
      id = R.id.payment_method_recycle_view;
      RecyclerView paymentMethodRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycleView == null) {
        break missingId;
      }

      id = R.id.withdrawal_mobile_fee_info_layout;
      View withdrawalMobileFeeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMobileFeeInfoLayout == null) {
        break missingId;
      }
      InclWithdrawalNoFeeMaxBinding binding_withdrawalMobileFeeInfoLayout = InclWithdrawalNoFeeMaxBinding.bind(withdrawalMobileFeeInfoLayout);

      id = R.id.withdrawal_no_bank;
      View withdrawalNoBank = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalNoBank == null) {
        break missingId;
      }
      ContentWithdrawalConfirmNoBankAccountsBinding binding_withdrawalNoBank = ContentWithdrawalConfirmNoBankAccountsBinding.bind(withdrawalNoBank);

      // The root is cast to RelativeLayout; a tree with any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentPaymentDepositWithdrawalPaymentBinding((RelativeLayout) rootView,
          binding_depositMobileInfoLayout, binding_depositNameInfoLayout,
          binding_depositVariableSymbolInfoLayout, binding_identityVerificationLayout,
          binding_inclWithdrawalSkrillInfo, binding_paymentFooter, paymentMethodRecycleView,
          binding_withdrawalMobileFeeInfoLayout, binding_withdrawalNoBank);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
