package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_payment_deposit_withdrawal: the wallet toolbar, the included payment header
 * (ContentPaymentHeaderBinding) with its menu, and the container below it that the deposit,
 * withdrawal, bank account and card fragments replace each other in.
 */
public final class ActivityPaymentDepositWithdrawalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentPaymentHeaderBinding contentPaymentHeader;

  @NonNull
  public final FrameLayout paymentDepositWithdrawalContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentDepositWithdrawalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentPaymentHeaderBinding contentPaymentHeader,
      @NonNull FrameLayout paymentDepositWithdrawalContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentPaymentHeader = contentPaymentHeader;
    this.paymentDepositWithdrawalContainer = paymentDepositWithdrawalContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater;
    // addView attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_deposit_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDepositWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_payment_header;
      // The header binding is built before the container is checked, so a fault inside the header
      // is reported first.
      View contentPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentPaymentHeader == null) {
        break missingId;
      }
      ContentPaymentHeaderBinding binding_contentPaymentHeader = ContentPaymentHeaderBinding.bind(contentPaymentHeader);

      id = R.id.payment_deposit_withdrawal_container;
      FrameLayout paymentDepositWithdrawalContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDepositWithdrawalContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivityPaymentDepositWithdrawalBinding((CoordinatorLayout) rootView,
          binding_contentPaymentHeader, paymentDepositWithdrawalContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
