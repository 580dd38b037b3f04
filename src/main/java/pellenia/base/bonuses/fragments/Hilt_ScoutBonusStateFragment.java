package pellenia.base.bonuses.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of ScoutBonusStateFragment: extends BaseFragment
 * and injects ScoutBonusStateFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ScoutBonusStateFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ScoutBonusStateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScoutBonusStateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScoutBonusStateFragment(UnsafeCasts.<ScoutBonusStateFragment>unsafeCast(this));
    }
  }
}
