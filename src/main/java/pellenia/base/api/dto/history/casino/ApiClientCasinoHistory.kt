package pellenia.base.api.dto.history.casino

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Данные по транзакциям с казино.
 */
data class ApiClientCasinoHistory(@JsonProperty("transfers") val apiTransfers: List<ApiCasinoTransaction>? = null): JsonData {
	/**
	 * Флаг обновления истории казино.
	 */
	var refresh = false
}
