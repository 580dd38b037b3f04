package pellenia.base.registration.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of FirstStepRegistrationFragment: extends BaseFragment
 * and injects FirstStepRegistrationFragment's fields when the fragment is attached.
 */
public abstract class Hilt_FirstStepRegistrationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FirstStepRegistrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirstStepRegistrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFirstStepRegistrationFragment(UnsafeCasts.<FirstStepRegistrationFragment>unsafeCast(this));
    }
  }
}
