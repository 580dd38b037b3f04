/*
 * Builds the male and female key/value pairs from string resources on the first call and caches
 * them.
 */
package lbr.doxxbet.fragments.registration.list;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

import lbr.doxxbet.R;
import pellenia.base.fragments.registration.list.KeyValuePair;

public class GenderUtil {

    private static List<KeyValuePair> load = new LinkedList<>();
    private static boolean firstLoad = true;

    /**
     * Only the first call's context is used. Later calls ignore their context and return the same
     * list instance, so every caller shares it.
     */
    public static List<KeyValuePair> createGenders(Context context) {
        if (firstLoad) {
            KeyValuePair male = new KeyValuePair(context.getString(R.string.reg_male_key), context.getString(R.string.reg_male));
            load.add(male);
            KeyValuePair female = new KeyValuePair(context.getString(R.string.reg_female_key), context.getString(R.string.reg_female));
            load.add(female);
            firstLoad = false;
        }
        return load;
    }

}
