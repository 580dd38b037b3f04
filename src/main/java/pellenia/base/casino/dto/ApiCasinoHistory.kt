/*
 * Wraps casino transaction history: the response's "Result" object carries a count and a list of
 * transactions, each with amounts, balance, currency and game details. Every field is nullable
 * except the balance-change flag, and the transaction date is turned from text into a Date by a
 * custom deserializer.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.CasinoDateTimeFormatDeserializer
import java.util.Date

class ApiCasinoHistory(
    @JsonProperty("Result") val result: History?
) : ApiBaseResponse() {

    /**
     * TotalCount comes from its own JSON field and is not derived from the Transactions list.
     */
    data class History(
        @JsonProperty("TotalCount") val totalCount: Long?,
        @JsonProperty("Transactions") val transactions: List<Transaction>?
    ) : JsonData

    /**
     * The date is read from the "CreatedToString" text through CasinoDateTimeFormatDeserializer,
     * and ChangeBalance falls back to false when the constructor receives no value.
     */
    data class Transaction(
        @JsonProperty("Amount") val amount: Double?,
        @JsonProperty("WinAmount") val winAmount: Double?,
        @JsonProperty("BalanceBefore") val balanceBefore: Double?,
        @JsonProperty("BonusCode") val bonusCode: String?,
        @JsonProperty("ChangeBalance") val changeBalance: Boolean = false,
        @JsonProperty("CreatedToString")
        @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
        val date: Date?,
        @JsonProperty("CurrencyID") val currencyID: String?,
        @JsonProperty("GameCode") val gameCode: String?,
        @JsonProperty("GameDisplayName") val gameDisplayName: String?,
        @JsonProperty("GameHistoryUrl") val gameHistoryUrl: String?,
        @JsonProperty("LoginName") val loginName: String?,
        @JsonProperty("TransactionID") val transactionID: Long?,
        @JsonProperty("TransactionTypeID") val transactionTypeID: String?,
        @JsonProperty("Comment") val comment: String?
    ) : JsonData
}
