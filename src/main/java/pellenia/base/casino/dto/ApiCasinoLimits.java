/*
 * Maps a casino limits API response from JSON with Jackson. The base response fields come from
 * ApiBaseResponse, and the "Result" object becomes a nested Limits holder. Limits carries the
 * current bet and loss totals, the bet and loss limits, the pending change requests as raw text,
 * and four request dates parsed from strings by CasinoDateTimeFormatDeserializer. The getters and
 * setters only copy fields; no value is checked or derived.
 */
package pellenia.base.casino.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pellenia.base.api.dto.app.ApiBaseResponse;
import pellenia.base.api.json.JsonData;
import pellenia.base.api.serializers.CasinoDateTimeFormatDeserializer;

import java.util.Date;

public class ApiCasinoLimits extends ApiBaseResponse {

    /**
     * Jackson fills this private field directly through the annotation, since it has no setter; it
     * stays null when "Result" is absent or null in the JSON.
     */
    @JsonProperty("Result")
    private Limits limits;

    public Limits getLimits() {
        return limits;
    }

    /**
     * Each field keeps its Java default when its key is missing: 0 for the numbers and null for
     * the strings and dates, so a limit of 0 cannot be told apart from an absent one.
     */
    public static class Limits implements JsonData {
        /**
         * A double, so an amount with a fraction such as 12.5 comes through intact, unlike the int
         * limit fields.
         */
        @JsonProperty("ActualBet")
        private double actualBet;
        @JsonProperty("ActualLoss")
        private double actualLoss;
        /**
         * Stored as an int, so a limit sent with a fractional part cannot be held exactly here.
         */
        @JsonProperty("BetLimitCasino")
        private int betLimitCasino;
        /**
         * The JSON key carries the date as text, and the custom deserializer parses it into a
         * Date, so the accepted format is set in CasinoDateTimeFormatDeserializer and not here.
         */
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer.class)
        @JsonProperty("BetLimitCasinoLastRequestDateToString")
        private Date betLimitCasinoLastRequestDate;
        /**
         * Kept as the raw string from the server and never parsed into a number.
         */
        @JsonProperty("BetLimitCasinoRequest")
        private String betLimitCasinoRequest;
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer.class)
        @JsonProperty("BetLimitCasinoRequestDateToString")
        private Date betLimitCasinoRequestDate;
        @JsonProperty("LossLimitCasino")
        private int lossLimitCasino;
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer.class)
        @JsonProperty("LossLimitCasinoLastRequestDateToString")
        private Date lossLimitCasinoLastRequestDate;
        @JsonProperty("LossLimitCasinoRequest")
        private String lossLimitCasinoRequest;
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer.class)
        @JsonProperty("LossLimitCasinoRequestDateToString")
        private Date lossLimitCasinoRequestDate;

        public double getActualBet() {
            return actualBet;
        }

        public void setActualBet(double actualBet) {
            this.actualBet = actualBet;
        }

        public double getActualLoss() {
            return actualLoss;
        }

        public void setActualLoss(double actualLoss) {
            this.actualLoss = actualLoss;
        }

        public int getBetLimitCasino() {
            return betLimitCasino;
        }

        public void setBetLimitCasino(int betLimitCasino) {
            this.betLimitCasino = betLimitCasino;
        }

        public Date getBetLimitCasinoLastRequestDate() {
            return betLimitCasinoLastRequestDate;
        }

        public void setBetLimitCasinoLastRequestDate(Date betLimitCasinoLastRequestDate) {
            this.betLimitCasinoLastRequestDate = betLimitCasinoLastRequestDate;
        }

        public String getBetLimitCasinoRequest() {
            return betLimitCasinoRequest;
        }

        public void setBetLimitCasinoRequest(String betLimitCasinoRequest) {
            this.betLimitCasinoRequest = betLimitCasinoRequest;
        }

        public Date getBetLimitCasinoRequestDate() {
            return betLimitCasinoRequestDate;
        }

        public void setBetLimitCasinoRequestDate(Date betLimitCasinoRequestDate) {
            this.betLimitCasinoRequestDate = betLimitCasinoRequestDate;
        }

        public int getLossLimitCasino() {
            return lossLimitCasino;
        }

        public void setLossLimitCasino(int lossLimitCasino) {
            this.lossLimitCasino = lossLimitCasino;
        }

        public Date getLossLimitCasinoLastRequestDate() {
            return lossLimitCasinoLastRequestDate;
        }

        public void setLossLimitCasinoLastRequestDate(Date lossLimitCasinoLastRequestDate) {
            this.lossLimitCasinoLastRequestDate = lossLimitCasinoLastRequestDate;
        }

        public String getLossLimitCasinoRequest() {
            return lossLimitCasinoRequest;
        }

        public void setLossLimitCasinoRequest(String lossLimitCasinoRequest) {
            this.lossLimitCasinoRequest = lossLimitCasinoRequest;
        }

        public Date getLossLimitCasinoRequestDate() {
            return lossLimitCasinoRequestDate;
        }

        public void setLossLimitCasinoRequestDate(Date lossLimitCasinoRequestDate) {
            this.lossLimitCasinoRequestDate = lossLimitCasinoRequestDate;
        }
    }

}
