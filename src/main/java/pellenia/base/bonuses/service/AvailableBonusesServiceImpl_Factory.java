/*
 * Dagger factory that builds AvailableBonusesServiceImpl from an injected Context and Retrofit. On
 * every call, get() pulls one value from each provider and passes them to newInstance, so each
 * call constructs a new service object.
 */
package pellenia.base.bonuses.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableBonusesServiceImpl_Factory implements Factory<AvailableBonusesServiceImpl> {
  // Both providers are stored unresolved, so the Context and Retrofit are fetched only when get()
  // runs, not when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AvailableBonusesServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvailableBonusesServiceImpl get() {
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static AvailableBonusesServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AvailableBonusesServiceImpl_Factory(contextProvider, retrofitProvider);
  }

  public static AvailableBonusesServiceImpl newInstance(Context context, Retrofit retrofit) {
    return new AvailableBonusesServiceImpl(context, retrofit);
  }
}
