/*
 * Injects PaymentActivity's members after the activity gains a context. The listener registered by
 * the constructor calls inject(), which looks up the component held by this BaseTicketActivity
 * subclass and calls injectPaymentActivity on it.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PaymentActivity extends BaseTicketActivity  {

    private boolean injected = false;

    Hilt_PaymentActivity() {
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
            // Injection is marked done before it starts, so a second inject() returns at once.
            injected = true;
            ((PaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentActivity(
                    UnsafeCasts.<PaymentActivity>unsafeCast(this));
        }
    }
}
