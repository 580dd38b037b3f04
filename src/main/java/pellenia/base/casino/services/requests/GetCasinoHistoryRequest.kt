/*
 * Bundles a transaction type, a date range held as strings, and paging values into one data
 * object.
 */
package pellenia.base.casino.services.requests

import pellenia.base.casino.model.CasinoTransactionType

data class GetCasinoHistoryRequest(
    val type: CasinoTransactionType,
    val dateFrom: String,
    val dateTo: String,
    val pageSize: Int,
    val pageNumber: Int
)
