package pellenia.base.offer;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of OfferListFragment: extends BaseOfferListFragment
 * and injects OfferListFragment's fields when the fragment is attached.
 */
public abstract class Hilt_OfferListFragment extends BaseOfferListFragment {
  private boolean injected = false;

  Hilt_OfferListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOfferListFragment(UnsafeCasts.<OfferListFragment>unsafeCast(this));
    }
  }
}
