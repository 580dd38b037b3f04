package pellenia.base.client.lostpwd.model

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Modell zur Serialisierung der Backend-Antworten beim Lost Password Prozess.
 */
data class ForgotPaswRespDto (
    @JsonProperty("credentials") val credentials: String? = null
) : JsonData
