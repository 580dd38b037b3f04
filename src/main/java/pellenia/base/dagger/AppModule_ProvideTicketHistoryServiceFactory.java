/*
 * Supplies a TicketHistoryAPI to Dagger from a Retrofit instance. get() reads Retrofit through the
 * provider and calls the static AppModule.provideTicketHistoryService. Nothing is cached, so every
 * get() calls the module method again.
 */
package pellenia.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.history.service.TicketHistoryAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideTicketHistoryServiceFactory implements Factory<TicketHistoryAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideTicketHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketHistoryAPI get() {
    // The provider is queried at call time, so constructing the factory obtains no Retrofit.
    return provideTicketHistoryService(retrofitProvider.get());
  }

  public static AppModule_ProvideTicketHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideTicketHistoryServiceFactory(retrofitProvider);
  }

  public static TicketHistoryAPI provideTicketHistoryService(Retrofit retrofit) {
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideTicketHistoryService(retrofit));
  }
}
