package pellenia.base.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of OfferSettingsFragment: extends BaseFragment
 * and injects OfferSettingsFragment's fields when the fragment is attached.
 */
public abstract class Hilt_OfferSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OfferSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOfferSettingsFragment(UnsafeCasts.<OfferSettingsFragment>unsafeCast(this));
    }
  }
}
