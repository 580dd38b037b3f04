/*
 * Stand-in for Restring (dev.b3nedikt.restring:restring), which Maven Central does not serve.
 * Written from the app's calls: init, wrapContext, putStrings, setLocale.
 * Strings put at run time (the labels the server sends) are kept per locale; a wrapped context
 * answers getString/getText with the put string of the same resource name for the current
 * locale, else with the bundled one.
 */
package dev.b3nedikt.restring;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Restring {

    private static final Map<Locale, Map<String, CharSequence>> STRINGS = new ConcurrentHashMap<>();
    private static final Map<Resources, RestringResources> WRAPPED =
            Collections.synchronizedMap(new WeakHashMap<>());

    private static volatile Locale locale;
    private static volatile Context appContext;

    private Restring() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** A context whose resources give the put strings in place of the bundled ones. */
    public static Context wrapContext(Context base) {
        if (base instanceof RestringContext) {
            return base;
        }
        return new RestringContext(base);
    }

    /** Adds (or replaces) strings for a locale; keys are string resource names. */
    public static void putStrings(Locale forLocale, Map<String, ? extends CharSequence> strings) {
        Map<String, CharSequence> target =
                STRINGS.computeIfAbsent(forLocale, l -> new ConcurrentHashMap<>());
        for (Map.Entry<String, ? extends CharSequence> e : strings.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                target.put(e.getKey(), e.getValue());
            }
        }
    }

    public static void setLocale(Locale newLocale) {
        locale = newLocale;
    }

    static Locale currentLocale() {
        Locale l = locale;
        if (l != null) {
            return l;
        }
        Context app = appContext;
        if (app != null) {
            Configuration config = app.getResources().getConfiguration();
            if (!config.getLocales().isEmpty()) {
                return config.getLocales().get(0);
            }
        }
        return Locale.getDefault();
    }

    /** The put string for a resource name in the current locale (or its language), else null. */
    static CharSequence lookup(String name) {
        Locale l = currentLocale();
        Map<String, CharSequence> exact = STRINGS.get(l);
        if (exact != null && exact.containsKey(name)) {
            return exact.get(name);
        }
        for (Map.Entry<Locale, Map<String, CharSequence>> e : new HashMap<>(STRINGS).entrySet()) {
            if (e.getKey().getLanguage().equals(l.getLanguage()) && e.getValue().containsKey(name)) {
                return e.getValue().get(name);
            }
        }
        return null;
    }

    static Resources wrapResources(Resources base) {
        if (base instanceof RestringResources) {
            return base;
        }
        synchronized (WRAPPED) {
            RestringResources wrapped = WRAPPED.get(base);
            if (wrapped == null) {
                wrapped = new RestringResources(base);
                WRAPPED.put(base, wrapped);
            }
            return wrapped;
        }
    }

    private static final class RestringContext extends ContextWrapper {

        private LayoutInflater inflater;

        RestringContext(Context base) {
            super(base);
        }

        @Override
        public Resources getResources() {
            return wrapResources(super.getResources());
        }

        @Override
        public Context createConfigurationContext(Configuration overrideConfiguration) {
            return wrapContext(super.createConfigurationContext(overrideConfiguration));
        }

        @Override
        public Object getSystemService(String name) {
            if (LAYOUT_INFLATER_SERVICE.equals(name)) {
                if (inflater == null) {
                    // Views inflated through this context see the wrapped resources.
                    inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
                }
                return inflater;
            }
            return super.getSystemService(name);
        }
    }

    /**
     * Only getText and getString are replaced here. Plural (quantity) strings and string arrays
     * still come from the bundled resources, whereas the Restring library can replace those as
     * well.
     */
    @SuppressWarnings("deprecation")
    private static final class RestringResources extends Resources {

        private final Resources base;

        RestringResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
            this.base = base;
        }

        private CharSequence replaced(int id) {
            try {
                if (!"string".equals(base.getResourceTypeName(id))) {
                    return null;
                }
                return lookup(base.getResourceEntryName(id));
            } catch (NotFoundException e) {
                return null;
            }
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            CharSequence text = replaced(id);
            return text != null ? text : base.getText(id);
        }

        @Override
        public CharSequence getText(int id, CharSequence def) {
            CharSequence text = replaced(id);
            return text != null ? text : base.getText(id, def);
        }

        @Override
        public String getString(int id) throws NotFoundException {
            return getText(id).toString();
        }

        @Override
        public String getString(int id, Object... formatArgs) throws NotFoundException {
            return String.format(getConfiguration().getLocales().get(0), getString(id), formatArgs);
        }
    }
}
