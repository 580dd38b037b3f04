package pellenia.base.api.dto.history.credit

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Данные по транзакциям кредитам.
 */
data class ApiClientCreditHistory(
		@JsonProperty("withdrawal") val apiWithdrawal: List<ApiHistoryCredit>? = null,
		@JsonProperty("deposit") val apiDeposit: List<ApiHistoryCredit>? = null): JsonData
