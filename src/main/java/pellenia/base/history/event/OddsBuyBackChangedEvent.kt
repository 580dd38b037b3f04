/*
 * Data class holding an odds ID, a rate string, a buy-back rate and the removeOkFlag boolean.
 */
package pellenia.base.history.event

data class OddsBuyBackChangedEvent(val oddsID:String,val rate:String,val buyBackRate:Double,val removeOkFlag:Boolean)
