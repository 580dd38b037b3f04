/*
 * Fills the injectable fields of a LoginFragment from nine providers. The constructor and the
 * static create() only store the providers. injectMembers reads each provider once and writes
 * inherited fields through the BaseFragment and BaseOfferFragment injectors. It writes
 * LoginFragment's own two fields through the static helpers here. ShareUtils arrives through two
 * separate providers, one for each of the two fields that receive it.
 */
package pellenia.base.login;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.fragments.base.BaseOfferFragment_MembersInjector;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  /**
   * Kept apart from shareUtilsProvider: this one feeds the field written by injectShareUtils
   * below, while shareUtilsProvider feeds the field written by
   * BaseFragment_MembersInjector.injectShareUtils. Whether they yield the same object depends on
   * the bindings behind them.
   */
  private final Provider<ShareUtils> loginShareUtilsProvider;

  private final Provider<PostOffice> postOfficeProvider;

  public LoginFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<ShareUtils> loginShareUtilsProvider, Provider<PostOffice> postOfficeProvider) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.loginShareUtilsProvider = loginShareUtilsProvider;
    this.postOfficeProvider = postOfficeProvider;
  }

  /**
   * Passes the nine providers to the constructor in the same order. It returns the MembersInjector
   * interface, so callers never depend on this concrete class.
   */
  public static MembersInjector<LoginFragment> create(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<ShareUtils> loginShareUtilsProvider, Provider<PostOffice> postOfficeProvider) {
    return new LoginFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, signalRServiceProvider, ticketManagerProvider, loginShareUtilsProvider, postOfficeProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Order runs from base class to subclass: BaseFragment fields, then BaseOfferFragment fields,
    // then LoginFragment's own. Each provider's get() is called exactly once per injectMembers
    // call, so every call can receive fresh objects if the bindings are unscoped.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseOfferFragment_MembersInjector.injectSignalRService(instance, signalRServiceProvider.get());
    BaseOfferFragment_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    // Uses loginShareUtilsProvider, not shareUtilsProvider, to fill the shareUtils field as seen
    // from LoginFragment.
    injectShareUtils(instance, loginShareUtilsProvider.get());
    injectPostOffice(instance, postOfficeProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible to this class and a
   * null argument is stored as is.
   */
  public static void injectShareUtils(LoginFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  /**
   * Like injectShareUtils, it assigns directly with no check, so callers may also use it to set
   * postOffice in tests or by hand.
   */
  public static void injectPostOffice(LoginFragment instance, PostOffice postOffice) {
    instance.postOffice = postOffice;
  }
}
