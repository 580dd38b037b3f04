/*
 * Copies dependencies from seven providers into a BaseClientActivity's fields. injectMembers takes
 * one instance from each provider per call. It passes the five fields the activity shares with its
 * base class to the static setters of BaseActivity_MembersInjector. It then assigns offerSettings
 * and buyBackManager itself through its own static setters, which can also be called alone to set
 * one field without any provider.
 */
package pellenia.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BaseClientActivity_MembersInjector implements MembersInjector<BaseClientActivity> {
  /**
   * Each provider is kept and asked for a value on every injectMembers call, so whether the same
   * object is reused depends on the provider, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  private final Provider<BuyBackManager> buyBackManagerProvider;

  public BaseClientActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
    this.buyBackManagerProvider = buyBackManagerProvider;
  }

  /**
   * Same as calling the constructor with the providers in the same order.
   */
  public static MembersInjector<BaseClientActivity> create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketManager> ticketManagerProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider,
      Provider<BuyBackManager> buyBackManagerProvider) {
    return new BaseClientActivity_MembersInjector(contextProvider, shareUtilsProvider, ticketManagerProvider, globalConfigRepoProvider, localeUtilsProvider, offerSettingsProvider, buyBackManagerProvider);
  }

  /**
   * The instance must not be null, since every setter writes its fields directly.
   */
  @Override
  public void injectMembers(BaseClientActivity instance) {
    // Base class fields are filled first, then the two fields declared on BaseClientActivity.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseActivity_MembersInjector.injectTicketManager(instance, ticketManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    injectOfferSettings(instance, offerSettingsProvider.get());
    injectBuyBackManager(instance, buyBackManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectOfferSettings(BaseClientActivity instance, OfferSettings offerSettings) {
    instance.offerSettings = offerSettings;
  }

  public static void injectBuyBackManager(BaseClientActivity instance, BuyBackManager buyBackManager) {
    instance.buyBackManager = buyBackManager;
  }
}
