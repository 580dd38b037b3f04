/*
 * Dagger factory that builds ConfigServiceImplOld from a ClientHandler and a ShareUtils. An
 * instance keeps the two providers and, on each get, asks both for a value and passes them to
 * newInstance. create wraps the providers into a factory, while newInstance builds the service
 * directly from dependencies that are already resolved.
 */
package pellenia.base.service.config;

import dagger.internal.Factory;

import pellenia.base.client.ClientHandler;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class ConfigServiceImplOld_Factory implements Factory<ConfigServiceImplOld> {
  private final Provider<ClientHandler> clientHandlerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public ConfigServiceImplOld_Factory(Provider<ClientHandler> clientHandlerProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.clientHandlerProvider = clientHandlerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public ConfigServiceImplOld get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(clientHandlerProvider.get(), shareUtilsProvider.get());
  }

  public static ConfigServiceImplOld_Factory create(
      Provider<ClientHandler> clientHandlerProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new ConfigServiceImplOld_Factory(clientHandlerProvider, shareUtilsProvider);
  }

  public static ConfigServiceImplOld newInstance(ClientHandler clientHandler,
      ShareUtils shareUtils) {
    return new ConfigServiceImplOld(clientHandler, shareUtils);
  }
}
