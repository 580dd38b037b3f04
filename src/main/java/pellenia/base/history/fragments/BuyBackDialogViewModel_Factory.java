/*
 * Dagger Factory that builds a BuyBackDialogViewModel from six providers. The instance keeps one
 * Provider for each constructor argument. get() asks each provider for its value in constructor
 * order and passes the values to newInstance, which calls the constructor directly. create is a
 * static alternative to the public constructor. Callers that already hold all six dependencies can
 * call newInstance and skip the providers.
 */
package pellenia.base.history.fragments;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.helpers.GamePartHelper;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class BuyBackDialogViewModel_Factory implements Factory<BuyBackDialogViewModel> {
  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TicketHistoryRepository> repositoryProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  /**
   * Only stores the providers and never calls them here, so no dependency is created until get()
   * runs.
   */
  public BuyBackDialogViewModel_Factory(Provider<BuyBackManager> buyBackManagerProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<Context> contextProvider, Provider<TicketHistoryRepository> repositoryProvider,
      Provider<TicketManager> ticketManagerProvider) {
    this.buyBackManagerProvider = buyBackManagerProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.ticketManagerProvider = ticketManagerProvider;
  }

  @Override
  public BuyBackDialogViewModel get() {
    // Calls all six providers on every invocation and always returns a new ViewModel. Whether the
    // dependencies inside it are shared or fresh depends on each provider's scope.
    return newInstance(buyBackManagerProvider.get(), localeUtilsProvider.get(), gamePartHelperProvider.get(), contextProvider.get(), repositoryProvider.get(), ticketManagerProvider.get());
  }

  public static BuyBackDialogViewModel_Factory create(
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<Context> contextProvider, Provider<TicketHistoryRepository> repositoryProvider,
      Provider<TicketManager> ticketManagerProvider) {
    // Has the same effect as the public constructor and returns a new factory on each call.
    return new BuyBackDialogViewModel_Factory(buyBackManagerProvider, localeUtilsProvider, gamePartHelperProvider, contextProvider, repositoryProvider, ticketManagerProvider);
  }

  public static BuyBackDialogViewModel newInstance(BuyBackManager buyBackManager,
      LocaleUtils localeUtils, GamePartHelper gamePartHelper, Context context,
      TicketHistoryRepository repository, TicketManager ticketManager) {
    // All six arguments are passed by position, so their order must match the
    // BuyBackDialogViewModel constructor.
    return new BuyBackDialogViewModel(buyBackManager, localeUtils, gamePartHelper, context, repository, ticketManager);
  }
}
