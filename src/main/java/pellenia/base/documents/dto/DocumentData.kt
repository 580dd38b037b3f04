/*
 * Holds one document entry read from JSON by Jackson, mapping capitalised keys such as
 * "DocumentKey" and "IsCasinoDocument" to Kotlin properties.
 */
package pellenia.base.documents.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData

import java.io.Serializable

/**
 * Every property is nullable with a null default, so Jackson can still build an instance when any
 * key is missing from the JSON object.
 */
data class DocumentData(
	@JsonProperty("Category") val category: String? = null,
	@JsonProperty("DocumentHeader") val documentHeader: String? = null,
	@JsonProperty("DocumentImageUrl") val documentImageUrl: String? = null,
	@JsonProperty("DocumentKey") val documentKey: String? = null,
	@JsonProperty("DocumentName") val documentName: String? = null,
	@JsonProperty("DocumentTitle") val documentTitle: String? = null,
	@JsonProperty("IsCasinoDocument") val isCasinoDocument: Boolean? = null,
	@JsonProperty("Language") val language: String? = null,
	@JsonProperty("Param") val param: String? = null,
	@JsonProperty("ParamMobile") val paramMobile: String? = null,
	@JsonProperty("RecordOrder") val recordOrder: Int? = null
) : ApiData, Serializable
