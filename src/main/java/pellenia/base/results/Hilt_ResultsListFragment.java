package pellenia.base.results;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of ResultsListFragment: extends BaseOfferFragment
 * and injects ResultsListFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ResultsListFragment extends BaseOfferFragment {
  private boolean injected = false;

  Hilt_ResultsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResultsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectResultsListFragment(UnsafeCasts.<ResultsListFragment>unsafeCast(this));
    }
  }
}
