/*
 * Dagger factory that builds a NotificationsRepository from a provider of the notification API
 * service. get resolves the provider anew on each call and passes the service to newInstance, so
 * every get returns a new repository; create only wraps a provider without resolving it.
 */
package pellenia.base.fragments.notification;

import dagger.internal.Factory;

import pellenia.base.api.service.NotificationApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationApiService> apiProvider;

  public NotificationsRepository_Factory(Provider<NotificationApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<NotificationApiService> apiProvider) {
    return new NotificationsRepository_Factory(apiProvider);
  }

  // Direct construction path that needs only the service, with no provider involved.
  public static NotificationsRepository newInstance(NotificationApiService api) {
    return new NotificationsRepository(api);
  }
}
