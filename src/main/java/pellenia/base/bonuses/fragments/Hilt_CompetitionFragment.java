package pellenia.base.bonuses.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of CompetitionFragment: extends BonusOpeningFragment
 * and injects CompetitionFragment's fields when the fragment is attached.
 */
public abstract class Hilt_CompetitionFragment extends BonusOpeningFragment {
  private boolean injected = false;

  Hilt_CompetitionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompetitionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompetitionFragment(UnsafeCasts.<CompetitionFragment>unsafeCast(this));
    }
  }
}
