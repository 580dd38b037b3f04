/*
 * Overrides BaseOfferFragment's inject() for PersonalInfoStepRegistrationFragment: it casts this
 * object to GeneratedComponentManagerHolder, takes that component as the fragment's injector and
 * passes the fragment in.
 */
package pellenia.base.registration.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of PersonalInfoStepRegistrationFragment: extends BaseOfferFragment
 * and injects PersonalInfoStepRegistrationFragment's fields when the fragment is attached.
 */
public abstract class Hilt_PersonalInfoStepRegistrationFragment extends BaseOfferFragment {
  private boolean injected = false;

  Hilt_PersonalInfoStepRegistrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects. The flag is set before the injector runs, so even a call that
    // throws is not repeated.
    if (!injected) {
      injected = true;
      ((PersonalInfoStepRegistrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPersonalInfoStepRegistrationFragment(UnsafeCasts.<PersonalInfoStepRegistrationFragment>unsafeCast(this));
    }
  }
}
