/*
 * Base class for ActualityActivity that injects its dependencies once a Context is available. The
 * constructor registers a listener that calls inject(). inject() sets a flag first, so repeated
 * calls do nothing, then casts this to reach the component and passes the activity to
 * ActualityActivity_GeneratedInjector.
 */
package pellenia.base.landing.actuality;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseNetworkActivity;

public abstract class Hilt_ActualityActivity extends BaseNetworkActivity {
  private boolean injected = false;

  Hilt_ActualityActivity() {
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
      ((ActualityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActualityActivity(UnsafeCasts.<ActualityActivity>unsafeCast(this));
    }
  }
}
