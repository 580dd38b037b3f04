package pellenia.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseActivity. It sets five fields directly, so those fields must
 * stay non-private and keep these names.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * The providers are only stored here. Nothing is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new BaseActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is queried once per injection, in this fixed order. A scoped binding yields
    // its shared instance, an unscoped one a new object.
    injectContext(instance, contextProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectTicketManager(instance, ticketManagerProvider.get());
    injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  /**
   * Sets the value of the {@code context} property on the injected instance.
   */
  public static void injectContext(BaseActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * Sets the value of the {@code shareUtils} property on the injected instance.
   */
  public static void injectShareUtils(BaseActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  /**
   * Sets the value of the {@code ticketManager} property on the injected instance.
   */
  public static void injectTicketManager(BaseActivity instance, TicketManager ticketManager) {
    instance.ticketManager = ticketManager;
  }

  /**
   * Sets the value of the {@code globalConfigRepo} property on the injected instance.
   */
  public static void injectGlobalConfigRepo(BaseActivity instance,
      GlobalConfigRepo globalConfigRepo) {
    instance.globalConfigRepo = globalConfigRepo;
  }

  /**
   * Sets the value of the {@code localeUtils} property on the injected instance.
   */
  public static void injectLocaleUtils(BaseActivity instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }
}
