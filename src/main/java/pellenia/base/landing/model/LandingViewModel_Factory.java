/*
 * Builds LandingViewModel objects for Dagger from thirteen providers, one for each constructor
 * dependency. The constructor only stores the providers. get resolves them in a fixed order and
 * hands the results to newInstance, which calls the view model constructor in that same order.
 * create is a static alias for the constructor. Arguments are positional, so adding or reordering
 * a dependency means changing the fields, the constructor, create, get and newInstance together.
 */
package pellenia.base.landing.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.bonuses.model.BonusesRepository;
import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.history.service.TicketHistoryService;
import pellenia.base.landing.service.LandingService;
import pellenia.base.offer.model.StreamsRepository;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.service.actual.menu.MenuService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs. Each field
   * feeds exactly one constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<CasinoHandler> casinoHandlerProvider;

  private final Provider<MenuService> menuServiceProvider;

  private final Provider<LandingService> landingServiceProvider;

  private final Provider<TicketHistoryService> ticketHistoryServiceProvider;

  private final Provider<BonusesRepository> bonusesRepositoryProvider;

  /**
   * This provider links the factory to ActualityRepository, which ActualityRepository_Factory can
   * build from a LandingService and a ShareUtils.
   */
  private final Provider<ActualityRepository> actualityRepositoryProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<AvailableBonusesService> availableBonusesServiceProvider;

  private final Provider<StreamsRepository> streamsRepoProvider;

  /**
   * Parameter order matches the field list and the order in which get passes values on. No
   * provider is checked for null here, so a null provider fails only when get dereferences it.
   */
  public LandingViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<CasinoHandler> casinoHandlerProvider,
      Provider<MenuService> menuServiceProvider, Provider<LandingService> landingServiceProvider,
      Provider<TicketHistoryService> ticketHistoryServiceProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<ActualityRepository> actualityRepositoryProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<OfferSettings> offerSettingsProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<StreamsRepository> streamsRepoProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.casinoHandlerProvider = casinoHandlerProvider;
    this.menuServiceProvider = menuServiceProvider;
    this.landingServiceProvider = landingServiceProvider;
    this.ticketHistoryServiceProvider = ticketHistoryServiceProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
    this.actualityRepositoryProvider = actualityRepositoryProvider;
    this.configRepoProvider = configRepoProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.offerSettingsProvider = offerSettingsProvider;
    this.availableBonusesServiceProvider = availableBonusesServiceProvider;
    this.streamsRepoProvider = streamsRepoProvider;
  }

  @Override
  public LandingViewModel get() {
    // Each provider is asked once per call, in declaration order. Two view models can therefore
    // receive distinct dependency instances unless the providers are scoped.
    return newInstance(contextProvider.get(), shareUtilsProvider.get(), casinoHandlerProvider.get(), menuServiceProvider.get(), landingServiceProvider.get(), ticketHistoryServiceProvider.get(), bonusesRepositoryProvider.get(), actualityRepositoryProvider.get(), configRepoProvider.get(), ticketManagerProvider.get(), offerSettingsProvider.get(), availableBonusesServiceProvider.get(), streamsRepoProvider.get());
  }

  /**
   * Adds no caching, so each call returns a separate factory around the same providers.
   */
  public static LandingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<CasinoHandler> casinoHandlerProvider,
      Provider<MenuService> menuServiceProvider, Provider<LandingService> landingServiceProvider,
      Provider<TicketHistoryService> ticketHistoryServiceProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<ActualityRepository> actualityRepositoryProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<OfferSettings> offerSettingsProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<StreamsRepository> streamsRepoProvider) {
    return new LandingViewModel_Factory(contextProvider, shareUtilsProvider, casinoHandlerProvider, menuServiceProvider, landingServiceProvider, ticketHistoryServiceProvider, bonusesRepositoryProvider, actualityRepositoryProvider, configRepoProvider, ticketManagerProvider, offerSettingsProvider, availableBonusesServiceProvider, streamsRepoProvider);
  }

  /**
   * Builds the view model from ready values and bypasses the providers. Arguments are positional
   * and must match the LandingViewModel constructor order shown here.
   */
  public static LandingViewModel newInstance(Context context, ShareUtils shareUtils,
      CasinoHandler casinoHandler, MenuService menuService, LandingService landingService,
      TicketHistoryService ticketHistoryService, BonusesRepository bonusesRepository,
      ActualityRepository actualityRepository, GlobalConfigRepo configRepo,
      TicketManager ticketManager, OfferSettings offerSettings,
      AvailableBonusesService availableBonusesService, StreamsRepository streamsRepo) {
    return new LandingViewModel(context, shareUtils, casinoHandler, menuService, landingService, ticketHistoryService, bonusesRepository, actualityRepository, configRepo, ticketManager, offerSettings, availableBonusesService, streamsRepo);
  }
}
