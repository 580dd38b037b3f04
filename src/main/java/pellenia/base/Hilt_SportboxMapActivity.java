/*
 * Injects SportboxMapActivity's fields using the activity component that BaseActivity's chain
 * provides. A context-available listener added in the constructor calls inject. Because inject is
 * overridden here, the listener from the base class reaches this method too.
 */
package pellenia.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of SportboxMapActivity: extends BaseActivity
 * and injects SportboxMapActivity's fields once the activity has a context.
 */
public abstract class Hilt_SportboxMapActivity extends BaseActivity {
  /**
   * The first call flips it, so the injector is not run twice per activity.
   */
  private boolean injected = false;

  Hilt_SportboxMapActivity() {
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
      ((SportboxMapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSportboxMapActivity(UnsafeCasts.<SportboxMapActivity>unsafeCast(this));
    }
  }
}
