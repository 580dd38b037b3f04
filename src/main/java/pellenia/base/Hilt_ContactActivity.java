/*
 * Injects ContactActivity's fields, including the globalConfigRepo it reads, from the component
 * supplied by the BaseActivity chain. The listener added in the constructor calls inject when a
 * context becomes available. The base class's listener dispatches to this override as well.
 */
package pellenia.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of ContactActivity: extends BaseActivity
 * and injects ContactActivity's fields once the activity has a context.
 */
public abstract class Hilt_ContactActivity extends BaseActivity {
  /**
   * Shared by both listener calls, so the injector runs only on the first.
   */
  private boolean injected = false;

  Hilt_ContactActivity() {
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
      ((ContactActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectContactActivity(UnsafeCasts.<ContactActivity>unsafeCast(this));
    }
  }
}
