/*
 * Holds the JSON-mapped portal label groups for limits and cancelation, each left null when its
 * key is absent from the payload.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData
import pellenia.base.api.dto.labels.ApiPortalLabelsCancelation
import pellenia.base.api.dto.labels.ApiPortalLabelsLimits

data class ApiPortalLabels (
    @JsonProperty("limits")
    val limits: ApiPortalLabelsLimits? = null,

    @JsonProperty("cancelation")
    val cancelation: ApiPortalLabelsCancelation? = null

): ApiData
