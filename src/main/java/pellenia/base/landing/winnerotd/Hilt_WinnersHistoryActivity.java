/*
 * Injects WinnersHistoryActivity's dependencies exactly once. The constructor registers a listener
 * that calls inject as soon as a context is available. inject then fetches the activity's
 * component, casts it to WinnersHistoryActivity_GeneratedInjector and applies it to this activity.
 */
package pellenia.base.landing.winnerotd;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseActivity;

public abstract class Hilt_WinnersHistoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WinnersHistoryActivity() {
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
    // The flag is set before injecting, so any later call returns immediately, even if the first
    // injection failed.
    if (!injected) {
      injected = true;
      ((WinnersHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWinnersHistoryActivity(UnsafeCasts.<WinnersHistoryActivity>unsafeCast(this));
    }
  }
}
