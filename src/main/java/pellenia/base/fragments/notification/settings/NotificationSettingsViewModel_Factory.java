/*
 * Dagger factory for NotificationSettingsViewModel that holds providers for the notifications
 * repository and the global config repository. get resolves both providers on every call,
 * repository first, and passes the results to newInstance, which calls the view model constructor.
 * create only stores the providers, so nothing is resolved until get runs.
 */
package pellenia.base.fragments.notification.settings;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.fragments.notification.NotificationsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // A new view model is built per call; whether the repositories themselves are shared depends
    // on the providers' own scoping.
    return newInstance(repositoryProvider.get(), configRepoProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    return new NotificationSettingsViewModel_Factory(repositoryProvider, configRepoProvider);
  }

  // Argument order matches the view model constructor: notifications repository, then config
  // repository.
  public static NotificationSettingsViewModel newInstance(NotificationsRepository repository,
      GlobalConfigRepo configRepo) {
    return new NotificationSettingsViewModel(repository, configRepo);
  }
}
