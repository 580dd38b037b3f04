/*
 * Builds WinnerOfTheDayViewModel objects for Dagger from a LandingService and a LocaleUtils. get
 * resolves both providers on each call and passes the results to newInstance, which calls the
 * constructor. create wraps two providers in a new factory. The activity later reaches this
 * LocaleUtils through the model's getLocaleUtils for currency formatting.
 */
package pellenia.base.landing.winnerotd;

import dagger.internal.Factory;

import pellenia.base.landing.service.LandingService;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class WinnerOfTheDayViewModel_Factory implements Factory<WinnerOfTheDayViewModel> {
  private final Provider<LandingService> landingServiceProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public WinnerOfTheDayViewModel_Factory(Provider<LandingService> landingServiceProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public WinnerOfTheDayViewModel get() {
    // The landing service is resolved before LocaleUtils. Each call asks both providers again, so
    // any sharing depends on their scope.
    return newInstance(landingServiceProvider.get(), localeUtilsProvider.get());
  }

  public static WinnerOfTheDayViewModel_Factory create(
      Provider<LandingService> landingServiceProvider, Provider<LocaleUtils> localeUtilsProvider) {
    return new WinnerOfTheDayViewModel_Factory(landingServiceProvider, localeUtilsProvider);
  }

  public static WinnerOfTheDayViewModel newInstance(LandingService landingService,
      LocaleUtils localeUtils) {
    return new WinnerOfTheDayViewModel(landingService, localeUtils);
  }
}
