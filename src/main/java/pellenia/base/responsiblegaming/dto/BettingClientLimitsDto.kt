/*
 * Holds a client's betting bet and loss limits, read from a JSON response whose payload sits under
 * "Result". The nested Limits keeps the raw betting-specific fields, with request dates parsed by
 * CasinoDateTimeFormatDeserializer. It exposes those fields through the ClientLimits properties,
 * so code that reads ClientLimits can use them without knowing the betting key names.
 */
package pellenia.base.responsiblegaming.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.CasinoDateTimeFormatDeserializer
import java.util.Date

/**
 * limits stays null when the response carries no "Result" object.
 */
data class BettingClientLimitsDto(
    @JsonProperty("Result")
    val limits: Limits? = null
) : ApiBaseResponse(), JsonData {

    /**
     * Only actualBet and actualLoss are filled straight into ClientLimits overrides. Every other
     * override below is a getter that returns the matching betting field.
     */
    data class Limits(
        @JsonProperty("ActualBet")
        override val actualBet: Double? = null,
        @JsonProperty("ActualLoss")
        override val actualLoss: Double? = null,

        @JsonProperty("BetLimitBetting")
        val betLimitBetting: Int? = null,
        @JsonProperty("BetLimitBettingRequest")
        val betLimitBettingRequest: Int? = null,
        @JsonProperty("BetLimitBettingChangeBlocked")
        val betLimitBettingChangeBlocked: Boolean = false,
        @JsonProperty("BetLimitBettingLastRequestDateToString")
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
        val betLimitCasinoLastRequestDate: Date? = null,
        @JsonProperty("BetLimitBettingRequestDateToString")
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
        val betLimitCasinoRequestDate: Date? = null,

        @JsonProperty("LossLimitBetting")
        val lossLimitBetting: Int? = null,
        @JsonProperty("LossLimitBettingRequest")
        val lossLimitBettingRequest: Int? = null,
        @JsonProperty("LossLimitBettingChangeBlocked")
        val lossLimitBettingChangeBlocked: Boolean = false,
        @JsonProperty("LossLimitBettingLastRequestDateToString")
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
        val lossLimitCasinoLastRequestDate: Date? = null,
        @JsonProperty("LossLimitBettingRequestDateToString")
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
        val lossLimitCasinoRequestDate: Date? = null
    ) : ClientLimits, JsonData {

        // ClientLimits view onto the betting-specific values
        override val betLimit: Int?
            get() = betLimitBetting
        // The request value is kept apart from betLimit, so the current limit and the requested
        // change can both be read.
        override val betLimitRequest: Int?
            get() = betLimitBettingRequest
        override val betLimitChangeBlocked: Boolean
            get() = betLimitBettingChangeBlocked
        // The Date properties named with Casino are filled from the Betting date keys, not from
        // any casino key.
        override val betLimitLastRequestDate: Date?
            get() = betLimitCasinoLastRequestDate
        override val betLimitRequestDate: Date?
            get() = betLimitCasinoRequestDate

        // The loss-limit getters mirror the bet-limit group field for field, each reading its
        // LossLimitBetting counterpart.
        override val lossLimit: Int?
            get() = lossLimitBetting
        override val lossLimitRequest: Int?
            get() = lossLimitBettingRequest
        override val lossLimitChangeBlocked: Boolean
            get() = lossLimitBettingChangeBlocked
        override val lossLimitLastRequestDate: Date?
            get() = lossLimitCasinoLastRequestDate
        override val lossLimitRequestDate: Date?
            get() = lossLimitCasinoRequestDate
    }
}
