/*
 * Builds a GlobalConfigRepo from a ConfigService obtained through its provider. Each call to get
 * constructs a new repository.
 */
package pellenia.base.config;

import dagger.internal.Factory;

import pellenia.base.config.service.ConfigService;

import javax.inject.Provider;

public final class GlobalConfigRepo_Factory implements Factory<GlobalConfigRepo> {
  private final Provider<ConfigService> configServiceProvider;

  public GlobalConfigRepo_Factory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public GlobalConfigRepo get() {
    // The provider decides whether the ConfigService passed in is shared or new.
    return newInstance(configServiceProvider.get());
  }

  public static GlobalConfigRepo_Factory create(Provider<ConfigService> configServiceProvider) {
    return new GlobalConfigRepo_Factory(configServiceProvider);
  }

  /**
   * Static, so a repository can also be built directly from a ConfigService without a provider.
   */
  public static GlobalConfigRepo newInstance(ConfigService configService) {
    return new GlobalConfigRepo(configService);
  }
}
