/*
 * A Dagger factory for ClientVerificationViewModel built from Context, ShareUtils,
 * GlobalConfigRepo and Retrofit providers. create wraps the four providers, and get resolves each
 * one and passes the results, in constructor order, to newInstance.
 */
package pellenia.base.identity;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClientVerificationViewModel_Factory implements Factory<ClientVerificationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GlobalConfigRepo> configRepoProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public ClientVerificationViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.configRepoProvider = configRepoProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientVerificationViewModel get() {
    // A new view model is built on each call, and the four provider gets happen in argument order
    // from left to right.
    return newInstance(contextProvider.get(), shareUtilsProvider.get(), configRepoProvider.get(), retrofitProvider.get());
  }

  public static ClientVerificationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GlobalConfigRepo> configRepoProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ClientVerificationViewModel_Factory(contextProvider, shareUtilsProvider, configRepoProvider, retrofitProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all four dependencies.
   */
  public static ClientVerificationViewModel newInstance(Context context, ShareUtils shareUtils,
      GlobalConfigRepo configRepo, Retrofit retrofit) {
    return new ClientVerificationViewModel(context, shareUtils, configRepo, retrofit);
  }
}
