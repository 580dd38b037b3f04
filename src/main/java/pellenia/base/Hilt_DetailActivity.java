/*
 * Performs Hilt injection for DetailActivity, a subclass of BaseTicketActivity. A listener
 * registered in the constructor fires when the context becomes available and calls inject(), which
 * passes the instance to its component through DetailActivity_GeneratedInjector.
 */
package pellenia.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailActivity extends BaseTicketActivity  {

    private boolean injected = false;

    /**
     * This runs while the subclass constructor chain is still running; it only registers the
     * listener and sets no injected field.
     */
    Hilt_DetailActivity() {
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
            ((DetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDetailActivity(
                    UnsafeCasts.<DetailActivity>unsafeCast(this));
        }
    }
}
