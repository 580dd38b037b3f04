/*
 * Injects a TicketFragment's helper fields from five Dagger providers. The constructor stores the
 * providers without resolving them. injectMembers then asks each provider for one value and routes
 * it through a static setter that assigns the matching fragment field. The fragment is the only
 * place that keeps the injected values.
 */
package pellenia.base.ticket;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<PostOffice> postOfficeProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * Nothing is resolved here, so a provider's binding decides on each injection whether it returns
   * a new or a shared object.
   */
  public TicketFragment_MembersInjector(Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketManager> ticketManagerProvider, Provider<PostOffice> postOfficeProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider) {
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.postOfficeProvider = postOfficeProvider;
    this.configRepoProvider = configRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<TicketFragment> create(Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketManager> ticketManagerProvider, Provider<PostOffice> postOfficeProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider) {
    return new TicketFragment_MembersInjector(shareUtilsProvider, ticketManagerProvider, postOfficeProvider, configRepoProvider, localeUtilsProvider);
  }

  /**
   * Fields are filled in this fixed order. If a provider throws partway through, the fields after
   * it keep whatever values they held before.
   */
  @Override
  public void injectMembers(TicketFragment instance) {
    injectShareUtils(instance, shareUtilsProvider.get());
    injectTicketManager(instance, ticketManagerProvider.get());
    injectPostOffice(instance, postOfficeProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  /**
   * Each setter is a direct assignment with no null check, so a repeated call replaces the earlier
   * value.
   */
  public static void injectShareUtils(TicketFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectTicketManager(TicketFragment instance, TicketManager ticketManager) {
    instance.ticketManager = ticketManager;
  }

  public static void injectPostOffice(TicketFragment instance, PostOffice postOffice) {
    instance.postOffice = postOffice;
  }

  public static void injectConfigRepo(TicketFragment instance, GlobalConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }

  public static void injectLocaleUtils(TicketFragment instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }
}
