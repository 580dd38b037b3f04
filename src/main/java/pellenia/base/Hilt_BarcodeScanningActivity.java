/*
 * Injects BarcodeScanningActivity's fields from the activity component provided higher up the
 * BaseActivity chain. The constructor registers a listener that calls inject once a context
 * exists. Since this inject overrides the base one, the base class's own listener also calls this
 * version.
 */
package pellenia.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of BarcodeScanningActivity: extends BaseActivity
 * and injects BarcodeScanningActivity's fields once the activity has a context.
 */
public abstract class Hilt_BarcodeScanningActivity extends BaseActivity {
  /**
   * Set on the first call, so the second listener's call returns without injecting again.
   */
  private boolean injected = false;

  Hilt_BarcodeScanningActivity() {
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
      injected = true;
      ((BarcodeScanningActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBarcodeScanningActivity(UnsafeCasts.<BarcodeScanningActivity>unsafeCast(this));
    }
  }
}
