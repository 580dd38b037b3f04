package pellenia.base.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import pellenia.base.app.PelleniaApplication;

import java.util.Locale;

/**
 * Keeps the app language chosen by the user and applies it to contexts as they are attached
 * (application and activities), so resources and formats follow it rather than the device
 * language. The language is kept in its own preferences because attaching happens before the rest
 * of the app is set up.
 */
public class LocaleHelper {

    private static final String PREFS_NAME = "locale_helper";
    private static final String SELECTED_LANGUAGE = "selected_language";

    /**
     * Applies the stored language, or the device language when none has been chosen.
     */
    public static Context onAttach(Context context) {
        return onAttach(context, Locale.getDefault().getLanguage());
    }

    /**
     * Applies the stored language, or defaultLanguage when none has been chosen.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        String language = getPersistedLanguage(context, defaultLanguage);
        if (language == null || language.isEmpty()) {
            return context;
        }
        return PelleniaApplication.updateResources(context, language.toLowerCase(Locale.ROOT));
    }

    /**
     * Stores the language and returns the context with resources in that language.
     */
    public static Context setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return context;
        }
        persist(context, language);
        return PelleniaApplication.updateResources(context, language.toLowerCase(Locale.ROOT));
    }

    private static String getPersistedLanguage(Context context, String defaultLanguage) {
        return prefs(context).getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    private static void persist(Context context, String language) {
        prefs(context).edit().putString(SELECTED_LANGUAGE, language).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private LocaleHelper() {
    }
}
