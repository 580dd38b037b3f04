package pellenia.base.fragments.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of BaseOfferFragment: extends BaseFragment
 * and injects BaseOfferFragment's fields when the fragment is attached.
 */
public abstract class Hilt_BaseOfferFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseOfferFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseOfferFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseOfferFragment(UnsafeCasts.<BaseOfferFragment>unsafeCast(this));
    }
  }
}
