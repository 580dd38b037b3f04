package pellenia.base.api.params

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Body updating the client's notification settings; the keys are those of
 * NotificationSettingsResponse, so the settings round-trip unchanged.
 */
data class UpdateNotificationSettingsParams(
    @JsonProperty("sendBonusNotification") val sendBonusNotification: Boolean,
    @JsonProperty("sendConfirmationEmail") val sendConfirmationEmail: Boolean,
    @JsonProperty("sendNewsEmail") val sendNewsEmail: Boolean,
    @JsonProperty("sendTicketNotification") val sendTicketNotification: Boolean
) : JsonData
