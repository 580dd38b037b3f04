package pellenia.base.registration.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of SetPwdRegistrationFragment: extends BaseOfferFragment
 * and injects SetPwdRegistrationFragment's fields when the fragment is attached.
 */
public abstract class Hilt_SetPwdRegistrationFragment extends BaseOfferFragment {
  private boolean injected = false;

  Hilt_SetPwdRegistrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SetPwdRegistrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSetPwdRegistrationFragment(UnsafeCasts.<SetPwdRegistrationFragment>unsafeCast(this));
    }
  }
}
