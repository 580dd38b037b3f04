/*
 * A Dagger factory for TicketHistoryServiceImpl that keeps a Context provider and a Retrofit
 * provider. create wraps them, and get resolves both and calls newInstance with the results.
 */
package pellenia.base.history.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketHistoryServiceImpl_Factory implements Factory<TicketHistoryServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TicketHistoryServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketHistoryServiceImpl get() {
    // Resolves both providers on each call, so every get returns a new service object.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static TicketHistoryServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TicketHistoryServiceImpl_Factory(contextProvider, retrofitProvider);
  }

  /**
   * Used when the context and Retrofit are already at hand.
   */
  public static TicketHistoryServiceImpl newInstance(Context context, Retrofit retrofit) {
    return new TicketHistoryServiceImpl(context, retrofit);
  }
}
