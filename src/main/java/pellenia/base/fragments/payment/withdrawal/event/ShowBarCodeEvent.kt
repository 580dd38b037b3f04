/*
 * Immutable data holder that carries one guid string.
 */
package pellenia.base.fragments.payment.withdrawal.event

data class ShowBarCodeEvent (val guid: String)
