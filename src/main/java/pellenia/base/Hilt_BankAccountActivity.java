/*
 * Injects a BankAccountActivity's dependencies once its context becomes available. The constructor
 * registers a listener that calls inject, and inject passes the activity to
 * injectBankAccountActivity on the component obtained through GeneratedComponentManagerHolder.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BankAccountActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_BankAccountActivity() {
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
      // Set before injecting, so later calls from the listener or anywhere else are no-ops. The
      // explicit casts throw ClassCastException on a mismatched type.
      injected = true;
      ((BankAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankAccountActivity(UnsafeCasts.<BankAccountActivity>unsafeCast(this));
    }
  }
}
