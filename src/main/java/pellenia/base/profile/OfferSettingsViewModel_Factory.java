/*
 * Builds OfferSettingsViewModel objects for Dagger from a ClientService provider and an
 * OfferSettings provider. get() reads both providers and hands the values to newInstance, which
 * calls the constructor, so each call returns a new view model. create wires up the providers.
 */
package pellenia.base.profile;

import dagger.internal.Factory;

import pellenia.base.client.service.ClientService;
import pellenia.base.offer.settings.OfferSettings;

import javax.inject.Provider;

public final class OfferSettingsViewModel_Factory implements Factory<OfferSettingsViewModel> {
  private final Provider<ClientService> clientServiceProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  public OfferSettingsViewModel_Factory(Provider<ClientService> clientServiceProvider,
      Provider<OfferSettings> offerSettingsProvider) {
    this.clientServiceProvider = clientServiceProvider;
    this.offerSettingsProvider = offerSettingsProvider;
  }

  @Override
  public OfferSettingsViewModel get() {
    // The client service is passed before the offer settings, matching the constructor's parameter
    // order.
    return newInstance(clientServiceProvider.get(), offerSettingsProvider.get());
  }

  public static OfferSettingsViewModel_Factory create(Provider<ClientService> clientServiceProvider,
      Provider<OfferSettings> offerSettingsProvider) {
    return new OfferSettingsViewModel_Factory(clientServiceProvider, offerSettingsProvider);
  }

  public static OfferSettingsViewModel newInstance(ClientService clientService,
      OfferSettings offerSettings) {
    return new OfferSettingsViewModel(clientService, offerSettings);
  }
}
