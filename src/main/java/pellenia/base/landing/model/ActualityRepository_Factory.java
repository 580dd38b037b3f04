/*
 * Builds ActualityRepository objects for Dagger. On each get call it pulls a LandingService and a
 * ShareUtils from the two providers and passes them to the constructor. create wraps two providers
 * in a new factory, and newInstance builds a repository directly from dependencies the caller
 * already holds.
 */
package pellenia.base.landing.model;

import dagger.internal.Factory;

import pellenia.base.landing.service.LandingService;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class ActualityRepository_Factory implements Factory<ActualityRepository> {
  private final Provider<LandingService> landingServiceProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public ActualityRepository_Factory(Provider<LandingService> landingServiceProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public ActualityRepository get() {
    // Each call asks both providers again, so whether repositories share their services depends on
    // how those providers are scoped.
    return newInstance(landingServiceProvider.get(), shareUtilsProvider.get());
  }

  public static ActualityRepository_Factory create(
      Provider<LandingService> landingServiceProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new ActualityRepository_Factory(landingServiceProvider, shareUtilsProvider);
  }

  public static ActualityRepository newInstance(LandingService landingService,
      ShareUtils shareUtils) {
    return new ActualityRepository(landingService, shareUtils);
  }
}
