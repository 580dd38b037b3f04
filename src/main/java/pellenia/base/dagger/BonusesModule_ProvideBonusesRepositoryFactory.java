/*
 * Builds a BonusesRepository for Dagger from six dependencies and a BonusesModule object. get()
 * resolves each provider in turn and passes the values, with the module, to the static
 * provideBonusesRepository. That method calls the module's instance method and rejects a null
 * result. The factory keeps no repository, so each get() resolves all six providers again and
 * calls the module method anew.
 */
package pellenia.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.bonuses.model.BonusesRepository;
import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.spbonus.dto.service.SbBonusService;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BonusesModule_ProvideBonusesRepositoryFactory implements Factory<BonusesRepository> {
  /**
   * Kept because provideBonusesRepository is an instance method on BonusesModule, unlike the
   * static AppModule methods, so a module object must be on hand at every get().
   */
  private final BonusesModule module;

  /**
   * Provider fields hold the means to obtain each dependency, not the dependency itself; none is
   * resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SbBonusService> sbBonusServiceProvider;

  private final Provider<AvailableBonusesService> availableBonusesServiceProvider;

  private final Provider<CasinoHandler> casinoHandlerProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public BonusesModule_ProvideBonusesRepositoryFactory(BonusesModule module,
      Provider<Context> contextProvider, Provider<SbBonusService> sbBonusServiceProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<CasinoHandler> casinoHandlerProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    // Only references are stored here; no provider is asked for a value during construction, so
    // building the factory has no side effects.
    this.module = module;
    this.contextProvider = contextProvider;
    this.sbBonusServiceProvider = sbBonusServiceProvider;
    this.availableBonusesServiceProvider = availableBonusesServiceProvider;
    this.casinoHandlerProvider = casinoHandlerProvider;
    this.configRepoProvider = configRepoProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public BonusesRepository get() {
    // Providers are resolved left to right in argument order: Context, SbBonusService,
    // AvailableBonusesService, CasinoHandler, GlobalConfigRepo, ShareUtils. If one of them throws,
    // the later ones are never called and no repository is built.
    return provideBonusesRepository(module, contextProvider.get(), sbBonusServiceProvider.get(), availableBonusesServiceProvider.get(), casinoHandlerProvider.get(), configRepoProvider.get(), shareUtilsProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike a no-argument factory there is no shared instance,
   * because each factory carries its own module and providers.
   */
  public static BonusesModule_ProvideBonusesRepositoryFactory create(BonusesModule module,
      Provider<Context> contextProvider, Provider<SbBonusService> sbBonusServiceProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<CasinoHandler> casinoHandlerProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new BonusesModule_ProvideBonusesRepositoryFactory(module, contextProvider, sbBonusServiceProvider, availableBonusesServiceProvider, casinoHandlerProvider, configRepoProvider, shareUtilsProvider);
  }

  public static BonusesRepository provideBonusesRepository(BonusesModule instance, Context context,
      SbBonusService sbBonusService, AvailableBonusesService availableBonusesService,
      CasinoHandler casinoHandler, GlobalConfigRepo configRepo, ShareUtils shareUtils) {
    // Throws NullPointerException if the module method returns null, so a null repository never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusesRepository(context, sbBonusService, availableBonusesService, casinoHandler, configRepo, shareUtils));
  }
}
