/*
 * Holds the current language in a lazily created process-wide singleton; it is set directly or
 * from stored app settings, and read back as an enum or a string.
 */
package pellenia.base.utils;

import pellenia.base.api.dto.app.AppSettings;
import pellenia.base.service.actual.enums.LanguageParam;

public class LangUtil {

    private static LangUtil INSTANCE;
    private LanguageParam lang;

    public static LangUtil get() {
        if (INSTANCE == null) {
            INSTANCE = new LangUtil();
        }
        return INSTANCE;
    }

    private LangUtil() {
    }

    public void setLang(LanguageParam lang) {
        this.lang = lang;
    }
    public void setLangAsString() {
        AppSettings appSettings = ShareUtils.getInstance().getAppSettings();
        if (appSettings != null && appSettings.getLang() != null) {
            // The code is uppercased before valueOf, so "en" maps to EN; an unknown code throws
            // IllegalArgumentException.
            this.lang = LanguageParam.valueOf(appSettings.getLang().toUpperCase());
        } else {
            this.lang = LanguageParam.EN;
        }
    }

    public LanguageParam getLang() {
        return lang;
    }

    /**
     * Needs an earlier setLang or setLangAsString call, since otherwise lang is null.
     */
    public String getLangAsString() {
        return lang.getVal();
    }

}
