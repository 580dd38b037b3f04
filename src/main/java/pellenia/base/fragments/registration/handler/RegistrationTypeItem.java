/*
 * Kinds of selectable registration lists, each paired with the string resource id for its dialog
 * title; RegistrationItemUtil.load chooses its data source by this constant.
 */
package pellenia.base.fragments.registration.handler;

import pellenia.base.R;

public enum RegistrationTypeItem {

    PHONE_PREFIX(R.string.registration_dialog_title_phone_prefix),
    COUNTRY(R.string.registration_country),
    CURRENCY(R.string.registration_dialog_title_currency),
    TIME_ZONE(R.string.settings_time_zone);

    private RegistrationTypeItem(Integer textTitle) {
        this.textTitle = textTitle;
    }

    private Integer textTitle;

    public Integer getTextTitle() {
        return textTitle;
    }
}
