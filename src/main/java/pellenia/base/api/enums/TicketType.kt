/*
 * Defines the ticket kinds JT, RT and SRT, with a lookup table built once that maps a ticket's
 * type string to a constant.
 */
package pellenia.base.api.enums

import pellenia.base.api.dto.ticket.ct.CentralTicket
import java.util.HashMap

enum class TicketType {
    JT, RT, SRT;

    fun equal(centralTicket: CentralTicket): Boolean {
        return this == parse(centralTicket.type)
    }

    companion object {
        private val map: MutableMap<String, TicketType> = HashMap()

        init {
            // The keys are the exact constant names, so a lookup is case-sensitive: "rt" does not
            // match and yields JT.
            values().forEach { map[it.toString()] = it }
        }

        // Unknown or missing types fall back to JT
        fun parse(type: String?): TicketType = map[type] ?: JT
    }
}
