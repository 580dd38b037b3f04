/*
 * Fills the injectable fields of an EventDetailChancesFragment from nine Providers stored at
 * construction. Each injectMembers call pulls one value from every Provider and routes it to the
 * setter of the class level that owns the field. Five go through BaseFragment's injector, two
 * through BaseOfferFragment's, and postOffice and clientHandler are set here. No value is kept
 * between calls, so sharing across fragments depends only on each Provider.
 */
package pellenia.base.eventdetail;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.client.ClientHandler;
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

public final class EventDetailChancesFragment_MembersInjector implements MembersInjector<EventDetailChancesFragment> {
  /**
   * Providers are held rather than values, so each injection calls get() anew; whether the same
   * object comes back is up to the Provider.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<PostOffice> postOfficeProvider;

  private final Provider<ClientHandler> clientHandlerProvider;

  /**
   * Stores the nine Providers without null checks; a null one only surfaces when injectMembers
   * calls get() on it.
   */
  public EventDetailChancesFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider, Provider<PostOffice> postOfficeProvider,
      Provider<ClientHandler> clientHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.postOfficeProvider = postOfficeProvider;
    this.clientHandlerProvider = clientHandlerProvider;
  }

  /**
   * Does the same as the constructor, as a static method so callers need not reference the
   * constructor directly.
   */
  public static MembersInjector<EventDetailChancesFragment> create(
      Provider<Context> appContextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider, Provider<PostOffice> postOfficeProvider,
      Provider<ClientHandler> clientHandlerProvider) {
    return new EventDetailChancesFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, signalRServiceProvider, ticketManagerProvider, postOfficeProvider, clientHandlerProvider);
  }

  @Override
  public void injectMembers(EventDetailChancesFragment instance) {
    // Base-class fields are set first, BaseFragment's five and then BaseOfferFragment's two,
    // before this class's own two. If a get() throws partway, the earlier fields stay set and the
    // later ones stay unset.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseOfferFragment_MembersInjector.injectSignalRService(instance, signalRServiceProvider.get());
    BaseOfferFragment_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    injectPostOffice(instance, postOfficeProvider.get());
    injectClientHandler(instance, clientHandlerProvider.get());
  }

  /**
   * Static and public, matching the base-class setters used above, so a field can be set without
   * an injector instance; the value is stored as given, null included.
   */
  public static void injectPostOffice(EventDetailChancesFragment instance, PostOffice postOffice) {
    instance.postOffice = postOffice;
  }

  /**
   * Assigns clientHandler directly in the same way as injectPostOffice, with no check on the
   * value.
   */
  public static void injectClientHandler(EventDetailChancesFragment instance,
      ClientHandler clientHandler) {
    instance.clientHandler = clientHandler;
  }
}
