/*
 * Carries the device, email address, language and code for a stored-ticket email request, which
 * Jackson writes under the capitalised JSON names.
 */
package pellenia.base.ticket.stored.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Each field defaults to null, so callers may set only some of them.
 */
data class ApiStoredTicketViaEmailRequest(
    @get:JsonProperty("DeviceId") val deviceId: String? = null,
    @get:JsonProperty("EmailAddress") val emailAddress: String? = null,
    @get:JsonProperty("LanguageId") val languageId: String? = null,
    @get:JsonProperty("Code") val code: String? = null
): JsonData
