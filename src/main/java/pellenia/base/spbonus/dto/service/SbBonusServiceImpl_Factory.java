/*
 * Builds SbBonusServiceImpl objects for Dagger. Each get() call takes an OkHttpClient from the
 * held provider and passes it to newInstance, so every call yields a new service object.
 */
package pellenia.base.spbonus.dto.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SbBonusServiceImpl_Factory implements Factory<SbBonusServiceImpl> {
  private final Provider<OkHttpClient> clientProvider;

  public SbBonusServiceImpl_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SbBonusServiceImpl get() {
    return newInstance(clientProvider.get());
  }

  public static SbBonusServiceImpl_Factory create(Provider<OkHttpClient> clientProvider) {
    return new SbBonusServiceImpl_Factory(clientProvider);
  }

  /**
   * Lets a caller that already holds a client build the service without going through a provider.
   */
  public static SbBonusServiceImpl newInstance(OkHttpClient client) {
    return new SbBonusServiceImpl(client);
  }
}
