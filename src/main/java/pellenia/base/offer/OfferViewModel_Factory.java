/*
 * Builds OfferViewModel objects for Dagger from six providers of its dependencies. The providers
 * are stored once at construction. Each get call pulls a current value from every provider and
 * passes them, in constructor order, to newInstance. Whether those values are shared or fresh
 * therefore depends on how each provider was bound.
 */
package pellenia.base.offer;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.offer.model.StreamsRepository;
import pellenia.base.offer.service.OfferService2;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
  /**
   * Each provider field is final and read only in get, so the factory keeps no other state between
   * calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OfferService2> offerService2Provider;

  private final Provider<StreamsRepository> streamRepoProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  public OfferViewModel_Factory(Provider<Context> contextProvider,
      Provider<OfferService2> offerService2Provider,
      Provider<StreamsRepository> streamRepoProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<OfferSettings> offerSettingsProvider) {
    this.contextProvider = contextProvider;
    this.offerService2Provider = offerService2Provider;
    this.streamRepoProvider = streamRepoProvider;
    this.configRepoProvider = configRepoProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
  }

  @Override
  public OfferViewModel get() {
    // Java evaluates the arguments left to right, so providers are queried in this order. A
    // provider that throws stops construction before any view model exists.
    return newInstance(contextProvider.get(), offerService2Provider.get(), streamRepoProvider.get(), configRepoProvider.get(), shareUtilsProvider.get(), offerSettingsProvider.get());
  }

  public static OfferViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OfferService2> offerService2Provider,
      Provider<StreamsRepository> streamRepoProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<OfferSettings> offerSettingsProvider) {
    return new OfferViewModel_Factory(contextProvider, offerService2Provider, streamRepoProvider, configRepoProvider, shareUtilsProvider, offerSettingsProvider);
  }

  public static OfferViewModel newInstance(Context context, OfferService2 offerService2,
      StreamsRepository streamRepo, GlobalConfigRepo configRepo, ShareUtils shareUtils,
      OfferSettings offerSettings) {
    // Static, so a caller that already holds resolved values can build the view model without a
    // factory instance.
    return new OfferViewModel(context, offerService2, streamRepo, configRepo, shareUtils, offerSettings);
  }
}
