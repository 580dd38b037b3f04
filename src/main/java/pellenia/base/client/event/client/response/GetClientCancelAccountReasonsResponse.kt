/*
 * Exposes client account cancellation reasons that arrive as a set.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.client.ApiClientCancelReasons

class GetClientCancelAccountReasonsResponse(reasons: Set<ApiClientCancelReasons>) {

    /**
     * Copies the set into a new ArrayList, so the list follows the set's iteration order.
     */
    val reasons: List<ApiClientCancelReasons> = ArrayList(reasons)
}
