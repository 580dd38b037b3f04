/*
 * Holds a ticket delta for JSON output: a list of changed odds, the odds combinations, and the
 * overall rate and potential win, with both amounts written through DecimalSerializer.
 */
package pellenia.base.api.dto.ticket.delta

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import pellenia.base.api.dto.ticket.ct.CentralTicketOddsCombinations
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DecimalSerializer
import java.math.BigDecimal

/**
 * Every field defaults to null, so any subset of them can be given when building a delta.
 */
data class DeltaCentralTicket constructor(
    @JsonProperty("Odds")
    private val odds: List<DeltaCentralTicketOdds>? = null,
    @JsonProperty("OddsCombi")
    private val oddsCombi: List<CentralTicketOddsCombinations>? = null,
    @JsonProperty("OverallRate")
    @JsonSerialize(using = DecimalSerializer::class)
    private val overallRate: BigDecimal? = null,
    @JsonProperty("OverallPotWin")
    @JsonSerialize(using = DecimalSerializer::class)
    private val overallPotWin: BigDecimal? = null
) : JsonData
