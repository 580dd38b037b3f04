/*
 * Dagger members injector that fills a BankCardsListFragment's fields from six providers. The five
 * fields inherited from BaseFragment are set through BaseFragment_MembersInjector, and the
 * fragment's own clientService is set directly. Each injectMembers call asks every provider for a
 * value once, so whether instances are new or shared depends on each provider's binding scope.
 */
package pellenia.base.fragments.payment.bank;

import android.content.Context;

import dagger.MembersInjector;

import pellenia.base.client.service.ClientService;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardsListFragment_MembersInjector implements MembersInjector<BankCardsListFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<GamePartHelper> gamePartHelperProvider;

  private final Provider<GlobalConfigRepo> globalConfigRepoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<ClientService> clientServiceProvider;

  // Keeps only the providers; no dependency is resolved until injectMembers runs.
  public BankCardsListFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<ClientService> clientServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gamePartHelperProvider = gamePartHelperProvider;
    this.globalConfigRepoProvider = globalConfigRepoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  // Static factory used by Dagger's generated component code, equivalent to calling the
  // constructor.
  public static MembersInjector<BankCardsListFragment> create(
      Provider<Context> appContextProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<GamePartHelper> gamePartHelperProvider,
      Provider<GlobalConfigRepo> globalConfigRepoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<ClientService> clientServiceProvider) {
    return new BankCardsListFragment_MembersInjector(appContextProvider, shareUtilsProvider, gamePartHelperProvider, globalConfigRepoProvider, localeUtilsProvider, clientServiceProvider);
  }

  @Override
  public void injectMembers(BankCardsListFragment instance) {
    // The base-fragment fields, such as appContext and globalConfigRepo, are set before the
    // subclass field, all on the given instance.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    BaseFragment_MembersInjector.injectGamePartHelper(instance, gamePartHelperProvider.get());
    BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, globalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    injectClientService(instance, clientServiceProvider.get());
  }

  // Assigns the field directly, so clientService must be visible to this class in the same
  // package.
  public static void injectClientService(BankCardsListFragment instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }
}
