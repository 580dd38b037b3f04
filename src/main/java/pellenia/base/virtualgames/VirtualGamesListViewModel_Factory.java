/*
 * Creates a VirtualGamesListViewModel from six providers. get() resolves each provider once per
 * call and passes the values to newInstance, which calls the view model's constructor. create is
 * the static way to build the factory from the providers. Every get() returns a new view model, so
 * any reuse of one has to happen outside this class.
 */
package pellenia.base.virtualgames;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.offer.service.OfferService2;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class VirtualGamesListViewModel_Factory implements Factory<VirtualGamesListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferService2> offerServiceProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public VirtualGamesListViewModel_Factory(Provider<Context> contextProvider,
      Provider<OfferService2> offerServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider) {
    this.contextProvider = contextProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.configRepoProvider = configRepoProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
  }

  @Override
  public VirtualGamesListViewModel get() {
    // Providers are read in constructor-argument order, context first and offer settings last,
    // matching the parameter order newInstance passes on to the view model.
    return newInstance(contextProvider.get(), offerServiceProvider.get(), configRepoProvider.get(), shareUtilsProvider.get(), localeUtilsProvider.get(), offerSettingsProvider.get());
  }

  public static VirtualGamesListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OfferService2> offerServiceProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider) {
    return new VirtualGamesListViewModel_Factory(contextProvider, offerServiceProvider, configRepoProvider, shareUtilsProvider, localeUtilsProvider, offerSettingsProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model without providers; the
   * argument order must match the view model's constructor.
   */
  public static VirtualGamesListViewModel newInstance(Context context,
      OfferService2 offerService2, GlobalConfigRepo configRepo, ShareUtils shareUtils,
      LocaleUtils localeUtils, OfferSettings offerSettings) {
    return new VirtualGamesListViewModel(context, offerService2, configRepo, shareUtils, localeUtils, offerSettings);
  }
}
