/*
 * Supplies a BaseOfferFragment with seven dependencies, each pulled from its own Provider when
 * injection runs. The constructor and create only store the providers, so nothing is fetched until
 * injectMembers is called, and each provider's get() is then called once per fragment. The first
 * five values go through BaseFragment_MembersInjector's static setters because those fields belong
 * to the parent class. The last two are written straight into BaseOfferFragment's own fields.
 */
package pellenia.base.fragments.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BaseOfferFragment_MembersInjector implements MembersInjector<BaseOfferFragment> {
  /**
   * Providers are held rather than values, so each injected fragment receives whatever its
   * provider returns at injection time.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  public BaseOfferFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.ticketManagerProvider = ticketManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<BaseOfferFragment> create(
      Provider<Context> appContextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider) {
    return new BaseOfferFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, signalRServiceProvider, ticketManagerProvider);
  }

  @Override
  public void injectMembers(BaseOfferFragment instance) {
    // Parent-class fields are set first, then the fields declared on BaseOfferFragment; whether
    // get() yields a new or a shared instance depends on how that provider is bound.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    injectSignalRService(instance, signalRServiceProvider.get());
    injectTicketManager(instance, ticketManagerProvider.get());
  }

  /**
   * Kept static so injectors of other classes can reuse the same field write, as this class does
   * with BaseFragment_MembersInjector; the field must be visible to this package for the direct
   * assignment to compile.
   */
  public static void injectSignalRService(BaseOfferFragment instance, SignalRService signalRService) {
    instance.signalRService = signalRService;
  }

  public static void injectTicketManager(BaseOfferFragment instance, TicketManager ticketManager) {
    instance.ticketManager = ticketManager;
  }
}
