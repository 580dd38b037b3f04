/*
 * Creates CasinoFragmentViewModel instances for Dagger from three providers: one for the handler,
 * one for the service and one for the global config repository. create only stores the providers.
 * get resolves each provider once per call and passes the results to newInstance, which calls the
 * constructor directly.
 */
package pellenia.base.casino.fragments;

import dagger.internal.Factory;

import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.casino.services.CasinoService;
import pellenia.base.config.GlobalConfigRepo;

import javax.inject.Provider;

public final class CasinoFragmentViewModel_Factory implements Factory<CasinoFragmentViewModel> {
  private final Provider<CasinoHandler> handlerProvider;

  private final Provider<CasinoService> serviceProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  public CasinoFragmentViewModel_Factory(Provider<CasinoHandler> handlerProvider,
      Provider<CasinoService> serviceProvider, Provider<GlobalConfigRepo> configRepoProvider) {
    this.handlerProvider = handlerProvider;
    this.serviceProvider = serviceProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public CasinoFragmentViewModel get() {
    // Nothing is cached here: each get call builds a new view model, passing the arguments in
    // constructor order of handler, service, then config.
    return newInstance(handlerProvider.get(), serviceProvider.get(), configRepoProvider.get());
  }

  public static CasinoFragmentViewModel_Factory create(Provider<CasinoHandler> handlerProvider,
      Provider<CasinoService> serviceProvider, Provider<GlobalConfigRepo> configRepoProvider) {
    return new CasinoFragmentViewModel_Factory(handlerProvider, serviceProvider, configRepoProvider);
  }

  public static CasinoFragmentViewModel newInstance(CasinoHandler handler, CasinoService service,
      GlobalConfigRepo configRepo) {
    return new CasinoFragmentViewModel(handler, service, configRepo);
  }
}
