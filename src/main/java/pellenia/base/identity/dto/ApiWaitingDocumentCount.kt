/*
 * A Jackson-mapped count of waiting documents for one file type. Either field is null when absent.
 */
package pellenia.base.identity.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ApiWaitingDocumentCount(
    @JsonProperty("count") val count: Int?,
    @JsonProperty("fileType") val fileType: String?
)
