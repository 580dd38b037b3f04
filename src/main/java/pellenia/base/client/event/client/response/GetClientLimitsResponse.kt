/*
 * Groups one ApiLimits value with two label objects, one for limits and one for cancellation.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.labels.ApiPortalLabelsCancelation
import pellenia.base.api.dto.labels.ApiPortalLabelsLimits
import pellenia.base.api.dto.limits.ApiLimits

/**
 * Not a data class, so equals compares references rather than fields.
 */
class GetClientLimitsResponse(
    val limits: ApiLimits,
    val labelsLimits: ApiPortalLabelsLimits,
    val labelsCancelation: ApiPortalLabelsCancelation,
)
