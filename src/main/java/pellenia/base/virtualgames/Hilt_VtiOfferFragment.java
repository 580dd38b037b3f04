package pellenia.base.virtualgames;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of VtiOfferFragment: extends BaseOfferFragment
 * and injects VtiOfferFragment's fields when the fragment is attached.
 */
public abstract class Hilt_VtiOfferFragment extends BaseOfferFragment {
  private boolean injected = false;

  Hilt_VtiOfferFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VtiOfferFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVtiOfferFragment(UnsafeCasts.<VtiOfferFragment>unsafeCast(this));
    }
  }
}
