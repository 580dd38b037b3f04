/*
 * Supplies TicketManagerImpl instances to Dagger and holds one provider for each constructor
 * dependency. create() wraps the five providers in a factory. get() resolves each provider and
 * hands the results to newInstance, which calls the TicketManagerImpl constructor directly. The
 * factory keeps no instance, so each get() builds a new TicketManagerImpl unless the result is
 * cached somewhere else.
 */
package pellenia.base.ticket.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.ticket.service.TicketService;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class TicketManagerImpl_Factory implements Factory<TicketManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  public TicketManagerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider,
      Provider<BuyBackManager> buyBackManagerProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.configRepoProvider = configRepoProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
  }

  @Override
  public TicketManagerImpl get() {
    // The providers are read in constructor-argument order: context, share utilities, ticket
    // service, config repository, buy-back manager. Adding or reordering a dependency means
    // changing this call, create(), newInstance and the constructor together.
    return newInstance(
        contextProvider.get(),
        shareUtilsProvider.get(),
        ticketServiceProvider.get(),
        configRepoProvider.get(),
        buyBackManagerProvider.get());
  }

  public static TicketManagerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider,
      Provider<BuyBackManager> buyBackManagerProvider) {
    return new TicketManagerImpl_Factory(
        contextProvider,
        shareUtilsProvider,
        ticketServiceProvider,
        configRepoProvider,
        buyBackManagerProvider);
  }

  /**
   * Builds the object from instances already at hand, with no providers involved. get() goes
   * through here too, so both paths share one constructor call.
   */
  public static TicketManagerImpl newInstance(
      Context context,
      ShareUtils shareUtils,
      TicketService ticketService,
      GlobalConfigRepo configRepo,
      BuyBackManager buyBackManager) {
    return new TicketManagerImpl(
        context, shareUtils, ticketService, configRepo, buyBackManager);
  }
}
