/*
 * Performs Hilt injection for WithdrawalCreditActivity, a BaseTicketActivity subclass. A
 * context-available listener from the constructor calls inject(), and inject() asks the activity's
 * component, typed as WithdrawalCreditActivity_GeneratedInjector, to fill this instance.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WithdrawalCreditActivity extends BaseTicketActivity {

    private boolean injected = false;

    Hilt_WithdrawalCreditActivity() {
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

    /**
     * The activity must hold a component that implements
     * WithdrawalCreditActivity_GeneratedInjector; otherwise the explicit cast below throws
     * ClassCastException.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawalCreditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWithdrawalCreditActivity(
                    UnsafeCasts.<WithdrawalCreditActivity>unsafeCast(this));
        }
    }
}
