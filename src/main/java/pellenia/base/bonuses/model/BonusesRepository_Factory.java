/*
 * Builds BonusesRepository instances for Dagger from six providers: Context, SbBonusService,
 * AvailableBonusesService, CasinoHandler, GlobalConfigRepo and ShareUtils. create stores the
 * providers in a new factory. get fetches one value from each provider and hands them to
 * newInstance, which passes them straight to the repository constructor. The factory holds no
 * state beyond the providers, and each get call constructs a new repository.
 */
package pellenia.base.bonuses.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.spbonus.dto.service.SbBonusService;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BonusesRepository_Factory implements Factory<BonusesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SbBonusService> sbBonusServiceProvider;

  private final Provider<AvailableBonusesService> availableBonusesServiceProvider;

  private final Provider<CasinoHandler> casinoHandlerProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  /**
   * The parameter order here must line up with get, create and newInstance, and through them with
   * the BonusesRepository constructor. Swapping two providers of the same type would compile but
   * wire the wrong dependency.
   */
  public BonusesRepository_Factory(Provider<Context> contextProvider,
      Provider<SbBonusService> sbBonusServiceProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<CasinoHandler> casinoHandlerProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sbBonusServiceProvider = sbBonusServiceProvider;
    this.availableBonusesServiceProvider = availableBonusesServiceProvider;
    this.casinoHandlerProvider = casinoHandlerProvider;
    this.configRepoProvider = configRepoProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public BonusesRepository get() {
    // Providers are invoked left to right in argument order, so any work a provider does to create
    // its value happens in that order.
    return newInstance(contextProvider.get(), sbBonusServiceProvider.get(), availableBonusesServiceProvider.get(), casinoHandlerProvider.get(), configRepoProvider.get(), shareUtilsProvider.get());
  }

  public static BonusesRepository_Factory create(Provider<Context> contextProvider,
      Provider<SbBonusService> sbBonusServiceProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<CasinoHandler> casinoHandlerProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new BonusesRepository_Factory(contextProvider, sbBonusServiceProvider, availableBonusesServiceProvider, casinoHandlerProvider, configRepoProvider, shareUtilsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all six
   * dependencies.
   */
  public static BonusesRepository newInstance(Context context, SbBonusService sbBonusService,
      AvailableBonusesService availableBonusesService, CasinoHandler casinoHandler,
      GlobalConfigRepo configRepo, ShareUtils shareUtils) {
    return new BonusesRepository(context, sbBonusService, availableBonusesService, casinoHandler, configRepo, shareUtils);
  }
}
