/*
 * Gives WebViewActivity its field injection: the constructor registers a listener, and once the
 * activity has a context that listener calls inject(), which asks the generated component holder
 * for its component and injects this activity through WebViewActivity_GeneratedInjector.
 */
package pellenia.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of WebViewActivity: extends BaseActivity
 * and injects WebViewActivity's fields once the activity has a context.
 */
public abstract class Hilt_WebViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WebViewActivity() {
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
    // The injected flag makes injection happen once; any later call of inject(), from the listener
    // or another caller, returns without injecting again.
    if (!injected) {
      injected = true;
      ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebViewActivity(UnsafeCasts.<WebViewActivity>unsafeCast(this));
    }
  }
}
