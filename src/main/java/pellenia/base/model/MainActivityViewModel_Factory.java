/*
 * Builds MainActivityViewModel instances for Dagger from seven providers: Context,
 * ConfigServiceOld, SearchService, ShareUtils, GlobalConfigRepo, LocaleUtils and
 * NotificationsRepository. The constructor and create() only store them. Each get() draws one
 * value from every provider and passes them, in constructor order, to newInstance.
 */
package pellenia.base.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.fragments.notification.NotificationsRepository;
import pellenia.base.search.service.SearchService;
import pellenia.base.service.config.ConfigServiceOld;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigServiceOld> configServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * Supplies the NotificationsRepository that newInstance receives as its last argument,
   * repositoryNotifications.
   */
  private final Provider<NotificationsRepository> repositoryNotificationsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public MainActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<ConfigServiceOld> configServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<NotificationsRepository> repositoryNotificationsProvider) {
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.configRepoProvider = configRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.repositoryNotificationsProvider = repositoryNotificationsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Calls the seven providers left to right on every get(). If one provider throws, the later
    // providers are not called and no view model is made.
    return newInstance(contextProvider.get(), configServiceProvider.get(), searchServiceProvider.get(), shareUtilsProvider.get(), configRepoProvider.get(), localeUtilsProvider.get(), repositoryNotificationsProvider.get());
  }

  /**
   * Passes the providers to the constructor in the same order and adds nothing else, so each call
   * returns a new factory.
   */
  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ConfigServiceOld> configServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<NotificationsRepository> repositoryNotificationsProvider) {
    return new MainActivityViewModel_Factory(contextProvider, configServiceProvider, searchServiceProvider, shareUtilsProvider, configRepoProvider, localeUtilsProvider, repositoryNotificationsProvider);
  }

  /**
   * Static entry point for code that already holds all seven dependencies. Argument order matches
   * the MainActivityViewModel constructor.
   */
  public static MainActivityViewModel newInstance(Context context,
      ConfigServiceOld configService, SearchService searchService, ShareUtils shareUtils,
      GlobalConfigRepo configRepo, LocaleUtils localeUtils,
      NotificationsRepository repositoryNotifications) {
    return new MainActivityViewModel(context, configService, searchService, shareUtils, configRepo, localeUtils, repositoryNotifications);
  }
}
