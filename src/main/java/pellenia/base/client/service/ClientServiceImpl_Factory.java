/*
 * Builds ClientServiceImpl from a Context, a Retrofit instance and ShareUtils, each taken from its
 * own provider. create only wraps the providers, and get reads all three at call time and passes
 * them to newInstance, which calls the constructor directly.
 */
package pellenia.base.client.service;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClientServiceImpl_Factory implements Factory<ClientServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public ClientServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<ShareUtils> shareUtilsProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public ClientServiceImpl get() {
    // The three providers are read left to right, in constructor argument order; each get call
    // returns a new ClientServiceImpl even when the providers return shared objects.
    return newInstance(contextProvider.get(), retrofitProvider.get(), shareUtilsProvider.get());
  }

  public static ClientServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new ClientServiceImpl_Factory(contextProvider, retrofitProvider, shareUtilsProvider);
  }

  public static ClientServiceImpl newInstance(Context context, Retrofit retrofit,
      ShareUtils shareUtils) {
    return new ClientServiceImpl(context, retrofit, shareUtils);
  }
}
