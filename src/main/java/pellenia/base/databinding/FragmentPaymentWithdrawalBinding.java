/*
 * Binds the withdrawal payment layout: a LinearLayout root holding an included identity
 * verification sub-layout and two LinearLayout sections. bind looks up the three ids in order and
 * wraps the included view in its own binding. It returns an instance only when all three are
 * present; otherwise it throws with the first missing id's name. Both inflate overloads end in
 * bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

@SuppressWarnings("unused")
public final class FragmentPaymentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, identity_verification_layout, as the deposit layouts but binds it with
   * InclWithdrawalIdentityVerificationInfoBinding, so this field is not the same type as theirs.
   */
  @NonNull
  public final InclWithdrawalIdentityVerificationInfoBinding identityVerificationLayout;

  /**
   * A plain LinearLayout with no nested binding, stored exactly as bind finds it.
   */
  @NonNull
  public final LinearLayout paymentDepositBankTransfer;

  @NonNull
  public final LinearLayout paymentDepositSkrill;

  private FragmentPaymentWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull InclWithdrawalIdentityVerificationInfoBinding identityVerificationLayout,
      @NonNull LinearLayout paymentDepositBankTransfer,
      @NonNull LinearLayout paymentDepositSkrill) {
    this.rootView = rootView;
    this.identityVerificationLayout = identityVerificationLayout;
    this.paymentDepositBankTransfer = paymentDepositBankTransfer;
    this.paymentDepositSkrill = paymentDepositSkrill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below by addView rather than by the inflater, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_payment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null among these three lookups ends the search and decides which id the
      // exception names.
      id = R.id.identity_verification_layout;
      View identityVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationLayout == null) {
        break missingId;
      }
      InclWithdrawalIdentityVerificationInfoBinding binding_identityVerificationLayout = InclWithdrawalIdentityVerificationInfoBinding.bind(identityVerificationLayout);

      id = R.id.payment_deposit_bank_transfer;
      LinearLayout paymentDepositBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDepositBankTransfer == null) {
        break missingId;
      }

      id = R.id.payment_deposit_skrill;
      LinearLayout paymentDepositSkrill = ViewBindings.findChildViewById(rootView, id);
      if (paymentDepositSkrill == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPaymentWithdrawalBinding((LinearLayout) rootView,
          binding_identityVerificationLayout, paymentDepositBankTransfer, paymentDepositSkrill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
