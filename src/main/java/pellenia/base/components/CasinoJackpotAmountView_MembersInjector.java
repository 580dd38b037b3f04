/*
 * Dagger members injector that fills the localeUtils field of a CasinoJackpotAmountView.
 * injectMembers takes a LocaleUtils from the stored provider and passes it to the static
 * injectLocaleUtils, which can also be called directly with an instance.
 */
package pellenia.base.components;

import dagger.MembersInjector;

import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class CasinoJackpotAmountView_MembersInjector implements MembersInjector<CasinoJackpotAmountView> {
  private final Provider<LocaleUtils> localeUtilsProvider;

  public CasinoJackpotAmountView_MembersInjector(Provider<LocaleUtils> localeUtilsProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<CasinoJackpotAmountView> create(
      Provider<LocaleUtils> localeUtilsProvider) {
    return new CasinoJackpotAmountView_MembersInjector(localeUtilsProvider);
  }

  @Override
  public void injectMembers(CasinoJackpotAmountView instance) {
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  public static void injectLocaleUtils(CasinoJackpotAmountView instance, LocaleUtils localeUtils) {
    // Plain field assignment, so localeUtils must not be private in the view class.
    instance.localeUtils = localeUtils;
  }
}
