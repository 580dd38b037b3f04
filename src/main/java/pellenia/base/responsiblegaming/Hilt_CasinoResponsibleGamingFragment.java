package pellenia.base.responsiblegaming;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of CasinoResponsibleGamingFragment: extends BaseResponsibleGamingFragment
 * and injects CasinoResponsibleGamingFragment's fields when the fragment is attached.
 */
public abstract class Hilt_CasinoResponsibleGamingFragment extends BaseResponsibleGamingFragment {
  private boolean injected = false;

  Hilt_CasinoResponsibleGamingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CasinoResponsibleGamingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCasinoResponsibleGamingFragment(UnsafeCasts.<CasinoResponsibleGamingFragment>unsafeCast(this));
    }
  }
}
