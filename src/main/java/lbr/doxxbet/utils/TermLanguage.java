/*
 * Maps a language code to the raw resource that holds the terms text, falling back to EN for codes
 * with no constant.
 */
package lbr.doxxbet.utils;

import java.util.HashMap;
import java.util.Map;

import lbr.doxxbet.R;

public enum TermLanguage {
    EN("en", true, R.raw.termsen);

    public static Integer gerTermResource(String language) {
        // A null or unknown code also yields EN.
        TermLanguage term = MAP.containsKey(language) ? MAP.get(language):EN;
        return term.getResource();
    }

    private static final Map<String, TermLanguage> MAP = new HashMap<>();

    static {
        for (TermLanguage value : values()) {
            MAP.put(value.getLang(), value);
        }
    }

    private String lang;

    private boolean defaultLang;

    private Integer resource;

    TermLanguage(String lang, boolean defaultLang, Integer resource) {
        this.lang = lang;
        this.defaultLang = defaultLang;
        this.resource = resource;
    }

    public String getLang() {
        return lang;
    }

    public boolean isDefaultLang() {
        return defaultLang;
    }

    public Integer getResource() {
        return resource;
    }
}
