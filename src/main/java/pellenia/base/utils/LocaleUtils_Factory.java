/*
 * Dagger factory that builds a new LocaleUtils on each get() call, reading a ShareUtils and a
 * GlobalConfigRepo from its two providers at that moment. create wraps the providers into a
 * factory, and newInstance, to which get() delegates, constructs LocaleUtils from dependencies
 * that are already resolved.
 */
package pellenia.base.utils;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;

import javax.inject.Provider;

public final class LocaleUtils_Factory implements Factory<LocaleUtils> {
  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  public LocaleUtils_Factory(Provider<ShareUtils> shareUtilsProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    this.shareUtilsProvider = shareUtilsProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public LocaleUtils get() {
    return newInstance(shareUtilsProvider.get(), configRepoProvider.get());
  }

  public static LocaleUtils_Factory create(Provider<ShareUtils> shareUtilsProvider,
      Provider<GlobalConfigRepo> configRepoProvider) {
    return new LocaleUtils_Factory(shareUtilsProvider, configRepoProvider);
  }

  public static LocaleUtils newInstance(ShareUtils shareUtils, GlobalConfigRepo configRepo) {
    return new LocaleUtils(shareUtils, configRepo);
  }
}
