/*
 * Maps notification settings from JSON: a general allowed flag and a separate pushNotifications
 * flag, both defaulting to false.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class NotificationsDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("pushNotifications") val pushNotifications: Boolean = false,
) : JsonData
