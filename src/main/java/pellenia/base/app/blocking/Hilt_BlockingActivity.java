/*
 * Injects BlockingActivity's dependencies at most once, triggered by a listener that fires when
 * the activity's context becomes available.
 */
package pellenia.base.app.blocking;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseActivity;

/**
 * Generated Hilt base of BlockingActivity: extends BaseActivity
 * and injects BlockingActivity's fields once the activity has a context.
 */
public abstract class Hilt_BlockingActivity extends BaseActivity {
  /**
   * Set before the injector call, so any further call to inject(), from the listener or from
   * elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_BlockingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, which runs before any lifecycle callback, so the listener is
    // in place when the context arrives.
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
      ((BlockingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBlockingActivity(UnsafeCasts.<BlockingActivity>unsafeCast(this));
    }
  }
}
