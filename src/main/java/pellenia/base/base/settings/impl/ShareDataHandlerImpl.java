/*
 * A singleton handler that keeps a static login flag in step with login and logout events from the
 * bus. The @Subscribe methods receive events only once register(), inherited from
 * AbstractEventHandler, has been called on the instance.
 */
package pellenia.base.base.settings.impl;

import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.base.settings.ShareDataHandler;
import pellenia.base.client.event.LoginSuccessEvent;
import pellenia.base.client.event.LogoutSuccessEvent;
import pellenia.base.utils.ShareUtils;

import timber.log.Timber;

public class ShareDataHandlerImpl extends AbstractEventHandler implements ShareDataHandler {

    /**
     * The instance is created eagerly when the class loads, so getInstance never returns null.
     */
    private static ShareDataHandlerImpl ourInstance = new ShareDataHandlerImpl();
    private final String CLASS_TAG = getClass().getSimpleName();
    private static boolean login;

    /**
     * Both accessors are static synchronized and so lock on the class, which makes reads and
     * writes of the flag consistent across threads.
     */
    public static synchronized void setLogin(boolean login) {
        ShareDataHandlerImpl.login = login;
    }

    public static synchronized boolean isLogin() {
        return login;
    }

    public static ShareDataHandlerImpl getInstance() {
        return ourInstance;
    }

    private ShareDataHandlerImpl() {
    }

    @Subscribe
    @Override
    public void loginSuccessListener(final LoginSuccessEvent lse) {
        ApiClientInfo info = lse.getClientInfo();
        Timber.i("loginSuccessListener, info: " + info);
        setLogin(true);
    }

    /**
     * Calls deleteClient on the ShareUtils instance before clearing the flag, so isLogin stays
     * true until the delete call returns.
     */
    @Subscribe
    public void logoutSuccessListener(LogoutSuccessEvent lse) {
        ShareUtils shU = ShareUtils.getInstance(null);
        shU.deleteClient();
        setLogin(false);
    }
}
