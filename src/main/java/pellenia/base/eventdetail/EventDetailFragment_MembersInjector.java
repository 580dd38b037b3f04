/*
 * Fills the injectable fields of an EventDetailFragment from eight Providers kept since
 * construction. Each injectMembers call pulls one value from every Provider and hands it to the
 * setter of the class that declares the field. Five go through BaseFragment's injector, two
 * through BaseOfferFragment's, and streamsRepository is set here. Values are not cached between
 * calls.
 */
package pellenia.base.eventdetail;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.fragments.base.BaseOfferFragment_MembersInjector;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.offer.model.StreamsRepository;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  /**
   * Providers are stored instead of values, so every injection calls get() again and the Provider
   * alone decides whether instances are shared.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<StreamsRepository> streamsRepositoryProvider;

  /**
   * Keeps the eight Providers unchecked; a null one fails only when injectMembers asks it for a
   * value.
   */
  public EventDetailFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<StreamsRepository> streamsRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.streamsRepositoryProvider = streamsRepositoryProvider;
  }

  /**
   * Does the same as the constructor, offered as a static method.
   */
  public static MembersInjector<EventDetailFragment> create(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SignalRService> signalRServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<StreamsRepository> streamsRepositoryProvider) {
    return new EventDetailFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, signalRServiceProvider, ticketManagerProvider, streamsRepositoryProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // Inherited fields are set before streamsRepository, the most basic class first. A throwing
    // get() leaves earlier fields set and later ones untouched.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseOfferFragment_MembersInjector.injectSignalRService(instance, signalRServiceProvider.get());
    BaseOfferFragment_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    injectStreamsRepository(instance, streamsRepositoryProvider.get());
  }

  /**
   * Public and static like the base-class setters above, so it works without an injector instance;
   * it stores the value as given.
   */
  public static void injectStreamsRepository(EventDetailFragment instance,
      StreamsRepository streamsRepository) {
    instance.streamsRepository = streamsRepository;
  }
}
