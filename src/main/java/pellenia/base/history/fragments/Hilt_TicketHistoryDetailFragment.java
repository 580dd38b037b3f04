package pellenia.base.history.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseOfferFragment;

/**
 * Generated Hilt base of TicketHistoryDetailFragment: extends BaseOfferFragment
 * and injects TicketHistoryDetailFragment's fields when the fragment is attached.
 */
public abstract class Hilt_TicketHistoryDetailFragment extends BaseOfferFragment {
  private boolean injected = false;

  Hilt_TicketHistoryDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TicketHistoryDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTicketHistoryDetailFragment(UnsafeCasts.<TicketHistoryDetailFragment>unsafeCast(this));
    }
  }
}
