/*
 * Injects a BaseClientActivity's dependencies once its context becomes available. It builds on
 * BaseNotificationActivity: the constructor registers a listener that calls inject, and inject
 * asks the component obtained through GeneratedComponentManagerHolder to run
 * injectBaseClientActivity.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseClientActivity extends BaseNotificationActivity {
  private boolean injected = false;

  Hilt_BaseClientActivity() {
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
    if (!injected) {
      // Guards against repeat injection: only the first call to inject, from the listener or
      // elsewhere, reaches the component. The casts throw ClassCastException if the types do not
      // match.
      injected = true;
      ((BaseClientActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseClientActivity(UnsafeCasts.<BaseClientActivity>unsafeCast(this));
    }
  }
}
