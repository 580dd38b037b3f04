package pellenia.base.virtualgames;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of VirtualGamesListFragment: extends BaseOfferFragment
 * and injects VirtualGamesListFragment's fields when the fragment is attached.
 */
public abstract class Hilt_VirtualGamesListFragment extends BaseOfferFragment {
  private boolean injected = false;

  Hilt_VirtualGamesListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VirtualGamesListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVirtualGamesListFragment(UnsafeCasts.<VirtualGamesListFragment>unsafeCast(this));
    }
  }
}
