/*
 * Adds member injection for BaseTicketActivity on top of BaseClientActivity. Construction
 * registers a context-available callback, and that callback's inject() gets
 * BaseTicketActivity_GeneratedInjector from the activity's own component and injects the instance.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseTicketActivity extends BaseClientActivity {

    private boolean injected = false;

    Hilt_BaseTicketActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Because the call is virtual, it reaches the deepest inject() override of the
                // actual subclass.
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BaseTicketActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseTicketActivity(
                    UnsafeCasts.<BaseTicketActivity>unsafeCast(this));
        }
    }
}
