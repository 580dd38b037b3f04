/*
 * Fills the ticketManager and localeUtils fields of a TicketCombinationsFragment from Dagger
 * providers. injectMembers takes one value from each provider per call and hands it to a static
 * setter. The setters are public, so either field can also be set on its own.
 */
package pellenia.base.ticket;

import dagger.MembersInjector;

import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class TicketCombinationsFragment_MembersInjector implements MembersInjector<TicketCombinationsFragment> {
  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public TicketCombinationsFragment_MembersInjector(
      Provider<TicketManager> ticketManagerProvider, Provider<LocaleUtils> localeUtilsProvider) {
    this.ticketManagerProvider = ticketManagerProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<TicketCombinationsFragment> create(
      Provider<TicketManager> ticketManagerProvider, Provider<LocaleUtils> localeUtilsProvider) {
    return new TicketCombinationsFragment_MembersInjector(ticketManagerProvider, localeUtilsProvider);
  }

  /**
   * Providers are queried in a fixed order, ticketManager first. If that provider throws,
   * localeUtils is left unset.
   */
  @Override
  public void injectMembers(TicketCombinationsFragment instance) {
    injectTicketManager(instance, ticketManagerProvider.get());
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  /**
   * A plain field write with no null check. The field must be reachable from this package, and a
   * later call overwrites the earlier value.
   */
  public static void injectTicketManager(TicketCombinationsFragment instance,
      TicketManager ticketManager) {
    instance.ticketManager = ticketManager;
  }

  public static void injectLocaleUtils(TicketCombinationsFragment instance,
      LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }
}
