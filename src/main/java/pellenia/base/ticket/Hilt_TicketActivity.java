/*
 * Adds Hilt field injection to TicketActivity through the activity's context-available callback.
 * The constructor registers a listener that calls inject() once a Context exists. inject() then
 * asks the activity's component to fill the fields of the TicketActivity subclass.
 */
package pellenia.base.ticket;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

public abstract class Hilt_TicketActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_TicketActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag lets injection run at most once, even if inject() is reached again through the
    // listener or a direct call.
    if (!injected) {
      injected = true;
      ((TicketActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTicketActivity((TicketActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
