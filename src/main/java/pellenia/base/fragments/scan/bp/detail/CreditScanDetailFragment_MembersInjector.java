/*
 * Dagger members injector that fills the @Inject field localeUtils of CreditScanDetailFragment.
 * create() wraps a LocaleUtils provider, and each injectMembers call asks that provider for an
 * instance and assigns it through injectLocaleUtils.
 */
package pellenia.base.fragments.scan.bp.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditScanDetailFragment_MembersInjector implements MembersInjector<CreditScanDetailFragment> {
  private final Provider<LocaleUtils> localeUtilsProvider;

  public CreditScanDetailFragment_MembersInjector(Provider<LocaleUtils> localeUtilsProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<CreditScanDetailFragment> create(
      Provider<LocaleUtils> localeUtilsProvider) {
    return new CreditScanDetailFragment_MembersInjector(localeUtilsProvider);
  }

  @Override
  public void injectMembers(CreditScanDetailFragment instance) {
    // Asks the provider on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  @InjectedFieldSignature("pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment.localeUtils")
  public static void injectLocaleUtils(CreditScanDetailFragment instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }
}
