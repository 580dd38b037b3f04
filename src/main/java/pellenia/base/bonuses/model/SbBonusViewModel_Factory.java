/*
 * Builds SbBonusViewModel instances for Dagger from three providers: Context, SbBonusService and
 * LocaleUtils. create wraps the providers, get fetches a value from each on every call, and
 * newInstance passes them to the constructor in that order.
 */
package pellenia.base.bonuses.model;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.spbonus.dto.service.SbBonusService;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class SbBonusViewModel_Factory implements Factory<SbBonusViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SbBonusService> sbBonusServiceProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public SbBonusViewModel_Factory(Provider<Context> contextProvider,
      Provider<SbBonusService> sbBonusServiceProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sbBonusServiceProvider = sbBonusServiceProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public SbBonusViewModel get() {
    // Providers are queried on each call, so sharing of the service or utilities across instances
    // comes from their scoping, not from this factory.
    return newInstance(contextProvider.get(), sbBonusServiceProvider.get(), localeUtilsProvider.get());
  }

  public static SbBonusViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SbBonusService> sbBonusServiceProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new SbBonusViewModel_Factory(contextProvider, sbBonusServiceProvider, localeUtilsProvider);
  }

  /**
   * Static so callers holding the dependencies can construct the ViewModel directly.
   */
  public static SbBonusViewModel newInstance(Context context, SbBonusService sbBonusService,
      LocaleUtils localeUtils) {
    return new SbBonusViewModel(context, sbBonusService, localeUtils);
  }
}
