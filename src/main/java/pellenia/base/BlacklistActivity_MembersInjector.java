/*
 * Sets the shareUtils field of a BlacklistActivity from a provider held since construction.
 * injectMembers fetches a fresh value from it on each call and hands it to the static
 * injectShareUtils.
 */
package pellenia.base;

import dagger.MembersInjector;

import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class BlacklistActivity_MembersInjector implements MembersInjector<BlacklistActivity> {
  private final Provider<ShareUtils> shareUtilsProvider;

  public BlacklistActivity_MembersInjector(Provider<ShareUtils> shareUtilsProvider) {
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static MembersInjector<BlacklistActivity> create(
      Provider<ShareUtils> shareUtilsProvider) {
    return new BlacklistActivity_MembersInjector(shareUtilsProvider);
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Writes the field directly, so BlacklistActivity.shareUtils cannot be private.
   */
  public static void injectShareUtils(BlacklistActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
