/*
 * Carries one ApiLimits value as the response to changing client limits.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.limits.ApiLimits

data class ChangeClientLimitsResponse(
    val limits: ApiLimits
)
