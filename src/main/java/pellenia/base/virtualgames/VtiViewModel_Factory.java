/*
 * Builds a new VtiViewModel on every get() call from an application Context, an OfferService2 and
 * a ShareUtils, each read from its provider at that moment. create wraps the three providers;
 * newInstance calls the constructor directly with resolved values, and get() delegates to it.
 */
package pellenia.base.virtualgames;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.offer.service.OfferService2;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class VtiViewModel_Factory implements Factory<VtiViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<OfferService2> offerService2Provider;

  private final Provider<ShareUtils> shareUtilsProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public VtiViewModel_Factory(Provider<Context> appContextProvider,
      Provider<OfferService2> offerService2Provider, Provider<ShareUtils> shareUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.offerService2Provider = offerService2Provider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public VtiViewModel get() {
    return newInstance(appContextProvider.get(), offerService2Provider.get(), shareUtilsProvider.get());
  }

  public static VtiViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<OfferService2> offerService2Provider, Provider<ShareUtils> shareUtilsProvider) {
    return new VtiViewModel_Factory(appContextProvider, offerService2Provider, shareUtilsProvider);
  }

  public static VtiViewModel newInstance(Context appContext, OfferService2 offerService2,
      ShareUtils shareUtils) {
    return new VtiViewModel(appContext, offerService2, shareUtils);
  }
}
