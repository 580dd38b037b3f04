/*
 * Looks up a string resource in the language saved in app settings instead of the device locale.
 * It builds a separate Resources object from a copied Configuration set to that locale and from
 * the screen metrics of the activity. The context must be an Activity, because it is cast to reach
 * the window manager.
 */
package pellenia.base.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import pellenia.base.utils.ShareUtils;

import java.util.Locale;

public class StringHelper {

    public static String getString(Context context, int resourceId) {
        final String langCode = ShareUtils.getInstance(context).getAppSettings().getLang().toUpperCase();
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.locale = new Locale(langCode);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Resources resources = new Resources(context.getAssets(), dm, configuration);
        return resources.getString(resourceId);
    }

}
