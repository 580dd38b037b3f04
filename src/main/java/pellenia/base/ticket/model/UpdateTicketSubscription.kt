/*
 * Keeps at most one ticket-change subscription, recorded in subscribedTicketCode, in line with the
 * given ticket: none while the ticket is not edited, otherwise one for its placeBetTicketCode,
 * replacing any earlier one.
 */
package pellenia.base.ticket.model

import pellenia.base.api.dto.ticket.ct.CentralTicket

internal suspend fun updateTicketSubscription(
    impl: TicketManagerImpl,
    ticket: CentralTicket
) {
    if (!ticket.isEdited()) {
        impl.subscribedTicketCode?.let {
            impl.ticketService.unsubscribeTicketChanges(it, impl.shareUtils.appLanguage)
            impl.subscribedTicketCode = null
        }
        return
    }

    if (ticket.id == impl.subscribedTicketCode) {
        return
    }

    impl.subscribedTicketCode?.let {
        impl.ticketService.unsubscribeTicketChanges(it, impl.shareUtils.appLanguage)
        impl.subscribedTicketCode = null
    }

    // Without a placeBetTicketCode, the old subscription stays cleared and no new one is made.
    ticket.placeBetTicketCode?.let {
        impl.ticketService.subscribeTicketChanges(it, impl.shareUtils.appLanguage)
        impl.subscribedTicketCode = it
    }
}
