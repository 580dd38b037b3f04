/*
 * Abstract activity base that delays member injection until a context is available, then injects
 * through a component fetched from the activity itself, at most once.
 */
package pellenia.base.client.lostpwd.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseActivity;

public abstract class Hilt_LostPasswordActivity extends BaseActivity {
  /**
   * Set to true before the injector call, so any later inject call, whether from the listener or
   * from elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_LostPasswordActivity() {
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
      ((LostPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLostPasswordActivity(UnsafeCasts.<LostPasswordActivity>unsafeCast(this));
    }
  }
}
