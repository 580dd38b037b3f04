/*
 * Provides member injection for SettingsActivity, a subclass of BaseTicketActivity. A
 * context-available listener added by the constructor triggers inject(), which passes this
 * instance to injectSettingsActivity on the activity's component.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SettingsActivity extends BaseTicketActivity  {

    private boolean injected = false;

    Hilt_SettingsActivity() {
        _initHiltInternal();
    }

    /**
     * This only registers the callback, so no injected field can be used in the constructor or
     * before onCreate dispatches context availability.
     */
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
            ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsActivity(
                    UnsafeCasts.<SettingsActivity>unsafeCast(this));
        }
    }
}
