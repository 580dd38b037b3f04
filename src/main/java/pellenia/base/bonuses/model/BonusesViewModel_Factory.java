/*
 * Builds BonusesViewModel instances for Dagger from seven providers. One of them is a
 * Provider<BonusesRepository>, a role BonusesRepository_Factory in this package can fill because
 * Dagger's Factory extends Provider. create stores the providers; get pulls one value from each
 * and passes them to newInstance, which calls the ViewModel constructor. No state is kept beyond
 * the providers.
 */
package pellenia.base.bonuses.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BonusesViewModel_Factory implements Factory<BonusesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CasinoHandler> casinoHandlerProvider;

  private final Provider<BonusesRepository> bonusesRepositoryProvider;

  private final Provider<AvailableBonusesService> availableBonusesServiceProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * The argument order differs from BonusesRepository_Factory: here CasinoHandler comes second and
   * the repository third, so argument lists cannot be copied between the two factories.
   */
  public BonusesViewModel_Factory(Provider<Context> contextProvider,
      Provider<CasinoHandler> casinoHandlerProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.casinoHandlerProvider = casinoHandlerProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
    this.availableBonusesServiceProvider = availableBonusesServiceProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.configRepoProvider = configRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public BonusesViewModel get() {
    // Asks for a repository on every call, so whether two ViewModels share one repository depends
    // on how that provider is scoped.
    return newInstance(contextProvider.get(), casinoHandlerProvider.get(), bonusesRepositoryProvider.get(), availableBonusesServiceProvider.get(), shareUtilsProvider.get(), configRepoProvider.get(), localeUtilsProvider.get());
  }

  public static BonusesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CasinoHandler> casinoHandlerProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<AvailableBonusesService> availableBonusesServiceProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new BonusesViewModel_Factory(contextProvider, casinoHandlerProvider, bonusesRepositoryProvider, availableBonusesServiceProvider, shareUtilsProvider, configRepoProvider, localeUtilsProvider);
  }

  /**
   * Static path that takes ready-made dependencies and calls the constructor in the same order as
   * get.
   */
  public static BonusesViewModel newInstance(Context context, CasinoHandler casinoHandler,
      BonusesRepository bonusesRepository, AvailableBonusesService availableBonusesService,
      ShareUtils shareUtils, GlobalConfigRepo configRepo, LocaleUtils localeUtils) {
    return new BonusesViewModel(context, casinoHandler, bonusesRepository, availableBonusesService, shareUtils, configRepo, localeUtils);
  }
}
