/*
 * Classifies the build as beta or release by counting the dot-separated parts of its version name.
 */
package pellenia.base.utils;

import android.content.Context;

public class VersionUtils {
    public static enum VersionType {
        release,
        beta
    }

    public static VersionType getType(final Context context) {
        final String versionName = DeviceUtils.getInfo(context).getVersionName();
        final int dotSize = versionName.split("\\.").length;
        return dotSize == 3 ? VersionType.beta : VersionType.release;
    }
}
