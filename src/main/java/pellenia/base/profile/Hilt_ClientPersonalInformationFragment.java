/*
 * Supplies the inject step for the client personal information fragment on top of
 * BaseOfferFragment. The explicit cast to GeneratedComponentManagerHolder throws
 * ClassCastException if the instance does not implement it.
 */
package pellenia.base.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of ClientPersonalInformationFragment: extends BaseOfferFragment
 * and injects ClientPersonalInformationFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ClientPersonalInformationFragment extends BaseOfferFragment {
  /**
   * Makes injection happen at most once per instance.
   */
  private boolean injected = false;

  Hilt_ClientPersonalInformationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag flips before injection, so repeated calls are no-ops.
      injected = true;
      ((ClientPersonalInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClientPersonalInformationFragment(UnsafeCasts.<ClientPersonalInformationFragment>unsafeCast(this));
    }
  }
}
