package pellenia.base.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of BiometricSettingsFragment: extends BaseFragment
 * and injects BiometricSettingsFragment's fields when the fragment is attached.
 */
public abstract class Hilt_BiometricSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BiometricSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BiometricSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBiometricSettingsFragment(UnsafeCasts.<BiometricSettingsFragment>unsafeCast(this));
    }
  }
}
