package pellenia.base.history.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of TicketsHistoryFragment: extends BaseFragmentWithParentWithParent
 * and injects TicketsHistoryFragment's fields when the fragment is attached.
 */
public abstract class Hilt_TicketsHistoryFragment extends BaseFragmentWithParent {
  private boolean injected = false;

  Hilt_TicketsHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TicketsHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTicketsHistoryFragment(UnsafeCasts.<TicketsHistoryFragment>unsafeCast(this));
    }
  }
}
