/*
 * Hooks Hilt injection into MainActivity, a BaseTicketActivity subclass. A listener registered in
 * the constructor calls inject() once the context is ready, and inject() injects this instance
 * through the component cast to MainActivity_GeneratedInjector.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseTicketActivity {

    private boolean injected = false;

    /**
     * The constructor is package-private even though the class is public, so only classes in
     * pellenia.base can subclass it.
     */
    Hilt_MainActivity() {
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
            ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(
                    UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }
}
