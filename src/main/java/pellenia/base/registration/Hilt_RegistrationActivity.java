package pellenia.base.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

public abstract class Hilt_RegistrationActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_RegistrationActivity() {
    _initHiltInternal();
  }

  /**
   * Injection waits until a context is available, which happens during onCreate, so injected
   * fields must not be used earlier.
   */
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
    // The flag makes the injection run once, even if inject() is also called directly.
    if (!injected) {
      injected = true;
      ((RegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
         .generatedComponent()).injectRegistrationActivity(
         (RegistrationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
