/*
 * Injects a BaseNetworkActivity's dependencies once its context is available. The constructor
 * registers a listener, the listener calls inject(), and inject() gets the Hilt component from
 * this activity and passes the instance to it.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseNetworkActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_BaseNetworkActivity() {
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
            // The flag is set before the component call, so later calls from other listeners do
            // nothing, and a cast that throws is not tried again.
            injected = true;
            ((BaseNetworkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseNetworkActivity(
                    UnsafeCasts.<BaseNetworkActivity>unsafeCast(this));
        }
    }
}
