/*
 * Turns connectivity-change broadcasts into NetworkStateChangeEvent posts on the shared bus. Each
 * event carries whether NetworkUtil reports the device online at the moment the broadcast arrives.
 */
package pellenia.base.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pellenia.base.base.bus.BusProvider;
import pellenia.base.connectivity.network.NetworkUtil;
import pellenia.base.receivers.action.NetworkStateChangeEvent;

import timber.log.Timber;

public class NetworkStateReceiver extends BroadcastReceiver {

    private final String CLASS_TAG = this.getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        Timber.i("onReceive, intent: " + action);

        // A broadcast without extras is ignored, even when its action is a connectivity change.
        if (intent.getExtras() != null) {
            // Any other action is logged above but posts nothing.
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                Timber.e("-> NetworkStateChangeEvent");
                // The online flag is read from NetworkUtil at receipt time, not from the intent's
                // extras.
                BusProvider.getInstance().post(new NetworkStateChangeEvent(NetworkUtil.isOnline(context)));
            }
        }
    }

}
