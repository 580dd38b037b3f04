/*
 * Builds LoyaltyCardService objects from a Retrofit instance. create wraps a Retrofit provider;
 * get pulls a Retrofit from that provider on each call and passes it to newInstance, which calls
 * the service constructor. newInstance can also be called directly with an existing Retrofit.
 */
package pellenia.base.vlc;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates loyaltyCardService
 */
public final class LoyaltyCardService_Factory implements Factory<LoyaltyCardService> {
  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyCardService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyCardService get() {
    return newInstance(retrofitProvider.get());
  }

  public static LoyaltyCardService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LoyaltyCardService_Factory(retrofitProvider);
  }

  public static LoyaltyCardService newInstance(Retrofit retrofit) {
    return new LoyaltyCardService(retrofit);
  }
}
