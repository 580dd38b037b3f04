/*
 * Fills the injectable fields of a BaseTicketActivity from eight providers that are captured at
 * construction, either directly or through create. Each injectMembers call asks every provider for
 * a value and passes it to a static setter. Five values go to BaseActivity_MembersInjector
 * helpers, two to BaseClientActivity_MembersInjector helpers, and the last to this class's own
 * injectTicketErrorHelper. The providers are kept as given, so whether a call yields a new or a
 * shared value depends on how each provider is bound.
 */
package pellenia.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BaseTicketActivity_MembersInjector implements MembersInjector<BaseTicketActivity> {
  /**
   * Each provider is final and assigned only in the constructor. get() is not called until
   * injectMembers, so building this injector creates no dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<TicketErrorHelper> ticketErrorHelperProvider;

  public BaseTicketActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
    this.ticketErrorHelperProvider = ticketErrorHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type so callers
   * need not name this class.
   */
  public static MembersInjector<BaseTicketActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider) {
    return new BaseTicketActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, offerSettingsProvider, buyBackManagerProvider, ticketErrorHelperProvider);
  }

  @Override
  public void injectMembers(BaseTicketActivity instance) {
    // Values are fetched and set in this order, inherited fields before this class's own. Nothing
    // here catches, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseClientActivity_MembersInjector.injectOfferSettings(instance, offerSettingsProvider.get());
    BaseClientActivity_MembersInjector.injectBuyBackManager(instance, buyBackManagerProvider.get());
    injectTicketErrorHelper(instance, ticketErrorHelperProvider.get());
  }

  /**
   * Assigns the field directly, so BaseTicketActivity.ticketErrorHelper must stay visible within
   * package pellenia.base. Making it private would break this setter. It can also be called alone
   * to set just this one field.
   */
  public static void injectTicketErrorHelper(BaseTicketActivity instance,
      TicketErrorHelper ticketErrorHelper) {
    instance.ticketErrorHelper = ticketErrorHelper;
  }
}
