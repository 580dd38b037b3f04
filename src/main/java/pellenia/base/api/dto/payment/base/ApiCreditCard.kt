/*
 * Describes a saved credit card as JSON data that Parcelize also makes passable in an Android
 * Parcel; every field has a default, so any may be missing.
 */
package pellenia.base.api.dto.payment.base

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiCreditCard(
    @JsonProperty("id")
    val id: Long? = null,
    @JsonProperty("cardId")
    val cardId: String? = null,
    @JsonProperty("verified")
    val verified: Boolean = false,
    @JsonProperty("type")
    val type: String? = null
) : JsonData, Parcelable
