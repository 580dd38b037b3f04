/*
 * Injects WithdrawalActivity's dependencies. The constructor registers a listener that runs
 * inject() when the activity's context becomes available, and inject() gets the component from
 * this BaseTicketActivity subclass as WithdrawalActivity_GeneratedInjector and injects itself.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WithdrawalActivity extends BaseTicketActivity  {

    private boolean injected = false;

    Hilt_WithdrawalActivity() {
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
            // The flag is set first and injection follows, so a repeat call from any listener
            // finds it true and returns.
            injected = true;
            ((WithdrawalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWithdrawalActivity(
                    UnsafeCasts.<WithdrawalActivity>unsafeCast(this));
        }
    }
}
