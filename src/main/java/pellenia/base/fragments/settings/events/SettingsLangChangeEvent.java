/*
 * Immutable bus message carrying the LanguageParam chosen in the language dialog.
 */
package pellenia.base.fragments.settings.events;

import pellenia.base.service.actual.enums.LanguageParam;

public class SettingsLangChangeEvent {
    private final LanguageParam lang;

    public SettingsLangChangeEvent(LanguageParam lang) {
	this.lang = lang;
    }

    public LanguageParam getLang() {
	return lang;
    }
}
