package pellenia.base.fragments.payment.bank;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of BankCardsListFragment: extends BaseFragment
 * and injects BankCardsListFragment's fields when the fragment is attached.
 */
public abstract class Hilt_BankCardsListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BankCardsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BankCardsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankCardsListFragment(UnsafeCasts.<BankCardsListFragment>unsafeCast(this));
    }
  }
}
