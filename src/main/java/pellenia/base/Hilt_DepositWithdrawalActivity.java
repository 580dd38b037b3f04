/*
 * Gives DepositWithdrawalActivity Hilt member injection over BaseTicketActivity. The constructor
 * adds a context-available listener that calls inject(), and inject() asks the component held by
 * this activity, typed as DepositWithdrawalActivity_GeneratedInjector, to fill in the instance.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositWithdrawalActivity extends BaseTicketActivity  {

    private boolean injected = false;

    Hilt_DepositWithdrawalActivity() {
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
        // Only the first call injects, and the flag stays true for the life of this object.
        if (!injected) {
            injected = true;
            ((DepositWithdrawalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDepositWithdrawalActivity(
                    UnsafeCasts.<DepositWithdrawalActivity>unsafeCast(this));
        }
    }
}
