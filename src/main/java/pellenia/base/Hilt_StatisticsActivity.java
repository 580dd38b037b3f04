/*
 * Injects StatisticsActivity's fields from the activity component obtained through the
 * BaseActivity chain. The constructor registers a listener that calls inject once a context
 * exists. Virtual dispatch sends the base class's listener call to this override as well.
 */
package pellenia.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of StatisticsActivity: extends BaseActivity
 * and injects StatisticsActivity's fields once the activity has a context.
 */
public abstract class Hilt_StatisticsActivity extends BaseActivity {
  /**
   * Ensures only the first of the listener calls performs the injection.
   */
  private boolean injected = false;

  Hilt_StatisticsActivity() {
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
      ((StatisticsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStatisticsActivity(UnsafeCasts.<StatisticsActivity>unsafeCast(this));
    }
  }
}
