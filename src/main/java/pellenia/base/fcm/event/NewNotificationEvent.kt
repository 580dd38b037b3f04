/*
 * Carries a notification's type and data; isTicketType matches "Ticket" ignoring case, and a null
 * type gives false.
 */
package pellenia.base.fcm.event

class NewNotificationEvent(val type: String?, val data: String?) {

    companion object {
        private const val TYPE_TICKET = "Ticket"
    }

    fun isTicketType(): Boolean {
        return type?.equals(TYPE_TICKET, true) ?: false
    }
}
