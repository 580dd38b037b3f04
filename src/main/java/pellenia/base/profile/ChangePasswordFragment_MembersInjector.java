/*
 * Fills the injectable fields of a ChangePasswordFragment. injectMembers first delegates the five
 * shared fields to BaseFragment_MembersInjector, then writes the fragment's own shareUtils via
 * injectShareUtils. The six providers are kept in the same order they are used, and create builds
 * the injector from them.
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

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * Feeds only the final injectShareUtils step. It has the same type as shareUtilsProvider, but
   * the two are queried independently for different writes.
   */
  private final Provider<ShareUtils> shareUtilsProvider2;

  public ChangePasswordFragment_MembersInjector(Provider<Context> appContextProvider,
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

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<Context> appContextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<ShareUtils> shareUtilsProvider2) {
    return new ChangePasswordFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, shareUtilsProvider2);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Base-fragment fields are set first and the subclass field last. Every provider is asked once
    // per injectMembers call.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    // Writes a second ShareUtils, taken from shareUtilsProvider2, into instance.shareUtils after
    // the base-class injection.
    injectShareUtils(instance, shareUtilsProvider2.get());
  }

  /**
   * Static helper that sets this one field with a plain assignment, so the field must be
   * accessible from this package.
   */
  public static void injectShareUtils(ChangePasswordFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
