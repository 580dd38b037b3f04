/*
 * Maps the JSON state reply, whose nextStep is null when absent.
 */
package pellenia.base.vlc

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ClientStatusDto(
    @JsonProperty("nextStep") val nextStep: String? = null
) : JsonData
