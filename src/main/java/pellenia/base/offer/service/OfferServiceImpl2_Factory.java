/*
 * Builds OfferServiceImpl2 objects from an Android Context and a Retrofit instance. Both are
 * fetched from their providers on each get call and passed to the constructor through newInstance.
 */
package pellenia.base.offer.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OfferServiceImpl2_Factory implements Factory<OfferServiceImpl2> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OfferServiceImpl2_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfferServiceImpl2 get() {
    // Nothing is cached here: each call resolves both providers again and constructs a new
    // OfferServiceImpl2.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static OfferServiceImpl2_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new OfferServiceImpl2_Factory(contextProvider, retrofitProvider);
  }

  public static OfferServiceImpl2 newInstance(Context context, Retrofit retrofit) {
    return new OfferServiceImpl2(context, retrofit);
  }
}
