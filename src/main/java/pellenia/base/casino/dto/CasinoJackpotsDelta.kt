/*
 * Gives a list of jackpot deltas its own type for reading a JSON array.
 */
package pellenia.base.casino.dto

class CasinoJackpotsDelta : ArrayList<CasinoJackpotDelta>()
