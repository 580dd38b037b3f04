/*
 * Builds a shared list of gender key/value pairs from string resources, for use as spinner data.
 * The list is static and filled only on the first call, so every caller gets the same list
 * instance.
 */
package pellenia.base.fragments.registration.list;

import android.content.Context;

import pellenia.base.R;

import java.util.LinkedList;
import java.util.List;

public class GenderUtil {
    private static List<KeyValuePair> load = new LinkedList<>();

    private static boolean firstLoad = true;

    public static List<KeyValuePair> createGenders(Context context) {

        // Labels come only from the first caller's context; later calls return the list as filled
        // then, even if the locale has changed since.
        if (firstLoad) {
            KeyValuePair key = new KeyValuePair(
                    context.getString(R.string.reg_male_key),
                    context.getString(R.string.reg_male));
            load.add(key);

            key = new KeyValuePair(
                    context.getString(R.string.reg_female_key),
                    context.getString(R.string.reg_female));
            load.add(key);

            firstLoad = false;
        }

        return load;

    }
}
