/*
 * Passes newTicket unchanged to the manager's setCentralTicket and does nothing else.
 */
package pellenia.base.ticket.model

import pellenia.base.api.dto.ticket.ct.CentralTicket

internal fun applyBuyBackOddTicket(
    impl: TicketManagerImpl,
    newTicket: CentralTicket
) {
    impl.setCentralTicket(newTicket)
}
