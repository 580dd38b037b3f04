/*
 * Fills a ClientVerificationActivity's injected fields from eight providers. create stores the
 * providers, and injectMembers takes one value from each and writes it in. Context, shared utils,
 * ticket manager, config repo and locale utils go through the base activity's injector. Offer
 * settings and the buy-back manager go through the base client activity's injector. The SignalR
 * service goes through this class's own static method.
 */
package pellenia.base.identity;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.BaseActivity_MembersInjector;
import pellenia.base.BaseClientActivity_MembersInjector;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the providers, not this class, decide whether each get
 * returns a shared or a new instance.
 */
public final class ClientVerificationActivity_MembersInjector implements MembersInjector<ClientVerificationActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  /**
   * Each provider is stored as given and is not called until injectMembers.
   */
  public ClientVerificationActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider, Provider<BuyBackManager> buyBackManagerProvider,
      Provider<SignalRService> signalRServiceProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
    this.signalRServiceProvider = signalRServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<ClientVerificationActivity> create(
      Provider<Context> contextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<SignalRService> signalRServiceProvider) {
    return new ClientVerificationActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, offerSettingsProvider, buyBackManagerProvider, signalRServiceProvider);
  }

  /**
   * Every call resolves all eight providers again, so injecting twice can replace fields with new
   * instances unless a provider is scoped.
   */
  @Override
  public void injectMembers(ClientVerificationActivity instance) {
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseClientActivity_MembersInjector.injectOfferSettings(instance, offerSettingsProvider.get());
    BaseClientActivity_MembersInjector.injectBuyBackManager(instance, buyBackManagerProvider.get());
    injectSignalRService(instance, signalRServiceProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it writes the field
   * directly, so signalRService cannot be private.
   */
  public static void injectSignalRService(ClientVerificationActivity instance,
      SignalRService signalRService) {
    instance.signalRService = signalRService;
  }
}
