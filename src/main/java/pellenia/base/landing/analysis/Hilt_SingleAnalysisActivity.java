/*
 * Base class that injects SingleAnalysisActivity's dependencies once the activity has a Context.
 * The constructor registers a listener that calls inject(). That method gets the generated
 * component from this activity and passes the activity to injectSingleAnalysisActivity.
 */
package pellenia.base.landing.analysis;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseTicketActivity;

abstract class Hilt_SingleAnalysisActivity extends BaseTicketActivity {

    /**
     * Set on the first inject() call, so any later call does nothing.
     */
    private boolean handled = false;

    Hilt_SingleAnalysisActivity() {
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
        if (!handled) {
            handled = true;
            ((SingleAnalysisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSingleAnalysisActivity((SingleAnalysisActivity) UnsafeCasts.<SingleAnalysisActivity>unsafeCast(this));
        }
    }
}
