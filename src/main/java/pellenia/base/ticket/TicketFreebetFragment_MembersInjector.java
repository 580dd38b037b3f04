/*
 * Gives a TicketFreebetFragment its TicketManager. injectMembers fetches one from the held
 * provider and passes it to the static setter, which assigns the field directly.
 */
package pellenia.base.ticket;

import dagger.MembersInjector;

import pellenia.base.ticket.model.TicketManager;

import javax.inject.Provider;

public final class TicketFreebetFragment_MembersInjector implements MembersInjector<TicketFreebetFragment> {
  private final Provider<TicketManager> ticketManagerProvider;

  public TicketFreebetFragment_MembersInjector(Provider<TicketManager> ticketManagerProvider) {
    this.ticketManagerProvider = ticketManagerProvider;
  }

  public static MembersInjector<TicketFreebetFragment> create(
      Provider<TicketManager> ticketManagerProvider) {
    return new TicketFreebetFragment_MembersInjector(ticketManagerProvider);
  }

  @Override
  public void injectMembers(TicketFreebetFragment instance) {
    injectTicketManager(instance, ticketManagerProvider.get());
  }

  /**
   * A plain assignment without a null check, so calling it again replaces the earlier manager.
   */
  public static void injectTicketManager(TicketFreebetFragment instance,
      TicketManager ticketManager) {
    instance.ticketManager = ticketManager;
  }
}
