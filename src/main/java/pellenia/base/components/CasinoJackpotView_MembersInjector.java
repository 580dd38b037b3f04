/*
 * Dagger members injector that fills the localeUtils field of a CasinoJackpotView. injectMembers
 * takes a LocaleUtils from the stored provider and passes it to the static injectLocaleUtils,
 * which callers may also use directly.
 */
package pellenia.base.components;

import dagger.MembersInjector;

import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class CasinoJackpotView_MembersInjector implements MembersInjector<CasinoJackpotView> {
  private final Provider<LocaleUtils> localeUtilsProvider;

  public CasinoJackpotView_MembersInjector(Provider<LocaleUtils> localeUtilsProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<CasinoJackpotView> create(
      Provider<LocaleUtils> localeUtilsProvider) {
    return new CasinoJackpotView_MembersInjector(localeUtilsProvider);
  }

  @Override
  public void injectMembers(CasinoJackpotView instance) {
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  public static void injectLocaleUtils(CasinoJackpotView instance, LocaleUtils localeUtils) {
    // Plain field assignment, so the view's field must not be private.
    instance.localeUtils = localeUtils;
  }
}
