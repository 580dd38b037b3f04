/*
 * Creates ClientPersonalInformationViewModel objects for Dagger. The factory holds a Provider for
 * each of the five constructor dependencies. get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor, so every get() returns a new view model.
 * create wires up the providers, and newInstance takes values that are already resolved.
 */
package pellenia.base.profile;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.client.service.ClientService;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class ClientPersonalInformationViewModel_Factory implements Factory<ClientPersonalInformationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  public ClientPersonalInformationViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider) {
    this.contextProvider = contextProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.configRepoProvider = configRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
  }

  @Override
  public ClientPersonalInformationViewModel get() {
    // Argument order must match the constructor: context, client service, config repo, locale
    // utils, game-part helper. The providers are read in that order on each call.
    return newInstance(contextProvider.get(), clientServiceProvider.get(), configRepoProvider.get(), localeUtilsProvider.get(), gamePartHelperProvider.get());
  }

  public static ClientPersonalInformationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider) {
    return new ClientPersonalInformationViewModel_Factory(contextProvider, clientServiceProvider, configRepoProvider, localeUtilsProvider, gamePartHelperProvider);
  }

  /**
   * Builds the view model from resolved dependencies without Provider indirection. get() also goes
   * through here.
   */
  public static ClientPersonalInformationViewModel newInstance(Context context,
      ClientService clientService, GlobalConfigRepo configRepo, LocaleUtils localeUtils,
      GamePartHelper gamePartHelper) {
    return new ClientPersonalInformationViewModel(context, clientService, configRepo, localeUtils, gamePartHelper);
  }
}
