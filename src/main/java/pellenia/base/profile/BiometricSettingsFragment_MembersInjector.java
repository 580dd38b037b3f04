/*
 * Fills the injectable fields of a BiometricSettingsFragment. injectMembers first sets the five
 * fields handled by BaseFragment_MembersInjector, then sets the fragment's shareUtils through
 * injectShareUtils. Six providers are kept, one per injected value, in the order they are used.
 * create builds the injector from them.
 */
package pellenia.base.profile;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BiometricSettingsFragment_MembersInjector implements MembersInjector<BiometricSettingsFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * Second ShareUtils provider, used only for the final injectShareUtils call. shareUtilsProvider
   * feeds the base-fragment injection instead, and each provider's get() is called separately.
   */
  private final Provider<ShareUtils> shareUtilsProvider2;

  public BiometricSettingsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<ShareUtils> shareUtilsProvider2) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.shareUtilsProvider2 = shareUtilsProvider2;
  }

  public static MembersInjector<BiometricSettingsFragment> create(
      Provider<Context> appContextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<ShareUtils> shareUtilsProvider2) {
    return new BiometricSettingsFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, shareUtilsProvider2);
  }

  @Override
  public void injectMembers(BiometricSettingsFragment instance) {
    // Base-class injection happens before the subclass field is set. Each provider is queried once
    // per injectMembers call.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    // Last step: a ShareUtils from shareUtilsProvider2 is written to instance.shareUtils, after
    // the base-class write above.
    injectShareUtils(instance, shareUtilsProvider2.get());
  }

  /**
   * Static so that one field can be set without building the whole injector. It assigns the field
   * directly, so the field must be visible from this package.
   */
  public static void injectShareUtils(BiometricSettingsFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
