/*
 * Builds BaseTicketViewModel instances for Dagger from a ClientPhotoService provider and a
 * LocaleUtils provider. The providers are stored at construction. Each get() draws one value from
 * each provider and hands them to newInstance, which calls the view model constructor.
 */
package pellenia.base.model;

import dagger.internal.Factory;

import pellenia.base.client.service.ClientPhotoService;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class BaseTicketViewModel_Factory implements Factory<BaseTicketViewModel> {
  private final Provider<ClientPhotoService> clientPhotoServiceProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public BaseTicketViewModel_Factory(Provider<ClientPhotoService> clientPhotoServiceProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.clientPhotoServiceProvider = clientPhotoServiceProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public BaseTicketViewModel get() {
    // Both providers are called on every get(), so scoping of those bindings decides whether view
    // models share a ClientPhotoService or LocaleUtils.
    return newInstance(clientPhotoServiceProvider.get(), localeUtilsProvider.get());
  }

  public static BaseTicketViewModel_Factory create(
      Provider<ClientPhotoService> clientPhotoServiceProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new BaseTicketViewModel_Factory(clientPhotoServiceProvider, localeUtilsProvider);
  }

  /**
   * Static, so code holding both dependencies can construct the view model directly without a
   * factory or providers.
   */
  public static BaseTicketViewModel newInstance(ClientPhotoService clientPhotoService,
      LocaleUtils localeUtils) {
    return new BaseTicketViewModel(clientPhotoService, localeUtils);
  }
}
