/*
 * A base for handlers that subscribe to the shared bus from BusProvider. They register and
 * unregister themselves and pick an interface language from the device locale. The inner
 * BaseClientUiTask posts any ApiException or NetworkException it receives to the same bus.
 */
package pellenia.base.base.bus.impl;

import pellenia.base.app.config.App;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.EventHandler;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.oldticket.handler.UiTask;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public abstract class AbstractEventHandler implements EventHandler {
    /**
     * The set of supported language codes, filled once when the class loads and shared by every
     * handler.
     */
    protected static final Set<String> lang = new HashSet<>();

    static {
        lang.add("en");
        lang.add("sk");
    }

    protected App app;

    /**
     * app is assigned only here, after bus registration, so it stays null until register() has
     * been called.
     */
    @Override
    public void register() {
        BusProvider.getInstance().register(this);
        app = App.get();
    }

    @Override
    public void unRegister() {
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Falls back to "en" when the device language is not in the supported set. For example, "de"
     * gives "en", while "sk" is returned as it is.
     */
    protected String getLang() {
        String lang = Locale.getDefault().getLanguage();
        if (!AbstractEventHandler.lang.contains(lang)) {
            return "en";
        }
        return lang;
    }

    /**
     * An inner class rather than a static one, so each task needs an enclosing handler instance to
     * be created.
     */
    public abstract class BaseClientUiTask<I, O> implements UiTask<I, O> {

        private final String CLASS_TAG = BaseClientUiTask.class.getSimpleName();

        protected BaseClientUiTask() {
        }

        @Override
        public void apiException(ApiException e) {
            Timber.d("ApiException: $s");
            // forward the error on the bus so it can be handled on UI level
            BusProvider.getInstance().post(e);
        }

        @Override
        public void networkException(NetworkException e) {
            Timber.d("ApiException: $e");
            // forward the error on the bus so it can be handled on UI level
            BusProvider.getInstance().post(e);
        }
    }
}
