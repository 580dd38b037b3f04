/*
 * Arranges field injection for LoginActivity on top of BaseTicketActivity. The constructor
 * registers a listener that calls inject() once a context is available. inject() then fetches the
 * component from this activity and injects it as a LoginActivity.
 */
package pellenia.base.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

public abstract class Hilt_LoginActivity extends BaseTicketActivity {
  /**
   * Makes inject() run its body only once, even if it is called again after the context callback.
   */
  private boolean injected = false;

  Hilt_LoginActivity() {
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
      // Set before injecting, so a call back into inject() during injection does nothing.
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LoginActivity>unsafeCast(this)).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
