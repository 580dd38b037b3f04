package pellenia.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import timber.log.Timber;

/**
 * The installed app's version, read from the package manager.
 */
public class DeviceUtils {

    /**
     * Version of the installed app.
     */
    public static class Info {
        private final String versionName;
        private final long versionCode;

        Info(String versionName, long versionCode) {
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        /**
         * The version name from the manifest, e.g. "2.14.1"; empty when the package has none.
         */
        public String getVersionName() {
            return versionName;
        }

        public long getVersionCode() {
            return versionCode;
        }
    }

    /**
     * Never null: an unknown package gives an empty version name and code 0.
     */
    public static Info getInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;
            return new Info(packageInfo.versionName != null ? packageInfo.versionName : "", code);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return new Info("", 0);
        }
    }

    /**
     * The version code as text, stored with the push token to tell app updates apart.
     */
    public static String getVersionCode(Context context) {
        return String.valueOf(getInfo(context).getVersionCode());
    }

    /**
     * The version name shown to the user.
     */
    public static String getVersion(Context context) {
        return getInfo(context).getVersionName();
    }

    private DeviceUtils() {
    }
}
