/*
 * Builds IconicsDrawable icons for a given icon, tinted either with a fixed grey color resource or
 * with a caller-chosen color resource.
 */
package pellenia.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.R;

public class ImageLoaderUtils {
    private static String CLASS_TAG = "ImageLoaderUtils";

    public static Drawable icon(Context context, IIcon icon) {
            return new IconicsDrawable(context).
                    icon(icon).color(context.getResources().getColor(R.color.material_grey_600));
    }

    /**
     * colorId is a color resource id, not a color value; a null Integer fails on unboxing.
     */
    public static Drawable iconWithColor(Context context, IIcon icon, Integer colorId) {
        return new IconicsDrawable(context).
                icon(icon).color(context.getResources().getColor(colorId));
    }
}
