/*
 * Credit record read from JSON with capitalized keys, where absent keys leave nullable fields null
 * and both flags false.
 */
package pellenia.base.api.dto.ticket.credit

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DecimalSerializer

import java.math.BigDecimal

/**
 * Amount, SbClientId and TransactionId are held as BigDecimal, not Long or Double, and are written
 * back through DecimalSerializer when this object is serialized.
 */
data class Credit(
        @JsonProperty("Amount")
        @JsonSerialize(using = DecimalSerializer::class)
        val amount: BigDecimal? = null,
        @JsonProperty("Guid")
        val guid: String? = null,
        @JsonProperty("IsCanceled")
        val isCanceled: Boolean = false,
        @JsonProperty("IsUnused")
        val isUnused: Boolean = false,
        @JsonProperty("SbClientId")
        @JsonSerialize(using = DecimalSerializer::class)
        val sbClientId: BigDecimal? = null,
        @JsonProperty("TransactionId")
        @JsonSerialize(using = DecimalSerializer::class)
        val transactionId: BigDecimal? = null
) : JsonData
