/*
 * Groups optional client data; it is valid whenever apiObject is non-null.
 */
package pellenia.base.profile

import pellenia.base.api.dto.client.ApiObject

data class InitObject(
    val apiObject: ApiObject?,
    val isStatusPending: Boolean?,
    val bvnNumber: String?
) {
    val isValid get() = apiObject != null
}
