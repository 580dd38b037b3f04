/*
 * Turns a Retrofit instance into a NotificationApiService for Dagger. get() fetches Retrofit
 * through the stored provider at call time and passes it to
 * AppModule.Companion.provideNotificationApiService. The static method lets a caller that already
 * holds a Retrofit skip the provider.
 */
package pellenia.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.api.service.NotificationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideNotificationApiServiceFactory implements Factory<NotificationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_Companion_ProvideNotificationApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    // The provider is queried only here, so constructing the factory does not obtain a Retrofit.
    return provideNotificationApiService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideNotificationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_Companion_ProvideNotificationApiServiceFactory(retrofitProvider);
  }

  public static NotificationApiService provideNotificationApiService(Retrofit retrofit) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNotificationApiService(retrofit));
  }
}
