package pellenia.base.landing;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of LandingFragment: extends BaseOfferFragment
 * and injects LandingFragment's fields when the fragment is attached.
 */
public abstract class Hilt_LandingFragment extends BaseOfferFragment {
  private boolean injected = false;

  Hilt_LandingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LandingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLandingFragment(UnsafeCasts.<LandingFragment>unsafeCast(this));
    }
  }
}
