/*
 * Base class of EventDetailActivity that injects its fields once a Context is available. The
 * constructor registers a listener, and the listener calls inject().
 */
package pellenia.base.eventdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.DetailActivity;

public abstract class Hilt_EventDetailActivity extends DetailActivity {
  private boolean injected = false;

  Hilt_EventDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes every call after the first a no-op, whether from the listener or another
    // caller, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((EventDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEventDetailActivity(UnsafeCasts.<EventDetailActivity>unsafeCast(this));
    }
  }
}
