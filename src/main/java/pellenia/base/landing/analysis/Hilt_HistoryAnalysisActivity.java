/*
 * Base class that injects HistoryAnalysisActivity's dependencies once the activity has a Context.
 * The constructor registers a context-available listener that calls inject(). That method casts
 * this to a component holder, gets its generated component and passes the activity to
 * injectHistoryAnalysisActivity.
 */
package pellenia.base.landing.analysis;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseNetworkActivity;

public abstract class Hilt_HistoryAnalysisActivity extends BaseNetworkActivity {

    /**
     * Guards inject() so that injection runs at most once, even if inject() is called again.
     */
    private boolean injected = false;

    Hilt_HistoryAnalysisActivity() {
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
            ((HistoryAnalysisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryAnalysisActivity((HistoryAnalysisActivity) UnsafeCasts.<HistoryAnalysisActivity>unsafeCast(this));
        }
    }
}
