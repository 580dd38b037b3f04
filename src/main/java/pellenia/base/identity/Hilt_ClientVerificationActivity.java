/*
 * Base for ClientVerificationActivity that injects its fields once the activity's context is
 * available, by asking the activity's component for the ClientVerificationActivity injector.
 */
package pellenia.base.identity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseClientActivity;

public abstract class Hilt_ClientVerificationActivity extends BaseClientActivity {
  private boolean injected = false;

  Hilt_ClientVerificationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs when the context first becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, even if inject is also called from elsewhere.
    if (!injected) {
      injected = true;
      ((ClientVerificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectClientVerificationActivity(UnsafeCasts.<ClientVerificationActivity>unsafeCast(this));
    }
  }
}
