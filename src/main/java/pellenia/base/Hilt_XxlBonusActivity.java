/*
 * Injects XxlBonusActivity on top of BaseClientActivity. The constructor adds a listener for
 * context availability, and the listener's inject() call passes this instance to the activity's
 * component through XxlBonusActivity_GeneratedInjector.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_XxlBonusActivity extends BaseClientActivity {

    private boolean injected = false;

    Hilt_XxlBonusActivity() {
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
            // The flag is set before injecting, so on this path the component method runs at most
            // once for this object.
            injected = true;
            ((XxlBonusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectXxlBonusActivity(
                    UnsafeCasts.<XxlBonusActivity>unsafeCast(this));
        }
    }
}
