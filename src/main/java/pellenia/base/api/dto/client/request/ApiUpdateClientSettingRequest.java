package pellenia.base.api.dto.client.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * Carries the client settings sent when updating a profile: three string ids and three email or
 * notification switches. The switches are primitive booleans, so a new instance, or JSON without
 * those keys, yields false rather than null. Jackson pairs each isX getter with its annotated
 * field, so each switch goes out under one key, for example "sendEmailNews".
 */
public class ApiUpdateClientSettingRequest implements JsonData {
    @JsonProperty("languageId")
    private String languageId;
    @JsonProperty("currencyId")
    private String currencyId;
    @JsonProperty("timezoneId")
    private String timezoneId;
    /**
     * Has a primitive type, so an unset value is sent as false, never omitted.
     */
    @JsonProperty("sendEmailTicket")
    private boolean sendEmailTicket;
    @JsonProperty("sendEmailNews")
    private boolean sendEmailNews;
    @JsonProperty("sendNotifications")
    private boolean sendNotifications;

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public boolean isSendEmailTicket() {
        return sendEmailTicket;
    }

    public void setSendEmailTicket(boolean sendEmailTicket) {
        this.sendEmailTicket = sendEmailTicket;
    }

    public boolean isSendEmailNews() {
        return sendEmailNews;
    }

    public void setSendEmailNews(boolean sendEmailNews) {
        this.sendEmailNews = sendEmailNews;
    }

    public boolean isSendNotifications() {
        return sendNotifications;
    }

    public void setSendNotifications(boolean sendNotifications) {
        this.sendNotifications = sendNotifications;
    }
}
