/*
 * Base of DepositWithdrawalActivity that injects its members once, when the activity's context
 * first becomes available, using the component the activity itself exposes.
 */
package pellenia.base.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

public abstract class Hilt_DepositWithdrawalActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_DepositWithdrawalActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so the listener exists before the context is dispatched.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns any later call, from the listener or elsewhere, into a no-op.
    if (!injected) {
      injected = true;
      ((DepositWithdrawalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDepositWithdrawalActivity(UnsafeCasts.<DepositWithdrawalActivity>unsafeCast(this));
    }
  }
}
