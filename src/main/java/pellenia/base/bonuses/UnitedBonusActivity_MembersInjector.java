/*
 * Fills the injectable fields of a UnitedBonusActivity from nine providers that are stored at
 * construction. injectMembers takes one value from each provider. It passes the values to the
 * injectors of the activity's ancestor classes first, then sets the activity's own post office
 * field last. The static create factory builds the injector, and the static injectPostOffice
 * setter sets that one field on an existing activity without an injector.
 */
package pellenia.base.bonuses;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnitedBonusActivity_MembersInjector implements MembersInjector<UnitedBonusActivity> {
  // One provider per injected dependency. get() is called once on each for every injectMembers
  // call, so whether a fresh or shared instance arrives depends on how the provider was bound.
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  private final Provider<TicketErrorHelper> ticketErrorHelperProvider;

  private final Provider<PostOffice> postOfficeProvider;

  // Only stores the providers, so no dependency is resolved until injectMembers runs.
  public UnitedBonusActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider, Provider<BuyBackManager> buyBackManagerProvider,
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

  // Takes the same arguments in the same order as the constructor, so the two parameter lists must
  // change together.
  public static MembersInjector<UnitedBonusActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider, Provider<BuyBackManager> buyBackManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<PostOffice> postOfficeProvider) {
    return new UnitedBonusActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, offerSettingsProvider, buyBackManagerProvider, ticketErrorHelperProvider, postOfficeProvider);
  }

  @Override
  public void injectMembers(UnitedBonusActivity instance) {
    // Context, share, ticket, global config and locale fields are set through the base activity's
    // injector.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    // Offer settings and the buy-back manager go through the client-activity injector, and the
    // ticket error helper through the ticket-activity injector.
    BaseClientActivity_MembersInjector.injectOfferSettings(instance, offerSettingsProvider.get());
    BaseClientActivity_MembersInjector.injectBuyBackManager(instance, buyBackManagerProvider.get());
    BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, ticketErrorHelperProvider.get());
    // The only field this class sets itself, after all inherited fields are in place.
    injectPostOffice(instance, postOfficeProvider.get());
  }

  // Assigns the field directly, so postOffice must stay visible to this package. Being static, it
  // can be called on its own, for example to place a test double.
  public static void injectPostOffice(UnitedBonusActivity instance, PostOffice postOffice) {
    instance.postOffice = postOffice;
  }
}
