/*
 * Base class that injects dependencies into `CasinoHistoryActivity` once the activity's context
 * becomes available. The constructor registers a context-available listener that calls `inject`.
 * `inject` uses a flag so the injection runs once even if it is called again.
 */
package pellenia.base.casino;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

abstract class Hilt_CasinoHistoryActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_CasinoHistoryActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CasinoHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCasinoHistoryActivity(UnsafeCasts.<CasinoHistoryActivity>unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
