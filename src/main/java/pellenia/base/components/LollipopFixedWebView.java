/*
 * A WebView whose constructors all pass their context through getFixedContext, so the view is
 * built on the wrapper and not on the caller's context. It also overrides setOverScrollMode so
 * that any Throwable from the base call is logged with Timber and not passed on.
 */
package pellenia.base.components;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

import timber.log.Timber;

/**
 * Every constructor hands WebView a wrapper of the given context whose resources and assets come
 * from a configuration context made from it. An empty Configuration overrides no fields.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * Everything except resources and assets, such as theme and system services, still comes from
     * the original context. The configuration context is created once per call and captured, so
     * every getResources or getAssets call on one wrapper uses the same objects.
     */
    public static Context getFixedContext(Context context) {
        final Context configContext = context.createConfigurationContext(new Configuration());
        return new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return configContext.getResources();
            }

            @Override
            public AssetManager getAssets() {
                return configContext.getAssets();
            }
        };
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // View's constructor itself calls setOverScrollMode, so this runs during construction too;
        // if the base call throws, the error is only logged and the mode stays unchanged.
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
