/*
 * Injects ScoutActivity once it has a context. Construction adds a listener that calls inject(),
 * which casts this BaseTicketActivity subclass to a component holder, casts its component to
 * ScoutActivity_GeneratedInjector, and injects the instance.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ScoutActivity extends BaseTicketActivity  {

    private boolean injected = false;

    Hilt_ScoutActivity() {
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
        // Skips the work if an earlier call already injected this object.
        if (!injected) {
            injected = true;
            ((ScoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScoutActivity(
                    UnsafeCasts.<ScoutActivity>unsafeCast(this));
        }
    }
}
