/*
 * Supplies BaseFragment's inject() override and reaches the component by casting this to
 * GeneratedComponentManagerHolder, which this class does not itself declare, so the runtime object
 * must implement it or the cast throws ClassCastException.
 */
package pellenia.base.bonuses.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of BonusPromoFreeBetsStateFragment: extends BaseFragment
 * and injects BonusPromoFreeBetsStateFragment's fields when the fragment is attached.
 */
public abstract class Hilt_BonusPromoFreeBetsStateFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BonusPromoFreeBetsStateFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeated calls of inject() inject the fields only once.
    if (!injected) {
      injected = true;
      ((BonusPromoFreeBetsStateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBonusPromoFreeBetsStateFragment(UnsafeCasts.<BonusPromoFreeBetsStateFragment>unsafeCast(this));
    }
  }
}
