/*
 * Injects QuickbetActivity's fields through the activity component reached by casting this to
 * GeneratedComponentManagerHolder. The constructor's context-available listener triggers inject.
 * Since this override replaces BaseActivity's inject, the base listener also ends up here.
 */
package pellenia.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of QuickbetActivity: extends BaseActivity
 * and injects QuickbetActivity's fields once the activity has a context.
 */
public abstract class Hilt_QuickbetActivity extends BaseActivity {
  /**
   * Turns the second of the two listener-driven calls into a no-op.
   */
  private boolean injected = false;

  Hilt_QuickbetActivity() {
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
      ((QuickbetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuickbetActivity(UnsafeCasts.<QuickbetActivity>unsafeCast(this));
    }
  }
}
