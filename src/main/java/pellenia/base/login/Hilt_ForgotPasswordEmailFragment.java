package pellenia.base.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of ForgotPasswordEmailFragment: extends BaseFragment
 * and injects ForgotPasswordEmailFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ForgotPasswordEmailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ForgotPasswordEmailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForgotPasswordEmailFragment(UnsafeCasts.<ForgotPasswordEmailFragment>unsafeCast(this));
    }
  }
}
