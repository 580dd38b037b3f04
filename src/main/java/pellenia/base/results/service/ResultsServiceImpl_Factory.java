/*
 * Dagger factory that builds ResultsServiceImpl from a Context and a Retrofit. get pulls one value
 * from each provider on every call and passes them to newInstance, so each call yields a new
 * service. create wraps the two providers in a factory, and newInstance builds directly from
 * values already in hand.
 */
package pellenia.base.results.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResultsServiceImpl_Factory implements Factory<ResultsServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ResultsServiceImpl_Factory(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResultsServiceImpl get() {
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static ResultsServiceImpl_Factory create(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new ResultsServiceImpl_Factory(contextProvider, retrofitProvider);
  }

  public static ResultsServiceImpl newInstance(Context context, Retrofit retrofit) {
    return new ResultsServiceImpl(context, retrofit);
  }
}
