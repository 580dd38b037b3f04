/*
 * Injects ForgotPasswordSmsVerificationFragment's fields through the component of the holder this
 * fragment is cast to, at most once per instance.
 */
package pellenia.base.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of ForgotPasswordSmsVerificationFragment: extends BaseFragment
 * and injects ForgotPasswordSmsVerificationFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ForgotPasswordSmsVerificationFragment extends BaseFragment {
  /**
   * Per instance, so each new fragment object is injected again.
   */
  private boolean injected = false;

  Hilt_ForgotPasswordSmsVerificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later inject() on this instance returns
      // at once.
      injected = true;
      ((ForgotPasswordSmsVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForgotPasswordSmsVerificationFragment(UnsafeCasts.<ForgotPasswordSmsVerificationFragment>unsafeCast(this));
    }
  }
}
