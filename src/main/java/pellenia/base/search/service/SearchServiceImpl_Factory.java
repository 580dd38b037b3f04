/*
 * Dagger factory that builds a SearchServiceImpl from a Retrofit instance obtained through a
 * provider.
 */
package pellenia.base.search.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchServiceImpl_Factory implements Factory<SearchServiceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchServiceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchServiceImpl get() {
    // Resolves Retrofit from the provider on every call, so each get returns a new
    // SearchServiceImpl.
    return newInstance(retrofitProvider.get());
  }

  public static SearchServiceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SearchServiceImpl_Factory(retrofitProvider);
  }

  /**
   * Static path that constructs the service directly from a ready Retrofit, without going through
   * a provider.
   */
  public static SearchServiceImpl newInstance(Retrofit retrofit) {
    return new SearchServiceImpl(retrofit);
  }
}
