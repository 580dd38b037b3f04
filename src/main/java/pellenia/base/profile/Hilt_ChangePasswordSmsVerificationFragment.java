/*
 * Supplies the inject step for the password-change SMS verification fragment. It takes the
 * component from this object, cast to GeneratedComponentManagerHolder, and hands the fragment to
 * that component's injector.
 */
package pellenia.base.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of ChangePasswordSmsVerificationFragment: extends BaseFragment
 * and injects ChangePasswordSmsVerificationFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ChangePasswordSmsVerificationFragment extends BaseFragment {
  /**
   * Set before the injector runs, so later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_ChangePasswordSmsVerificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first keeps a re-entrant call from injecting twice.
      injected = true;
      ((ChangePasswordSmsVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordSmsVerificationFragment(UnsafeCasts.<ChangePasswordSmsVerificationFragment>unsafeCast(this));
    }
  }
}
