/*
 * Builds CasinoService objects for Dagger. Each get call takes a fresh Context and Retrofit from
 * the two providers and passes them through newInstance to the CasinoService constructor.
 */
package pellenia.base.casino.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CasinoService_Factory implements Factory<CasinoService> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CasinoService_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CasinoService get() {
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static CasinoService_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CasinoService_Factory(contextProvider, retrofitProvider);
  }

  /**
   * Lets callers that already hold a Context and Retrofit build the service without providers.
   */
  public static CasinoService newInstance(Context context, Retrofit retrofit) {
    return new CasinoService(context, retrofit);
  }
}
