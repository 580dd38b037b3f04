/*
 * Data class pairing a ticket string with a buy-back value, equal when both match.
 */
package pellenia.base.history.event

data class BuyBackChangedEvent(val ticket:String,val buyBackValue:Double)
