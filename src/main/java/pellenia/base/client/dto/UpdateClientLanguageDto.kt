/*
 * Request body carrying a language ID under the key "languageId", null by default.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class UpdateClientLanguageDto(
    @JsonProperty(value = "languageId") val languageId: String? = null
) : JsonData
