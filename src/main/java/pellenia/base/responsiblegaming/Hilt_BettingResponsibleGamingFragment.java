package pellenia.base.responsiblegaming;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of BettingResponsibleGamingFragment: extends BaseResponsibleGamingFragment
 * and injects BettingResponsibleGamingFragment's fields when the fragment is attached.
 */
public abstract class Hilt_BettingResponsibleGamingFragment extends BaseResponsibleGamingFragment {
  private boolean injected = false;

  Hilt_BettingResponsibleGamingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BettingResponsibleGamingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBettingResponsibleGamingFragment(UnsafeCasts.<BettingResponsibleGamingFragment>unsafeCast(this));
    }
  }
}
