package pellenia.base.ticket.stored.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Each field is mapped to a capitalized JSON key and defaults to null when not given.
 */
data class ApiStoredTicketViaEmailRequest(
    @JsonProperty("DeviceId") val deviceId: String? = null,
    @JsonProperty("EmailAddress") val emailAddress: String? = null,
    @JsonProperty("LanguageId") val languageId: String? = null,
    @JsonProperty("Code") val code: String? = null
): JsonData
