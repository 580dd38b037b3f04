/*
 * Builds HistoryAnalysisViewModel instances from three providers: a Context, a LandingService and
 * a ShareUtils. create() wraps the providers in a factory. get() pulls one value from each
 * provider and hands them to newInstance(), which calls the view model's constructor.
 */
package pellenia.base.landing.analysis;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.landing.service.LandingService;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class HistoryAnalysisViewModel_Factory implements Factory<HistoryAnalysisViewModel> {
  /**
   * Supplies the Context argument; it is read again on every get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LandingService> landingServiceProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public HistoryAnalysisViewModel_Factory(Provider<Context> contextProvider,
      Provider<LandingService> landingServiceProvider, Provider<ShareUtils> shareUtilsProvider) {
    this.contextProvider = contextProvider;
    this.landingServiceProvider = landingServiceProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public HistoryAnalysisViewModel get() {
    // Each call asks every provider again and builds a new view model; nothing is cached here.
    return newInstance(contextProvider.get(), landingServiceProvider.get(), shareUtilsProvider.get());
  }

  public static HistoryAnalysisViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LandingService> landingServiceProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new HistoryAnalysisViewModel_Factory(contextProvider, landingServiceProvider, shareUtilsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers.
   */
  public static HistoryAnalysisViewModel newInstance(Context context, LandingService landingService,
      ShareUtils shareUtils) {
    return new HistoryAnalysisViewModel(context, landingService, shareUtils);
  }
}
