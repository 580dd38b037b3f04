/*
 * Factory that builds a TicketsHistoryViewModel from providers of TicketHistoryRepository,
 * BuyBackManager and GlobalConfigRepo. get() resolves all three in constructor order and passes
 * them to newInstance, which calls the constructor directly. create is a static alternative to the
 * public constructor.
 */
package pellenia.base.history.fragments;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.history.model.BuyBackManager;

import javax.inject.Provider;

public final class TicketsHistoryViewModel_Factory implements Factory<TicketsHistoryViewModel> {
  private final Provider<TicketHistoryRepository> repositoryProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  public TicketsHistoryViewModel_Factory(Provider<TicketHistoryRepository> repositoryProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public TicketsHistoryViewModel get() {
    // Resolves the providers again on each call and returns a new ViewModel, since newInstance
    // always uses new.
    return newInstance(repositoryProvider.get(), buyBackManagerProvider.get(), configRepoProvider.get());
  }

  public static TicketsHistoryViewModel_Factory create(
      Provider<TicketHistoryRepository> repositoryProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    return new TicketsHistoryViewModel_Factory(repositoryProvider, buyBackManagerProvider, configRepoProvider);
  }

  public static TicketsHistoryViewModel newInstance(TicketHistoryRepository repository,
      BuyBackManager buyBackManager, GlobalConfigRepo configRepo) {
    // The arguments are passed by position, so their order must match the TicketsHistoryViewModel
    // constructor.
    return new TicketsHistoryViewModel(repository, buyBackManager, configRepo);
  }
}
