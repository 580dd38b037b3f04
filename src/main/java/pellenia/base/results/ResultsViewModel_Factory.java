/*
 * Creates ResultsViewModel objects for Dagger from six dependencies: a Context, a ResultsService,
 * a StreamsRepository, a GlobalConfigRepo, a ShareUtils and an OfferSettings. Each comes from its
 * own Provider kept since construction, and every get call resolves all six afresh and builds a
 * new view model from them.
 */
package pellenia.base.results;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.offer.model.StreamsRepository;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.results.service.ResultsService;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class ResultsViewModel_Factory implements Factory<ResultsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResultsService> resultsServiceProvider;

  private final Provider<StreamsRepository> streamRepoProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<OfferSettings> offerSettingsProvider;

  /**
   * Keeps the providers unresolved; the parameter order here is the order get and newInstance pass
   * the resolved values on.
   */
  public ResultsViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResultsService> resultsServiceProvider,
      Provider<StreamsRepository> streamRepoProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider) {
    this.contextProvider = contextProvider;
    this.resultsServiceProvider = resultsServiceProvider;
    this.streamRepoProvider = streamRepoProvider;
    this.configRepoProvider = configRepoProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.offerSettingsProvider = offerSettingsProvider;
  }

  @Override
  public ResultsViewModel get() {
    // All six providers are called in field order on each request, so the scoping of those
    // providers decides whether their instances are shared between view models.
    return newInstance(contextProvider.get(), resultsServiceProvider.get(), streamRepoProvider.get(), configRepoProvider.get(), shareUtilsProvider.get(), offerSettingsProvider.get());
  }

  public static ResultsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ResultsService> resultsServiceProvider,
      Provider<StreamsRepository> streamRepoProvider,
      Provider<GlobalConfigRepo> configRepoProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<OfferSettings> offerSettingsProvider) {
    return new ResultsViewModel_Factory(contextProvider, resultsServiceProvider, streamRepoProvider, configRepoProvider, shareUtilsProvider, offerSettingsProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without touching any provider;
   * arguments go to the constructor by position.
   */
  public static ResultsViewModel newInstance(Context context, ResultsService resultsService,
      StreamsRepository streamRepo, GlobalConfigRepo configRepo, ShareUtils shareUtils,
      OfferSettings offerSettings) {
    return new ResultsViewModel(context, resultsService, streamRepo, configRepo, shareUtils, offerSettings);
  }
}
