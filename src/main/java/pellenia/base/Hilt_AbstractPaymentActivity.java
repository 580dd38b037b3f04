/*
 * Injects an AbstractPaymentActivity's dependencies as soon as its context becomes available. The
 * constructor registers a context listener that calls inject. inject gets the activity's component
 * through GeneratedComponentManagerHolder and calls injectAbstractPaymentActivity on it.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AbstractPaymentActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_AbstractPaymentActivity() {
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
      // The flag makes every call after the first do nothing, whether it comes from the listener
      // or elsewhere. The casts throw ClassCastException if this object or its component lacks the
      // expected type.
      injected = true;
      ((AbstractPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAbstractPaymentActivity(UnsafeCasts.<AbstractPaymentActivity>unsafeCast(this));
    }
  }
}
