/*
 * Builds EventDetailViewModel instances for Dagger from ten Providers. The constructor or create
 * stores the Providers. Each get() call pulls one value from every Provider and passes all of them
 * to newInstance, which calls the view model's constructor. Nothing is cached here, so every get()
 * returns a new view model. The dependencies inside it are fresh or shared according to each
 * Provider.
 */
package pellenia.base.eventdetail;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.offer.model.StreamsRepository;
import pellenia.base.offer.service.OfferService2;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.search.service.SearchService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  /**
   * Some field names differ from the view model's parameters: configRepoProvider feeds configRepo
   * and streamRepoProvider feeds streamsRepository. They are matched by position in get(), not by
   * name.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<OfferService2> offerServiceProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<StreamsRepository> streamRepoProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * Stores the ten Providers without checking them; a null one only fails on the first get().
   */
  public EventDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<OfferService2> offerServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> configRepoProvider,
      Provider<OfferSettings> offerSettingsProvider,
      Provider<StreamsRepository> streamRepoProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SearchService> searchServiceProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.configRepoProvider = configRepoProvider;
    this.offerSettingsProvider = offerSettingsProvider;
    this.streamRepoProvider = streamRepoProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are asked in field order. If
    // one throws, no view model is built and the values already obtained are dropped.
    return newInstance(contextProvider.get(), shareUtilsProvider.get(), offerServiceProvider.get(), ticketManagerProvider.get(), configRepoProvider.get(), offerSettingsProvider.get(), streamRepoProvider.get(), gamePartHelperProvider.get(), localeUtilsProvider.get(), searchServiceProvider.get());
  }

  /**
   * Does the same as the constructor, as a static method so callers need not reference the
   * constructor.
   */
  public static EventDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<OfferService2> offerServiceProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> configRepoProvider,
      Provider<OfferSettings> offerSettingsProvider,
      Provider<StreamsRepository> streamRepoProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<SearchService> searchServiceProvider) {
    return new EventDetailViewModel_Factory(contextProvider, shareUtilsProvider, offerServiceProvider, ticketManagerProvider, configRepoProvider, offerSettingsProvider, streamRepoProvider, gamePartHelperProvider, localeUtilsProvider, searchServiceProvider);
  }

  /**
   * Static so a caller that already holds the ten dependencies can build the view model without
   * any Provider; it adds nothing beyond the constructor call.
   */
  public static EventDetailViewModel newInstance(Context context, ShareUtils shareUtils,
      OfferService2 offerService, TicketManager ticketManager, GlobalConfigRepo configRepo,
      OfferSettings offerSettings, StreamsRepository streamsRepository,
      GamePartHelper gamePartHelper, LocaleUtils localeUtils, SearchService searchService) {
    return new EventDetailViewModel(context, shareUtils, offerService, ticketManager, configRepo, offerSettings, streamsRepository, gamePartHelper, localeUtils, searchService);
  }
}
