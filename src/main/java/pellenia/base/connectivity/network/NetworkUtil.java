/*
 * Reports the device's active network as one of three int codes or a matching localized message,
 * and whether it is online, using ConnectivityManager's active NetworkInfo. getNetworkType logs
 * each result through Timber and also stores it in a static field shared by every caller.
 * getNetworkTypeMsg and isOnline both go through getNetworkType.
 */
package pellenia.base.connectivity.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pellenia.base.R;

import timber.log.Timber;

/**
 * Network connectivity class
 */

public class NetworkUtil {

    private static final String CLASS_TAG = "NetworkUtil";

    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    /**
     * Last type found by getNetworkType; it is overwritten on every call that sees an active
     * network.
     */
    private static int type;

    /**
     * Return actual network connection type
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only logged; a WIFI or MOBILE network that is not yet connected still returns its type
        // below.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        Timber.i("isConnected: " + isConnected);
        if (networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    Timber.i("TYPE_MOBILE connection");
                    type = TYPE_MOBILE;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    Timber.i("TYPE_WIFI connection");
                    type = TYPE_WIFI;
                    break;
                // Any other transport, such as ethernet, is reported as 0, the same value as
                // TYPE_NOT_CONNECTED.
                default:
                    Timber.i("Undefined connection, type: " + networkInfo.getType());
                    type = 0;
                    break;
            }
            return type;
        }
        return TYPE_NOT_CONNECTED;
    }

    /**
     * Return actual network connection type as a string
     */
    public static String getNetworkTypeMsg(Context context) {
        String msg = null;

        // getNetworkType returns only 0, 1 or 2, so one branch below always sets msg, and an
        // unknown transport shows the no-connection message.
        int type = getNetworkType(context);

        if (type == TYPE_WIFI) {
            msg = context.getString(R.string.network_wifi_data_enabled);
        } else if (type == TYPE_MOBILE) {
            msg = context.getString(R.string.network_mobile_data_enabled);
        } else if (type == TYPE_NOT_CONNECTED) {
            msg = context.getString(R.string.network_error_no_internet_connection);
        }

        return msg;
    }

    /**
     * Returns true if the device is connected to the network
     * returns true if 'context' is null value
     */
    public static boolean isOnline(Context context) {
        if (context == null) {
            return true;
        }
        boolean returnValue = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Called for its logging and for updating the shared type field; its result isn't used
        // here.
        getNetworkType(context);

        if (networkInfo == null) {
            returnValue = false;
        } else {
            // Connecting counts as online, so a network still being set up returns true.
            if (networkInfo.isConnectedOrConnecting()) {
                returnValue = true;
            }
        }
        return returnValue;
    }
}
