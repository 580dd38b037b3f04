/*
 * Builds a BusCompatibilityListener for Dagger. get() pulls a TicketManager from the held provider
 * on every call and passes it to newInstance, which calls the constructor, so each get() returns a
 * new listener.
 */
package pellenia.base.ticket.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusCompatibilityListener_Factory implements Factory<BusCompatibilityListener> {
  private final Provider<TicketManager> ticketManagerProvider;

  public BusCompatibilityListener_Factory(Provider<TicketManager> ticketManagerProvider) {
    this.ticketManagerProvider = ticketManagerProvider;
  }

  @Override
  public BusCompatibilityListener get() {
    return newInstance(ticketManagerProvider.get());
  }

  public static BusCompatibilityListener_Factory create(
      Provider<TicketManager> ticketManagerProvider) {
    return new BusCompatibilityListener_Factory(ticketManagerProvider);
  }

  public static BusCompatibilityListener newInstance(TicketManager ticketManager) {
    return new BusCompatibilityListener(ticketManager);
  }
}
