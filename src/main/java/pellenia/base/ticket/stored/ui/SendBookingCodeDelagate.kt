/*
 * Declares the booking-code actions a delegate supplies: sending by email or SMS, copying the link
 * or ticket, and requesting a PIN.
 */
package pellenia.base.ticket.stored.ui

interface SendBookingCodeDelagate {
    fun sendBookingCodeByEmail(code: String)
    fun sendBookingCodeBySMS(code: String, bet: String?, rate: String?, potWin: String?)
    fun requestPin()
    val pin: String?
    fun copyBookingCodeLink(code: String)
    fun copyStoredTicket()
}
