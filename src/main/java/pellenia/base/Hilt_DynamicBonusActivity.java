/*
 * Injects DynamicBonusActivity's members once the activity has a context. A listener added in the
 * constructor calls inject(), which gets the component from this BaseTicketActivity subclass,
 * casts it to DynamicBonusActivity_GeneratedInjector, and injects this instance.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DynamicBonusActivity extends BaseTicketActivity  {

    private boolean injected = false;

    Hilt_DynamicBonusActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The call goes to the most-derived inject(), so a further subclass's override
                // decides what runs here.
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DynamicBonusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDynamicBonusActivity(
                    UnsafeCasts.<DynamicBonusActivity>unsafeCast(this));
        }
    }
}
