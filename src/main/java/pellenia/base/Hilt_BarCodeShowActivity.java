/*
 * Injects BarCodeShowActivity's fields from the activity component that BaseActivity's chain sets
 * up. The constructor adds a context-available listener that calls inject. Because inject
 * overrides BaseActivity's, the listener that Hilt_BaseActivity adds also lands here.
 */
package pellenia.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of BarCodeShowActivity: extends BaseActivity
 * and injects BarCodeShowActivity's fields once the activity has a context.
 */
public abstract class Hilt_BarCodeShowActivity extends BaseActivity {
  /**
   * Both listeners reach this override, so the flag lets the injector run once per activity.
   */
  private boolean injected = false;

  Hilt_BarCodeShowActivity() {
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
      ((BarCodeShowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBarCodeShowActivity(UnsafeCasts.<BarCodeShowActivity>unsafeCast(this));
    }
  }
}
