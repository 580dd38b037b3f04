/*
 * Creates BonusDetailViewModel objects for Dagger. Each call to get asks the stored provider for a
 * ShareUtils and builds a new view model with it. newInstance builds one straight from a
 * ShareUtils the caller already has.
 */
package pellenia.base.bonuses.fragments;

import dagger.internal.Factory;

import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusDetailViewModel_Factory implements Factory<BonusDetailViewModel> {
  private final Provider<ShareUtils> shareUtilsProvider;

  public BonusDetailViewModel_Factory(Provider<ShareUtils> shareUtilsProvider) {
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public BonusDetailViewModel get() {
    // The provider is queried on every call, so two get calls yield two view models.
    return newInstance(shareUtilsProvider.get());
  }

  public static BonusDetailViewModel_Factory create(Provider<ShareUtils> shareUtilsProvider) {
    return new BonusDetailViewModel_Factory(shareUtilsProvider);
  }

  public static BonusDetailViewModel newInstance(ShareUtils shareUtils) {
    return new BonusDetailViewModel(shareUtils);
  }
}
