/*
 * Base class whose ticket click hook does nothing until a subclass overrides it.
 */
package pellenia.base

import pellenia.base.history.model.UserTicket

open class AdapterBridge {
    open fun onHistoryTicketClicked(item: UserTicket) {}
}
