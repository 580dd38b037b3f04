/*
 * Supported languages, each with a lowercase code and Android resource ids for its flag image and
 * display name.
 */
package pellenia.base.service.actual.enums;

import pellenia.base.R;

import java.util.List;
import java.util.Objects;

public enum LanguageParam {
    SK("sk", R.drawable.lang_flag_slovakia, R.string.settings_lang_slovak), EN("en", R.drawable.lang_flag_english, R.string.settings_lang_english);

    private String value;
    private Integer flag;
    private Integer name;

    LanguageParam(String value, Integer flag, Integer name) {
        this.value = value;
        this.flag  = flag;
        this.name  = name;
    }

    public String getVal() {
        return this.value;
    }
    public Integer getFlag() {
        return this.flag;
    }
    public Integer getName() {
        return this.name;
    }
    /**
     * Upper-cases the code using the default locale; for example, "sk" gives "SK".
     */
    public String getValID() {
        return this.value.toUpperCase();
    }

    /**
     * Appends every constant in declaration order, SK then EN, without clearing the list, so a
     * second call adds duplicates.
     */
    public static void fill(List<LanguageParam> langList) {
        for (LanguageParam langParam : LanguageParam.values()) {
            langList.add(langParam);
        }
    }

    /**
     * Exact, case-sensitive match on the code: "en" returns true, while "EN" and null return
     * false.
     */
    public static boolean contains(String lang) {
        for (LanguageParam langParam : LanguageParam.values()) {
            if (Objects.equals(langParam.value, lang)) {
                return true;
            }
        }
        return false;
    }
}
