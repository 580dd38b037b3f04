/*
 * Jackson-mapped bet builder message in which each field binds to the JSON key named in its
 * JsonProperty and defaults to null when that key is absent.
 */
package pellenia.base.eventdetail.model

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Every value, including IDs and the command, stays a raw string; nothing here parses or validates
 * it.
 */
data class BetBuilderMessageData(
    @JsonProperty("betBuilderData") val betBuilderData: String? = null,
    @JsonProperty("betslipUid") val betslipUid: String? = null,
    @JsonProperty("command") val command: String? = null,
    @JsonProperty("marketId") val marketId: String? = null,
    @JsonProperty("selection") val selection: String? = null,
    @JsonProperty("sportsbookFixtureId") val sportsbookFixtureId: String? = null,
    @JsonProperty("sportsbookMarketContext") val sportsbookMarketContext: String? = null,
    @JsonProperty("sportsbookMarketId") val sportsbookMarketId: String? = null
) : JsonData
