/*
 * Wires Hilt injection into BonusPromocodeActivity, whose base is BaseClientActivity. A listener
 * added at construction runs inject() once the activity's context exists, and inject() passes this
 * activity to its component, typed as BonusPromocodeActivity_GeneratedInjector.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BonusPromocodeActivity extends BaseClientActivity {

    private boolean injected = false;

    Hilt_BonusPromocodeActivity() {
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
            // The flag is set first, so a second inject() call on this object does nothing, even
            // if the first one threw.
            injected = true;
            ((BonusPromocodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBonusPromocodeActivity(
                    UnsafeCasts.<BonusPromocodeActivity>unsafeCast(this));
        }
    }
}
