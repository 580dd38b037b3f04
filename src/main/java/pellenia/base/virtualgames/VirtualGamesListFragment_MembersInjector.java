/*
 * Fills a VirtualGamesListFragment's injected fields from eight providers. injectMembers first
 * sets the fields that belong to the base fragment, then those of the offer-fragment base, and
 * last the fragment's own ticketManager field. Every injectMembers call invokes get() on each
 * provider again, so injecting twice re-reads all eight.
 */
package pellenia.base.virtualgames;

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

public final class VirtualGamesListFragment_MembersInjector implements MembersInjector<VirtualGamesListFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  /**
   * Feeds this fragment's own ticketManager field, apart from ticketManagerProvider, which feeds
   * the field set through the offer-fragment base. Whether both yield the same object depends on
   * their bindings.
   */
  private final Provider<TicketManager> fragmentTicketManagerProvider;

  public VirtualGamesListFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<TicketManager> fragmentTicketManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.fragmentTicketManagerProvider = fragmentTicketManagerProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<VirtualGamesListFragment> create(
      Provider<Context> appContextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<TicketManager> fragmentTicketManagerProvider) {
    return new VirtualGamesListFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, signalRServiceProvider, ticketManagerProvider, fragmentTicketManagerProvider);
  }

  @Override
  public void injectMembers(VirtualGamesListFragment instance) {
    // Fields are set from base class to concrete class: BaseFragment's five first, then
    // BaseOfferFragment's two, then this class's one.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseOfferFragment_MembersInjector.injectSignalRService(instance, signalRServiceProvider.get());
    BaseOfferFragment_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    injectTicketManager(instance, fragmentTicketManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ticketManager must be visible from this package; the
   * offer-fragment base has its own TicketManager field, which is set separately.
   */
  public static void injectTicketManager(VirtualGamesListFragment instance,
      TicketManager ticketManager) {
    instance.ticketManager = ticketManager;
  }
}
