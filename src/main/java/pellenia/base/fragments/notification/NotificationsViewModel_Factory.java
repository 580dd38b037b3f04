/*
 * Creates NotificationsViewModel with a NotificationsRepository taken from the provider given at
 * construction. create is the static way to build the factory, and newInstance builds a view model
 * from a repository already at hand.
 */
package pellenia.base.fragments.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NotificationsViewModel. get() pulls each dependency from its provider on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<NotificationsRepository> repositoryProvider) {
    return new NotificationsViewModel_Factory(repositoryProvider);
  }

  // Skips the provider entirely.
  public static NotificationsViewModel newInstance(NotificationsRepository repository) {
    return new NotificationsViewModel(repository);
  }
}
