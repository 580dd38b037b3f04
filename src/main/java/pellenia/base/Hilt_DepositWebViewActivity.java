/*
 * Injects DepositWebViewActivity's dependencies over BaseTicketActivity. The constructor
 * subscribes to context availability, and the callback's inject() casts this activity to a
 * component holder, casts its component to DepositWebViewActivity_GeneratedInjector, and injects
 * itself.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DepositWebViewActivity extends BaseTicketActivity {

    private boolean injected = false;

    /**
     * The constructor is package-private, so subclasses must be in pellenia.base.
     */
    Hilt_DepositWebViewActivity() {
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
            ((DepositWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDepositWebViewActivity(
                    UnsafeCasts.<DepositWebViewActivity>unsafeCast(this));
        }
    }
}
