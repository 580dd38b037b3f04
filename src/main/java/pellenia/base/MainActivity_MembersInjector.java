/*
 * Fills the dependency fields of a MainActivity from ten Dagger providers. injectMembers takes one
 * value from each stored provider and passes it to the injector of the class that declares the
 * field. Five go through BaseActivity_MembersInjector, two through
 * BaseClientActivity_MembersInjector and one through BaseTicketActivity_MembersInjector. The last
 * two are written by this class's own static methods. The static create factory and the
 * constructor take the providers in the same order that injectMembers uses them.
 */
package pellenia.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept for the injector's lifetime; each provider is asked for a value only during
   * injectMembers, so the binding's scope decides whether activities share an instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<TicketErrorHelper> ticketErrorHelperProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<PostOffice> postOfficeProvider;

  public MainActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<SignalRService> signalRServiceProvider, Provider<PostOffice> postOfficeProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
    this.ticketErrorHelperProvider = ticketErrorHelperProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.postOfficeProvider = postOfficeProvider;
  }

  /**
   * Returns a new injector on each call and passes the providers to the constructor unchanged.
   */
  public static MembersInjector<MainActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<SignalRService> signalRServiceProvider, Provider<PostOffice> postOfficeProvider) {
    return new MainActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, offerSettingsProvider, buyBackManagerProvider, ticketErrorHelperProvider, signalRServiceProvider, postOfficeProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseClientActivity_MembersInjector.injectOfferSettings(instance, offerSettingsProvider.get());
    BaseClientActivity_MembersInjector.injectBuyBackManager(instance, buyBackManagerProvider.get());
    BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, ticketErrorHelperProvider.get());
    injectSignalRService(instance, signalRServiceProvider.get());
    injectPostOffice(instance, postOfficeProvider.get());
  }

  /**
   * Assigns the given service straight into the activity field with no null check, so a caller can
   * set or replace it apart from injectMembers.
   */
  public static void injectSignalRService(MainActivity instance, SignalRService signalRService) {
    instance.signalRService = signalRService;
  }

  /**
   * The same direct assignment as injectSignalRService, for the postOffice field.
   */
  public static void injectPostOffice(MainActivity instance, PostOffice postOffice) {
    instance.postOffice = postOffice;
  }
}
