/*
 * Builds ActivateBonusViewModel instances for Dagger from three providers: a Context, an
 * AvailableBonusesService and a LocaleUtils. create wraps the providers in a new factory. get
 * pulls a value from each provider on every call and passes them to newInstance, which calls the
 * constructor with the arguments in that fixed order.
 */
package pellenia.base.bonuses.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class ActivateBonusViewModel_Factory implements Factory<ActivateBonusViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AvailableBonusesService> availableBonusServiceProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public ActivateBonusViewModel_Factory(Provider<Context> contextProvider,
      Provider<AvailableBonusesService> availableBonusServiceProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.availableBonusServiceProvider = availableBonusServiceProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public ActivateBonusViewModel get() {
    // Each call asks the providers again, so whether instances share dependencies depends on each
    // provider's own scoping, not on this factory.
    return newInstance(contextProvider.get(), availableBonusServiceProvider.get(), localeUtilsProvider.get());
  }

  public static ActivateBonusViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AvailableBonusesService> availableBonusServiceProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new ActivateBonusViewModel_Factory(contextProvider, availableBonusServiceProvider, localeUtilsProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the ViewModel without
   * wrapping them in providers.
   */
  public static ActivateBonusViewModel newInstance(Context context,
      AvailableBonusesService availableBonusesService, LocaleUtils localeUtils) {
    return new ActivateBonusViewModel(context, availableBonusesService, localeUtils);
  }
}
