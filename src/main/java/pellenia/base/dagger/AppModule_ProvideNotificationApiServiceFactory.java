/*
 * Builds a NotificationApiService for Dagger by fetching a Retrofit from the stored provider and
 * passing it to the static AppModule.provideNotificationApiService. The static method can also be
 * called directly with a Retrofit the caller already holds.
 */
package pellenia.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.api.service.NotificationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideNotificationApiServiceFactory implements Factory<NotificationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideNotificationApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    // Retrofit is requested only here, once per get() call.
    return provideNotificationApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideNotificationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideNotificationApiServiceFactory(retrofitProvider);
  }

  public static NotificationApiService provideNotificationApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so no null service is
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNotificationApiService(retrofit));
  }
}
