package pellenia.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Conversions between density independent pixels and screen pixels, and the display size.
 */
public class DisplayUtils {

    /**
     * Converts dp to whole pixels with the context's display density, rounded to the nearest
     * pixel. A null context falls back to the system display metrics.
     */
    public static int dpToPx(int dp, Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /**
     * Width of the display in pixels, in the current orientation.
     */
    public static int getDisplayPixelWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Height of the display in pixels, in the current orientation.
     */
    public static int getDisplayPixelHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics();
        }
        return android.content.res.Resources.getSystem().getDisplayMetrics();
    }

    private DisplayUtils() {
    }
}
