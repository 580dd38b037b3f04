/*
 * Overrides BaseFragment's inject() so SmsVerificationStepRegFragment gets its fields from the
 * component found by casting this object to GeneratedComponentManagerHolder. Either cast throws
 * ClassCastException if the object does not match.
 */
package pellenia.base.registration.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of SmsVerificationStepRegFragment: extends BaseFragment
 * and injects SmsVerificationStepRegFragment's fields when the fragment is attached.
 */
public abstract class Hilt_SmsVerificationStepRegFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SmsVerificationStepRegFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Guarded by the flag, so later calls leave the fields as first injected.
    if (!injected) {
      injected = true;
      ((SmsVerificationStepRegFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSmsVerificationStepRegFragment(UnsafeCasts.<SmsVerificationStepRegFragment>unsafeCast(this));
    }
  }
}
