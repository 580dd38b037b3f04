/*
 * Builds TicketHistoryDetailViewModel instances from nine dependency providers. create wraps the
 * providers in a factory. get takes a value from every provider on each call and passes them to
 * newInstance, which calls the view model's constructor directly. Nothing is cached, so each get
 * returns a new view model.
 */
package pellenia.base.history;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.history.fragments.TicketHistoryRepository;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class TicketHistoryDetailViewModel_Factory implements Factory<TicketHistoryDetailViewModel> {
  /**
   * One provider per constructor parameter, in the order the constructor takes them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<TicketHistoryRepository> repositoryProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<PostOffice> postOfficeProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public TicketHistoryDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<TicketHistoryRepository> repositoryProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<BuyBackManager> buyBackManagerProvider, Provider<PostOffice> postOfficeProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.contextProvider = contextProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.configRepoProvider = configRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
    this.postOfficeProvider = postOfficeProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * Calls every provider's get each time. Whether those calls return shared or fresh objects is up
   * to the providers, but the view model is always new.
   */
  @Override
  public TicketHistoryDetailViewModel get() {
    return newInstance(contextProvider.get(), ticketManagerProvider.get(), repositoryProvider.get(), configRepoProvider.get(), localeUtilsProvider.get(), gamePartHelperProvider.get(), buyBackManagerProvider.get(), postOfficeProvider.get(), shareUtilsProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static TicketHistoryDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<TicketHistoryRepository> repositoryProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<BuyBackManager> buyBackManagerProvider, Provider<PostOffice> postOfficeProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new TicketHistoryDetailViewModel_Factory(contextProvider, ticketManagerProvider, repositoryProvider, configRepoProvider, localeUtilsProvider, gamePartHelperProvider, buyBackManagerProvider, postOfficeProvider, shareUtilsProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without using providers; the
   * argument order must match the TicketHistoryDetailViewModel constructor.
   */
  public static TicketHistoryDetailViewModel newInstance(Context context,
      TicketManager ticketManager, TicketHistoryRepository repository, GlobalConfigRepo configRepo,
      LocaleUtils localeUtils, GamePartHelper gamePartHelper, BuyBackManager buyBackManager,
      PostOffice postOffice, ShareUtils shareUtils) {
    return new TicketHistoryDetailViewModel(context, ticketManager, repository, configRepo, localeUtils, gamePartHelper, buyBackManager, postOffice, shareUtils);
  }
}
