/*
 * Builds a ConfigServiceImpl from a Retrofit instance obtained through its provider. Each call to
 * get constructs a new service.
 */
package pellenia.base.config.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigServiceImpl_Factory implements Factory<ConfigServiceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigServiceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigServiceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static ConfigServiceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceImpl_Factory(retrofitProvider);
  }

  /**
   * Static, so the service can also be built directly from a Retrofit instance without a provider.
   */
  public static ConfigServiceImpl newInstance(Retrofit retrofit) {
    return new ConfigServiceImpl(retrofit);
  }
}
