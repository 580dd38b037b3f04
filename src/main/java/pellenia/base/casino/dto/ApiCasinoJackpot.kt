/*
 * Holds one jackpot read from JSON by Jackson, plus a separate mutable amount and lookups of a
 * currency sign and where it goes.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiCasinoJackpot(
    @JsonProperty("jackpotName") val name: String?,
    @JsonProperty("jackpotCode") val code: String?,
    @JsonProperty("jackpotGroupId") val groupID: String?,
    @JsonProperty("jackpotGroupName") val groupName: String?,
    @JsonProperty("step") val step: Double = 0.0,
    @JsonProperty("jackpotAmount") var jackpotAmount: Double = 0.0,
    @JsonProperty("currency") val currency: String?,
    @JsonProperty("games") val games: List<Int>?
) : JsonData {
    /**
     * Copied once from jackpotAmount at construction; later writes to either do not change the
     * other, and equals and copy ignore it.
     */
    var amount = jackpotAmount

    val currencySign: String get() = when (currency) {
        "USD" -> "$"
        "NGN" -> "\u20A6"
        "LRD" -> "$"
        "EUR" -> "\u20AC"
        else -> ""
    }

    /**
     * False for EUR and for null or unlisted currencies, so EUR's sign is the only listed one not
     * placed in front.
     */
    val frontCurrencySign: Boolean get() = when (currency) {
        "USD" -> true
        "NGN" -> true
        "LRD" -> true
        else -> false
    }
}
