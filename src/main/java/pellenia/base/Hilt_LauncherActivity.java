/*
 * Injects LauncherActivity, a subclass of BaseNotificationActivity. Its constructor registers a
 * context-available listener, and that listener's inject() casts the activity's component to
 * LauncherActivity_GeneratedInjector and passes the instance in.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LauncherActivity extends BaseNotificationActivity  {

    private boolean injected = false;

    Hilt_LauncherActivity() {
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
            // If more than one listener calls inject() on this object, virtual dispatch sends each
            // call here, and the flag limits injection to the first.
            injected = true;
            ((LauncherActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLauncherActivity(
                    UnsafeCasts.<LauncherActivity>unsafeCast(this));
        }
    }
}
