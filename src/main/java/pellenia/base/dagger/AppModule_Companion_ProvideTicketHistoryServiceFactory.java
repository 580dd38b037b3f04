/*
 * Produces a TicketHistoryAPI for Dagger from a Retrofit instance. get() pulls Retrofit from the
 * stored provider and hands it to AppModule.Companion.provideTicketHistoryService. Nothing is
 * cached here, so repeated get() calls repeat the module call.
 */
package pellenia.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.history.service.TicketHistoryAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideTicketHistoryServiceFactory implements Factory<TicketHistoryAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_Companion_ProvideTicketHistoryServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketHistoryAPI get() {
    // Retrofit is fetched only here, on each get(), and not when the factory is constructed.
    return provideTicketHistoryService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideTicketHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_Companion_ProvideTicketHistoryServiceFactory(retrofitProvider);
  }

  public static TicketHistoryAPI provideTicketHistoryService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTicketHistoryService(retrofit));
  }
}
