/*
 * Makes StoredTicketDetailActivity inject itself. The constructor registers a context-available
 * listener that calls inject(), and inject() casts this object to GeneratedComponentManagerHolder
 * and hands the activity to that component's injector.
 */
package pellenia.base.ticket.stored.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

/**
 * Generated Hilt base of StoredTicketDetailActivity: extends BaseTicketActivity
 * and injects StoredTicketDetailActivity's fields once the activity has a context.
 */
public abstract class Hilt_StoredTicketDetailActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_StoredTicketDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before any lifecycle callback, so the listener is already
    // present when the activity's context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoredTicketDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoredTicketDetailActivity(UnsafeCasts.<StoredTicketDetailActivity>unsafeCast(this));
    }
  }
}
