/*
 * Maps a JSON response whose "Result" object holds casino bet and loss limits, pending
 * limit-change requests, change-block flags and request dates, together with the actual bet and
 * loss amounts. The nested Limits class binds the casino-prefixed JSON keys and republishes them
 * through the ClientLimits interface under generic names. Code that only knows ClientLimits can
 * therefore read these values without depending on the casino key names. All four date fields are
 * parsed by CasinoDateTimeFormatDeserializer.
 */
package pellenia.base.responsiblegaming.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.CasinoDateTimeFormatDeserializer
import java.util.Date

/**
 * Casino client limits together with the actual bet and loss amounts.
 */
data class CasinoClientLimitsDto(
        @JsonProperty("Result")
        val limits: Limits? = null
): ApiBaseResponse() {
    /**
     * Every parameter has a default, so keys missing from the JSON leave the numbers and dates
     * null, while the two change-blocked flags fall back to false.
     */
    data class Limits(
            @JsonProperty("ActualBet")
            override val actualBet: Double? = null,

            @JsonProperty("ActualLoss")
            override val actualLoss: Double? = null,

            // Bet limits
            @JsonProperty("BetLimitCasino")
            val betLimitCasino: Int? = null,
            @JsonProperty("BetLimitCasinoRequest")
            val betLimitCasinoRequest: Int? = null,
            @JsonProperty("BetLimitCasinoChangeBlocked")
            val betLimitCasinoChangeBlocked: Boolean = false,
            @JsonProperty("BetLimitCasinoLastRequestDateToString")
            @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
            val betLimitCasinoLastRequestDate: Date? = null,
            @JsonProperty("BetLimitCasinoRequestDateToString")
            @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
            val betLimitCasinoRequestDate: Date? = null,
            // Loss limits
            @JsonProperty("LossLimitCasino")
            val lossLimitCasino: Int? = null,
            @JsonProperty("LossLimitCasinoRequest")
            val lossLimitCasinoRequest: Int? = null,
            @JsonProperty("LossLimitCasinoChangeBlocked")
            val lossLimitCasinoChangeBlocked: Boolean = false,
            @JsonProperty("LossLimitCasinoRequestDateToString")
            @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
            val lossLimitCasinoRequestDate: Date? = null,
            @JsonProperty("LossLimitCasinoLastRequestDateToString")
            @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
            val lossLimitCasinoLastRequestDate: Date? = null
            ) : ClientLimits, JsonData {
        // Each ClientLimits property is a plain getter that forwards to its matching casino field,
        // so it holds no state of its own.
        override val betLimit: Int?
            get() = betLimitCasino
        override val betLimitRequest: Int?
            get() = betLimitCasinoRequest
        override val betLimitChangeBlocked: Boolean
            get() = betLimitCasinoChangeBlocked
        // The "last request" getters read fields bound to the ...LastRequestDateToString keys,
        // while the "request" getters read the ...RequestDateToString keys, so mixing up these
        // pairs would silently swap the two dates.
        override val betLimitLastRequestDate: Date?
            get() = betLimitCasinoLastRequestDate
        override val betLimitRequestDate: Date?
            get() = betLimitCasinoRequestDate

        override val lossLimit: Int?
            get() = lossLimitCasino
        override val lossLimitRequest: Int?
            get() = lossLimitCasinoRequest
        override val lossLimitChangeBlocked: Boolean
            get() = lossLimitCasinoChangeBlocked
        override val lossLimitLastRequestDate: Date?
            get() = lossLimitCasinoLastRequestDate
        override val lossLimitRequestDate: Date?
            get() = lossLimitCasinoRequestDate
    }
}
