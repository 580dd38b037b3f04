/*
 * Builds RegistrationViewModel instances from six dependency providers. get() pulls one value from
 * each provider on every call and passes them, in constructor order, to newInstance, which calls
 * the ViewModel constructor directly. create is the static way to build the factory from the
 * providers. Every get() builds a new ViewModel; whether the dependencies it receives are shared
 * depends on how each provider is scoped.
 */
package pellenia.base.registration.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.client.service.ClientService;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.registration.service.RegistrationService;
import pellenia.base.search.service.SearchService;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  public RegistrationViewModel_Factory(Provider<Context> contextProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<ClientService> clientServiceProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    this.contextProvider = contextProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Argument order must match newInstance and the RegistrationViewModel constructor; swapping
    // two providers of the same type would compile but miswire them.
    return newInstance(contextProvider.get(), registrationServiceProvider.get(), clientServiceProvider.get(), shareUtilsProvider.get(), searchServiceProvider.get(), configRepoProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<ClientService> clientServiceProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    return new RegistrationViewModel_Factory(contextProvider, registrationServiceProvider, clientServiceProvider, shareUtilsProvider, searchServiceProvider, configRepoProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the ViewModel without going through
   * providers.
   */
  public static RegistrationViewModel newInstance(Context context,
      RegistrationService registrationService, ClientService clientService, ShareUtils shareUtils,
      SearchService searchService, GlobalConfigRepo configRepo) {
    return new RegistrationViewModel(context, registrationService, clientService, shareUtils, searchService, configRepo);
  }
}
