package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

/**
 * Binds content_withdrawal_confirm_no_bank_accounts, the notice shown when a withdrawal has no
 * bank account to go to. It starts hidden and exposes no child views.
 */
public final class ContentWithdrawalConfirmNoBankAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentWithdrawalConfirmNoBankAccountsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWithdrawalConfirmNoBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWithdrawalConfirmNoBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater;
    // addView attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_withdrawal_confirm_no_bank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWithdrawalConfirmNoBankAccountsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentWithdrawalConfirmNoBankAccountsBinding((LinearLayout) rootView);
  }
}
