/*
 * Describes one odd inside a ticket delta, keyed by OddID, with a rate written through
 * DecimalSerializer, a description, a bet status string and an active flag.
 */
package pellenia.base.api.dto.ticket.delta

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DecimalSerializer
import java.math.BigDecimal

/**
 * isActive defaults to false when it is not given.
 */
data class DeltaCentralTicketOdds constructor(
    @JsonProperty("OddID")
    private val oddId: String? = null,
    @JsonProperty("Rate")
    @JsonSerialize(using = DecimalSerializer::class)
    private val rate: BigDecimal? = null,
    @JsonProperty("Desc")
    private val desc: String? = null,
    @JsonProperty("BetStatus")
    private val betStatus: String? = null,
    @JsonProperty("IsActive")
    private val isActive: Boolean = false
) : JsonData
