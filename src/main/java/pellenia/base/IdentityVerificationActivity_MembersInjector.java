/*
 * Fills an IdentityVerificationActivity's injectable fields from providers. create() or the
 * constructor stores one Provider per dependency, and injectMembers() calls each provider's get()
 * and assigns the result. Fields reached through BaseActivity and BaseClientActivity are set by
 * those classes' static helpers, and only signalRService is assigned here. Providers are read
 * again on every injectMembers() call, so whether two injections share an object depends on each
 * provider.
 */
package pellenia.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class IdentityVerificationActivity_MembersInjector implements MembersInjector<IdentityVerificationActivity> {
  /**
   * There is one provider per injected field, in the same order as the constructor and create()
   * parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers().
   */
  public IdentityVerificationActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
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
   * Static factory that takes the parameters in the same order as the constructor.
   */
  public static MembersInjector<IdentityVerificationActivity> create(
      Provider<Context> contextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<SignalRService> signalRServiceProvider) {
    return new IdentityVerificationActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, offerSettingsProvider, buyBackManagerProvider, signalRServiceProvider);
  }

  @Override
  public void injectMembers(IdentityVerificationActivity instance) {
    // Fields set through BaseActivity's helpers go first, then BaseClientActivity's, and this
    // activity's own field last; each provider's get() runs once per call.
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
   * The field is assigned directly, so signalRService must be visible from pellenia.base; this
   * method can also be called alone to set just that field.
   */
  public static void injectSignalRService(IdentityVerificationActivity instance,
      SignalRService signalRService) {
    instance.signalRService = signalRService;
  }
}
