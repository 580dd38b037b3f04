/*
 * Holds actual and total bet and win amounts, each defaulting to zero.
 */
package pellenia.base.responsiblegaming.dto

data class WinsAndBetsData (val actualBets: Double = 0.0, val actualWins: Double = 0.0, val totalBets: Double = 0.0, val totalWins: Double = 0.0)
