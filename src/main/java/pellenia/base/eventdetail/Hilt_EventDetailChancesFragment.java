package pellenia.base.eventdetail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of EventDetailChancesFragment: extends EventDetailBaseFragment
 * and injects EventDetailChancesFragment's fields when the fragment is attached.
 */
public abstract class Hilt_EventDetailChancesFragment extends EventDetailBaseFragment {
  private boolean injected = false;

  Hilt_EventDetailChancesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventDetailChancesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEventDetailChancesFragment(UnsafeCasts.<EventDetailChancesFragment>unsafeCast(this));
    }
  }
}
