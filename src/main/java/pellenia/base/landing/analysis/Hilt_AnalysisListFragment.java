package pellenia.base.landing.analysis;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of AnalysisListFragment: extends BaseFragment
 * and injects AnalysisListFragment's fields when the fragment is attached.
 */
public abstract class Hilt_AnalysisListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AnalysisListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AnalysisListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAnalysisListFragment(UnsafeCasts.<AnalysisListFragment>unsafeCast(this));
    }
  }
}
