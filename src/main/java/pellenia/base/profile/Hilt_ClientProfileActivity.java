/*
 * The constructor registers a listener that calls inject() once the activity's context becomes
 * available. inject() then casts the activity to a component holder, takes its component and
 * injects the ClientProfileActivity fields.
 */
package pellenia.base.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

/**
 * Generated base class that injects {@link ClientProfileActivity} once its context is available.
 */
public abstract class Hilt_ClientProfileActivity extends BaseTicketActivity {
  /**
   * inject() overrides a method of BaseTicketActivity, so it can be reached more than once. This
   * flag turns later calls into no-ops.
   */
  private boolean injected = false;

  Hilt_ClientProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ClientProfileActivity.this.inject();
      }
      });
  }

  @Override
  protected void inject() {
    // The flag is set before the injection runs, so a nested call during injection does nothing.
    if (!injected) {
      injected = true;
      ((ClientProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClientProfileActivity(UnsafeCasts.<ClientProfileActivity>unsafeCast(this));
    }
  }
}
