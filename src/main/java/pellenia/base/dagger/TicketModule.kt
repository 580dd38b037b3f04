/*
 * Binds the ticket history service, the ticket manager and the ticket service as singletons.
 * CommonEntryPoints also exposes TicketManager, so injected callers and entry-point callers share
 * one instance.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.history.service.TicketHistoryService
import pellenia.base.history.service.TicketHistoryServiceImpl
import pellenia.base.ticket.model.TicketManager
import pellenia.base.ticket.model.TicketManagerImpl
import pellenia.base.ticket.service.TicketService
import pellenia.base.ticket.service.TicketServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TicketModule {
    /**
     * This service is distinct from the TicketHistoryAPI Retrofit proxy that AppModule provides.
     */
    @Singleton
    @Binds
    abstract fun bindTicketHistoryService(ticketHistoryService: TicketHistoryServiceImpl): TicketHistoryService

    @Singleton
    @Binds
    abstract fun bindTicketManager(ticketManager: TicketManagerImpl): TicketManager

    @Singleton
    @Binds
    abstract fun bindTicketService(ticketService: TicketServiceImpl): TicketService
}
