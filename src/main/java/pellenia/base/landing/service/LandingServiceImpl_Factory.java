/*
 * Builds LandingServiceImpl from an Android Context and a Retrofit instance, resolving both
 * providers on each get call. create wraps the providers in a new factory, and newInstance
 * constructs the service from values already in hand.
 */
package pellenia.base.landing.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LandingServiceImpl_Factory implements Factory<LandingServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LandingServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LandingServiceImpl get() {
    // Context is resolved before Retrofit. Both are requested again on every call, so any sharing
    // between services comes from the providers' scope.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static LandingServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LandingServiceImpl_Factory(contextProvider, retrofitProvider);
  }

  public static LandingServiceImpl newInstance(Context context, Retrofit retrofit) {
    return new LandingServiceImpl(context, retrofit);
  }
}
