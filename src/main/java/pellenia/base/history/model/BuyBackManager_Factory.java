/*
 * A Dagger factory that builds a BuyBackManager from three providers: the ticket history service,
 * the ticket service and the SignalR service. create wraps the providers, and get resolves each
 * one and hands the results to newInstance, which calls the constructor directly.
 */
package pellenia.base.history.model;

import dagger.internal.Factory;

import pellenia.base.history.service.TicketHistoryService;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.service.TicketService;

import javax.inject.Provider;

public final class BuyBackManager_Factory implements Factory<BuyBackManager> {
  private final Provider<TicketHistoryService> ticketHistoryServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  public BuyBackManager_Factory(Provider<TicketHistoryService> ticketHistoryServiceProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<SignalRService> signalRServiceProvider) {
    this.ticketHistoryServiceProvider = ticketHistoryServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.signalRServiceProvider = signalRServiceProvider;
  }

  @Override
  public BuyBackManager get() {
    // Each call asks every provider again and returns a new manager; whether instances are shared
    // is up to the providers' scopes.
    return newInstance(ticketHistoryServiceProvider.get(), ticketServiceProvider.get(), signalRServiceProvider.get());
  }

  public static BuyBackManager_Factory create(
      Provider<TicketHistoryService> ticketHistoryServiceProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<SignalRService> signalRServiceProvider) {
    return new BuyBackManager_Factory(ticketHistoryServiceProvider, ticketServiceProvider, signalRServiceProvider);
  }

  /**
   * Lets callers that already hold the three services build a manager without providers.
   */
  public static BuyBackManager newInstance(TicketHistoryService ticketHistoryService,
      TicketService ticketService, SignalRService signalRService) {
    return new BuyBackManager(ticketHistoryService, ticketService, signalRService);
  }
}
