/*
 * Wraps the response list of DeepScreen entries for Jackson; unknown keys are skipped and a
 * missing "Result" leaves the list null.
 */
package pellenia.base.landing.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkingData(
    @JsonProperty("Result")
    val result: ArrayList<DeepScreen>? = null,
) : ApiBaseResponse(), JsonData
