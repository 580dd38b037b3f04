/*
 * Holds four on/off flags, for bonus and ticket notifications and for confirmation and news email;
 * each is a var, so callers can change them after parsing.
 */
package pellenia.base.api.dto.notification

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class NotificationSettingsResponse(
    @JsonProperty("sendBonusNotification") var sendBonusNotification: Boolean,
    @JsonProperty("sendConfirmationEmail") var sendConfirmationEmail: Boolean,
    @JsonProperty("sendNewsEmail") var sendNewsEmail: Boolean,
    @JsonProperty("sendTicketNotification") var sendTicketNotification: Boolean)
    : JsonData
