/*
 * Fills the injectable fields of an EventDetailActivity from nine Providers held since
 * construction. Each injectMembers call asks every Provider for a value and hands it to the setter
 * of the class level that declares the field. Five go through BaseActivity's injector, two through
 * BaseClientActivity's and one through BaseTicketActivity's. The last, postOffice, is set by this
 * class itself. Nothing is cached between calls.
 */
package pellenia.base.eventdetail;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.BaseActivity_MembersInjector;
import pellenia.base.BaseClientActivity_MembersInjector;
import pellenia.base.BaseTicketActivity_MembersInjector;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
  /**
   * Each field keeps a Provider rather than a value, so every injectMembers call asks it again;
   * whether the same object comes back depends on that Provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<TicketErrorHelper> ticketErrorHelperProvider;

  private final Provider<PostOffice> postOfficeProvider;

  /**
   * Stores the nine Providers for injectMembers to read later; none is checked for null here, so a
   * null Provider only fails when injection runs.
   */
  public EventDetailActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<PostOffice> postOfficeProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
    this.ticketErrorHelperProvider = ticketErrorHelperProvider;
    this.postOfficeProvider = postOfficeProvider;
  }

  /**
   * Does the same as the constructor, exposed as a static method so callers need not reference the
   * constructor directly.
   */
  public static MembersInjector<EventDetailActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<PostOffice> postOfficeProvider) {
    return new EventDetailActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, offerSettingsProvider, buyBackManagerProvider, ticketErrorHelperProvider, postOfficeProvider);
  }

  @Override
  public void injectMembers(EventDetailActivity instance) {
    // Inherited fields are set first: BaseActivity's five, then BaseClientActivity's and
    // BaseTicketActivity's, and postOffice last. Each get() runs just before its setter, so if one
    // throws, the fields before it stay set and the rest stay unset.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseClientActivity_MembersInjector.injectOfferSettings(instance, offerSettingsProvider.get());
    BaseClientActivity_MembersInjector.injectBuyBackManager(instance, buyBackManagerProvider.get());
    BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, ticketErrorHelperProvider.get());
    injectPostOffice(instance, postOfficeProvider.get());
  }

  /**
   * Static and public like the base-class setters called above, so it can be used without an
   * injector instance; it assigns the field directly with no null check.
   */
  public static void injectPostOffice(EventDetailActivity instance, PostOffice postOffice) {
    instance.postOffice = postOffice;
  }
}
