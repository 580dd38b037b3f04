/*
 * Dagger MembersInjector for MobilePaymentAmountDetailFragment. It holds a Provider of
 * LocaleUtils, and on each injectMembers call it fetches one instance and assigns it to the
 * fragment's localeUtils field.
 */
package pellenia.base.fragments.payment.bank;

import dagger.MembersInjector;

import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class MobilePaymentAmountDetailFragment_MembersInjector implements MembersInjector<MobilePaymentAmountDetailFragment> {
  private final Provider<LocaleUtils> localeUtilsProvider;

  public MobilePaymentAmountDetailFragment_MembersInjector(
      Provider<LocaleUtils> localeUtilsProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<MobilePaymentAmountDetailFragment> create(
      Provider<LocaleUtils> localeUtilsProvider) {
    return new MobilePaymentAmountDetailFragment_MembersInjector(localeUtilsProvider);
  }

  @Override
  public void injectMembers(MobilePaymentAmountDetailFragment instance) {
    // Calls the provider once per injection; whether that returns a new or shared LocaleUtils
    // depends on the provider.
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  /**
   * Static, so a caller that already holds a LocaleUtils can set the field without going through a
   * Provider.
   */
  public static void injectLocaleUtils(MobilePaymentAmountDetailFragment instance,
      LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }
}
