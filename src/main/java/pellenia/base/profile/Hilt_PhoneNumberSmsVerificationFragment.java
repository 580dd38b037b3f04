/*
 * Gives PhoneNumberSmsVerificationFragment its Hilt field injection: the inject hook overridden
 * from BaseFragment casts this fragment to the component holder and has the generated component
 * fill its fields.
 */
package pellenia.base.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of PhoneNumberSmsVerificationFragment: extends BaseFragment
 * and injects PhoneNumberSmsVerificationFragment's fields when the fragment is attached.
 */
public abstract class Hilt_PhoneNumberSmsVerificationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PhoneNumberSmsVerificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so each instance is injected at most once, even
      // if that call throws.
      injected = true;
      ((PhoneNumberSmsVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPhoneNumberSmsVerificationFragment(UnsafeCasts.<PhoneNumberSmsVerificationFragment>unsafeCast(this));
    }
  }
}
