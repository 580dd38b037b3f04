/*
 * Lets StoredTicketsActivity receive its fields. A listener added in the constructor calls
 * inject() when the context becomes available, and inject() casts this object to
 * GeneratedComponentManagerHolder and passes the activity to that component's injector.
 */
package pellenia.base.ticket.stored.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

/**
 * Generated Hilt base of StoredTicketsActivity: extends BaseTicketActivity
 * and injects StoredTicketsActivity's fields once the activity has a context.
 */
public abstract class Hilt_StoredTicketsActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_StoredTicketsActivity() {
    super();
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
    // Only the first call injects, so a second context dispatch or a direct call to inject()
    // changes nothing.
    if (!injected) {
      injected = true;
      ((StoredTicketsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoredTicketsActivity(UnsafeCasts.<StoredTicketsActivity>unsafeCast(this));
    }
  }
}
