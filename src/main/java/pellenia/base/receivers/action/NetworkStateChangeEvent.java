/*
 * Carries a single connectivity flag from NetworkStateReceiver to bus subscribers; the flag is set
 * only by the constructor.
 */
package pellenia.base.receivers.action;

public class NetworkStateChangeEvent {

    private boolean isInternetConnected;

    public NetworkStateChangeEvent(boolean isInternetConnected) {
        this.isInternetConnected = isInternetConnected;
    }

    public boolean isInternetConnected() {
        return isInternetConnected;
    }
}
