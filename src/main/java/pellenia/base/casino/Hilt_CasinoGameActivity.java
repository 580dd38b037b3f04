/*
 * Injects CasinoGameActivity's fields a single time through the activity's component. The
 * constructor registers a listener that calls inject when the activity gets its context, and the
 * injected flag turns any later inject call into a no-op.
 */
package pellenia.base.casino;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

/**
 * Generated Hilt base of CasinoGameActivity: extends BaseTicketActivity
 * and injects CasinoGameActivity's fields once the activity has a context.
 */
public abstract class Hilt_CasinoGameActivity extends BaseTicketActivity {
  private boolean injected = false;

  Hilt_CasinoGameActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before the activity has any context, so the first context it
    // receives triggers injection.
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
      ((CasinoGameActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCasinoGameActivity(UnsafeCasts.<CasinoGameActivity>unsafeCast(this));
    }
  }
}
