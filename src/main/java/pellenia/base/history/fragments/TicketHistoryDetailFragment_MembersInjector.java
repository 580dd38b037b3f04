/*
 * MembersInjector that fills the injectable fields of a TicketHistoryDetailFragment from eight
 * providers. injectMembers first calls the five BaseFragment_MembersInjector setters, then the two
 * BaseOfferFragment_MembersInjector setters, and last sets the fragment's own signalRService
 * field. Two separate SignalRService providers feed the BaseOfferFragment setter and the
 * fragment's own field, so each of those assignments gets its own provider call.
 */
package pellenia.base.history.fragments;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.fragments.base.BaseOfferFragment_MembersInjector;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class TicketHistoryDetailFragment_MembersInjector implements MembersInjector<TicketHistoryDetailFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  /**
   * Feeds the direct assignment in injectSignalRService. signalRServiceProvider feeds the
   * BaseOfferFragment_MembersInjector setter instead.
   */
  private final Provider<SignalRService> signalRServiceProvider2;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TicketHistoryDetailFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<SignalRService> signalRServiceProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<SignalRService> signalRServiceProvider2) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.signalRServiceProvider2 = signalRServiceProvider2;
  }

  public static MembersInjector<TicketHistoryDetailFragment> create(
      Provider<Context> appContextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<SignalRService> signalRServiceProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<SignalRService> signalRServiceProvider2) {
    return new TicketHistoryDetailFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, signalRServiceProvider, ticketManagerProvider, signalRServiceProvider2);
  }

  @Override
  public void injectMembers(TicketHistoryDetailFragment instance) {
    // Each provider is called once per injectMembers call, so whether fields receive shared or
    // fresh objects depends on each provider's scope.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseOfferFragment_MembersInjector.injectSignalRService(instance, signalRServiceProvider.get());
    BaseOfferFragment_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    // Runs after the base setters. If this assignment and the BaseOfferFragment one reach the same
    // field, the value from signalRServiceProvider2 is the one that remains.
    injectSignalRService(instance, signalRServiceProvider2.get());
  }

  /**
   * Writes the field directly, so signalRService must be accessible from this package and cannot
   * be private.
   */
  public static void injectSignalRService(TicketHistoryDetailFragment instance,
      SignalRService signalRService) {
    instance.signalRService = signalRService;
  }
}
