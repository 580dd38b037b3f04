/*
 * Sets the dependency fields of a LauncherActivity from eight Dagger providers. The providers are
 * stored when the injector is built, either directly or through the static create factory.
 * injectMembers later takes one value from each provider and writes it into the activity. The five
 * fields shared with other activities go through BaseActivity_MembersInjector. The three fields of
 * LauncherActivity itself go through this class's static inject methods, which assign the fields
 * directly, so those fields must be visible within the package.
 */
package pellenia.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.client.ClientHandler;
import pellenia.base.client.service.ClientService;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.service.config.ConfigServiceOld;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * A provider is asked for a value only inside injectMembers, so the provider's binding scope
   * decides whether each activity gets a new or a shared instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<ClientHandler> clientHandlerProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<ConfigServiceOld> configServiceProvider;

  public LauncherActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<ClientHandler> clientHandlerProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<ConfigServiceOld> configServiceProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.clientHandlerProvider = clientHandlerProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Static factory that passes the providers to the constructor in the same order, with no checks
   * or caching, so each call builds a separate injector.
   */
  public static MembersInjector<LauncherActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<ClientHandler> clientHandlerProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<ConfigServiceOld> configServiceProvider) {
    return new LauncherActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, clientHandlerProvider, clientServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    injectClientHandler(instance, clientHandlerProvider.get());
    injectClientService(instance, clientServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Can be called on its own to set just this one field; it assigns whatever is passed, null
   * included.
   */
  public static void injectClientHandler(LauncherActivity instance, ClientHandler clientHandler) {
    instance.clientHandler = clientHandler;
  }

  public static void injectClientService(LauncherActivity instance, ClientService clientService) {
    instance.clientService = clientService;
  }

  public static void injectConfigService(LauncherActivity instance,
      ConfigServiceOld configService) {
    instance.configService = configService;
  }
}
