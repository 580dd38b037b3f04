/*
 * Dagger members injector for BaseFragment. It keeps one provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the matching fragment
 * field. The static inject methods each set a single field and can also be called on their own.
 */
package pellenia.base.fragments.base;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  // Only the providers are stored here. No value is requested until injectMembers runs, so each
  // injection gets whatever the providers return at that moment.
  public BaseFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new BaseFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider);
  }

  // appContext is written here along with the other fields. BaseFragment.onCreate later overwrites
  // it with the host activity when one is attached.
  @Override
  public void injectMembers(BaseFragment instance) {
    injectAppContext(instance, appContextProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectGamePartHelper(instance, gamePartHelperProvider.get());
    injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  // Writes the protected field directly, which works because this class is in the same package as
  // BaseFragment.
  public static void injectAppContext(BaseFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectShareUtils(BaseFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectGamePartHelper(BaseFragment instance, GamePartHelper gamePartHelper) {
    instance.gamePartHelper = gamePartHelper;
  }

  public static void injectGlobalConfigRepo(BaseFragment instance,
      GlobalConfigRepo globalConfigRepo) {
    instance.globalConfigRepo = globalConfigRepo;
  }

  public static void injectLocaleUtils(BaseFragment instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }
}
