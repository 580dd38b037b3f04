package pellenia.base.eventdetail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseDetailFragment;

/**
 * Generated Hilt base of EventDetailFragment: extends BaseDetailFragment
 * and injects EventDetailFragment's fields when the fragment is attached.
 */
public abstract class Hilt_EventDetailFragment extends BaseDetailFragment {
  private boolean injected = false;

  Hilt_EventDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEventDetailFragment(UnsafeCasts.<EventDetailFragment>unsafeCast(this));
    }
  }
}
