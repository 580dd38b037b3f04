/*
 * Holds an API response's optional data and errors, reporting whether its action succeeded and its
 * first validation message.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData
import pellenia.base.api.dto.errors.ApiErrors

data class ApiObject(
        @JsonProperty("data") val data: ApiObjectData? = null,
        @JsonProperty("errors") val errors: ApiErrors? = null
) : ApiData {

    /**
     * False whenever data, its action or the status is null; otherwise the status's isOk decides.
     */
    fun isActionOk() : Boolean {
        return data?.let {
            it.apiAction?.let {
                it.status?.let {
                    it.isOk()
                }
            }
        } ?: false
    }

    /** The same as getFirstErrorMessage(), for the callers that read it as a property. */
    val firstErrorMessage: String?
        @JvmName("firstErrorMessage") get() = getFirstErrorMessage()

    fun getFirstErrorMessage() : String? {
        if (errors?.validation.isNullOrEmpty()) {
            return null
        }
        val firstError = errors?.validation?.iterator()?.next()
        // Only the first validation entry is checked, so messages in later entries are never
        // reached.
        if (firstError?.messages.isNullOrEmpty()) {
            return null
        }
        return firstError?.messages?.iterator()?.next()
    }

}
