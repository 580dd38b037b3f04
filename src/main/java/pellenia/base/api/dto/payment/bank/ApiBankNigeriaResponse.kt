/*
 * Jackson target for a bank response in which every property is nullable and defaults to null, so
 * a body missing any field leaves it null. Unlike ApiBankListAccounts it has no Parcel support,
 * and its bankAccountId is an Int.
 */
package pellenia.base.api.dto.payment.bank

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiBankNigeriaResponse (
    @JsonProperty("bankName") var bankName : String? = null,
    @JsonProperty("bankId") var bankId : Int? = null,
    @JsonProperty("pending") var pending : Boolean? = null,
    @JsonProperty("verified") var verified : Boolean? = null,
    @JsonProperty("value") var value : String? = null,
    @JsonProperty("key") var key : String? = null,
    @JsonProperty("message") var message : String? = null,
    @JsonProperty("editable") var editable : Boolean? = null,
    @JsonProperty("bvn") var bvn : String? = null,
    @JsonProperty("bankAccountNumber") var bankAccountNumber : String? = null,
    @JsonProperty("bankAccountId") var bankAccountId : Int? = null
): JsonData
