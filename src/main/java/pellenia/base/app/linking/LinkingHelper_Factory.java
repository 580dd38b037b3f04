/*
 * A Dagger Factory that builds LinkingHelper instances from a Provider of ConfigServiceOld. get()
 * asks the provider for a ConfigServiceOld on every call and passes it to newInstance, so each
 * get() builds a new LinkingHelper. create wraps a provider in a factory, and newInstance builds a
 * helper directly from a config service that already exists.
 */
package pellenia.base.app.linking;

import dagger.internal.Factory;

import pellenia.base.service.config.ConfigServiceOld;

import javax.inject.Provider;

public final class LinkingHelper_Factory implements Factory<LinkingHelper> {
  private final Provider<ConfigServiceOld> configServiceProvider;

  public LinkingHelper_Factory(Provider<ConfigServiceOld> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public LinkingHelper get() {
    return newInstance(configServiceProvider.get());
  }

  public static LinkingHelper_Factory create(Provider<ConfigServiceOld> configServiceProvider) {
    return new LinkingHelper_Factory(configServiceProvider);
  }

  public static LinkingHelper newInstance(ConfigServiceOld configService) {
    return new LinkingHelper(configService);
  }
}
