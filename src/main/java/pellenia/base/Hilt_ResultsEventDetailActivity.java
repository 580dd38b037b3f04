/*
 * Adds Hilt injection for ResultsEventDetailActivity on top of DetailActivity. The constructor
 * subscribes to context availability, and inject() passes the instance to its component, typed as
 * ResultsEventDetailActivity_GeneratedInjector.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ResultsEventDetailActivity extends DetailActivity  {

    private boolean injected = false;

    Hilt_ResultsEventDetailActivity() {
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
     * This replaces the inject() inherited through DetailActivity without calling super, so only
     * this component method runs for instances whose class does not override it again.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ResultsEventDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectResultsEventDetailActivity(
                    UnsafeCasts.<ResultsEventDetailActivity>unsafeCast(this));
        }
    }
}
