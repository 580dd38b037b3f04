/*
 * Fills the dependencies of a ResetPasswordActivity from six providers. injectMembers first sets
 * the five fields declared by BaseActivity through that class's static injectors, then sets the
 * activity's own clientService field. Each provider is queried once per injection, so every
 * injectMembers run fetches values anew. The constructor and create only store the providers and
 * do no work.
 */
package pellenia.base.client.resetpwd;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.BaseActivity_MembersInjector;
import pellenia.base.client.service.ClientService;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  /**
   * The first five providers feed inherited BaseActivity fields and are stored in the order
   * injectMembers consumes them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * The only provider feeding a field declared on ResetPasswordActivity itself rather than on its
   * base class.
   */
  private final Provider<ClientService> clientServiceProvider;

  public ResetPasswordActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<ClientService> clientServiceProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<ClientService> clientServiceProvider) {
    return new ResetPasswordActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, clientServiceProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Inherited fields are set through BaseActivity's static helpers, each taking one value from
    // its matching provider.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    // The subclass's own field is set last, after all inherited fields are in place.
    injectClientService(instance, clientServiceProvider.get());
  }

  /**
   * Writes the field directly, so clientService cannot be private in ResetPasswordActivity. Being
   * static, it can set the field without building a whole injector, and it assigns whatever value
   * it receives, including null.
   */
  public static void injectClientService(ResetPasswordActivity instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }
}
