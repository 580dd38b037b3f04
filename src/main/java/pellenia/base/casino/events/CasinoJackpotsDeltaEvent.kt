/*
 * Wraps a jackpots delta; as a data class, it compares by value.
 */
package pellenia.base.casino.events

import pellenia.base.casino.dto.CasinoJackpotsDelta

data class CasinoJackpotsDeltaEvent(val delta: CasinoJackpotsDelta)
