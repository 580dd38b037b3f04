/*
 * Injects IdentityVerificationActivity on top of BaseClientActivity. The constructor adds a
 * context-available listener whose inject() takes this activity's component as
 * IdentityVerificationActivity_GeneratedInjector and calls its injectIdentityVerificationActivity
 * method.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_IdentityVerificationActivity extends BaseClientActivity {

    private boolean injected = false;

    Hilt_IdentityVerificationActivity() {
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
            // The flag is set ahead of the component call, so repeat calls from any listener skip
            // injection.
            injected = true;
            ((IdentityVerificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIdentityVerificationActivity(
                    UnsafeCasts.<IdentityVerificationActivity>unsafeCast(this));
        }
    }
}
