/*
 * Builds OfferSettings from a GlobalConfigRepo and a ClientService. The constructor stores both
 * providers. get resolves them in that order and hands the results to newInstance, which callers
 * may also use directly with values they already hold.
 */
package pellenia.base.offer.settings;

import dagger.internal.Factory;

import pellenia.base.client.service.ClientService;
import pellenia.base.config.GlobalConfigRepo;

import javax.inject.Provider;

public final class OfferSettings_Factory implements Factory<OfferSettings> {
  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<ClientService> clientServiceProvider;

  public OfferSettings_Factory(Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ClientService> clientServiceProvider) {
    this.configRepoProvider = configRepoProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public OfferSettings get() {
    // Each call resolves both providers again and returns a new OfferSettings, so settings objects
    // from separate calls are distinct.
    return newInstance(configRepoProvider.get(), clientServiceProvider.get());
  }

  public static OfferSettings_Factory create(Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ClientService> clientServiceProvider) {
    return new OfferSettings_Factory(configRepoProvider, clientServiceProvider);
  }

  public static OfferSettings newInstance(GlobalConfigRepo configRepo,
      ClientService clientService) {
    return new OfferSettings(configRepo, clientService);
  }
}
