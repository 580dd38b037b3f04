package pellenia.base.payment.withdrawal;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of WithdrawalCreditListFragment: extends BaseFragment
 * and injects WithdrawalCreditListFragment's fields when the fragment is attached.
 */
public abstract class Hilt_WithdrawalCreditListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WithdrawalCreditListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WithdrawalCreditListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWithdrawalCreditListFragment(UnsafeCasts.<WithdrawalCreditListFragment>unsafeCast(this));
    }
  }
}
