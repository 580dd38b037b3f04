/*
 * Carries a bet limit and a loss limit as one value-compared object.
 */
package pellenia.base.casino.services.requests

data class ChangeCasinoClientLimitsRequest(
    val betLimit: Int,
    val lossLimit: Int
)
