/*
 * Wraps the document list found under the JSON "Response" key, and extends ApiBaseResponse.
 */
package pellenia.base.documents.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData
import pellenia.base.api.dto.app.ApiBaseResponse

import java.io.Serializable
import java.util.ArrayList

data class DocumentsData(
	@JsonProperty("Response") val response: ArrayList<DocumentData>? = null
) : ApiBaseResponse(), ApiData, Serializable
