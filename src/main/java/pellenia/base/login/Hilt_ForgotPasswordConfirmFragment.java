package pellenia.base.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of ForgotPasswordConfirmFragment: extends BaseFragment
 * and injects ForgotPasswordConfirmFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ForgotPasswordConfirmFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ForgotPasswordConfirmFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordConfirmFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForgotPasswordConfirmFragment(UnsafeCasts.<ForgotPasswordConfirmFragment>unsafeCast(this));
    }
  }
}
