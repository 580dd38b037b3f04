/*
 * Injects BaseNotificationActivity's members on top of BaseNetworkActivity. A context-available
 * listener added in the constructor calls inject(), which casts the component held by this
 * activity to BaseNotificationActivity_GeneratedInjector and passes itself in.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseNotificationActivity extends BaseNetworkActivity {

    private boolean injected = false;

    Hilt_BaseNotificationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // This is a virtual call, so it runs the most-derived inject() override, which
                // need not be the one in this class.
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BaseNotificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseNotificationActivity(
                    UnsafeCasts.<BaseNotificationActivity>unsafeCast(this));
        }
    }
}
