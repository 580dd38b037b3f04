package pellenia.base.base.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import pellenia.base.app.MainThreadBus;

/**
 * Provides one instance of Bus for the whole application
 *
 */
public class BusProvider {
    /**
     * ThreadEnforcer.ANY turns off Otto's thread check, so register and post may be called from
     * any thread.
     */
    private static final MainThreadBus BUS = new MainThreadBus(ThreadEnforcer.ANY);

    public static Bus getInstance() {
        return BUS;
    }

    private BusProvider() {
    }
}
