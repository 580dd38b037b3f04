package pellenia.base.bonuses.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of CustomBonusFragment: extends BonusOpeningFragment
 * and injects CustomBonusFragment's fields when the fragment is attached.
 */
public abstract class Hilt_CustomBonusFragment extends BonusOpeningFragment {
  private boolean injected = false;

  Hilt_CustomBonusFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomBonusFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCustomBonusFragment(UnsafeCasts.<CustomBonusFragment>unsafeCast(this));
    }
  }
}
