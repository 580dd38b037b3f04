/*
 * Creates StreamsRepository objects in two steps. ShareUtils goes through the constructor.
 * OfferService2 is then written to the offerService field through
 * StreamsRepository_MembersInjector.
 */
package pellenia.base.offer.model;

import dagger.internal.Factory;

import pellenia.base.offer.service.OfferService2;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class StreamsRepository_Factory implements Factory<StreamsRepository> {
  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<OfferService2> offerServiceProvider;

  public StreamsRepository_Factory(Provider<ShareUtils> shareUtilsProvider,
      Provider<OfferService2> offerServiceProvider) {
    this.shareUtilsProvider = shareUtilsProvider;
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public StreamsRepository get() {
    // The constructor runs before the field write below, so code inside the StreamsRepository
    // constructor cannot rely on this factory having set offerService.
    StreamsRepository instance = newInstance(shareUtilsProvider.get());
    StreamsRepository_MembersInjector.injectOfferService(instance, offerServiceProvider.get());
    return instance;
  }

  public static StreamsRepository_Factory create(Provider<ShareUtils> shareUtilsProvider,
      Provider<OfferService2> offerServiceProvider) {
    return new StreamsRepository_Factory(shareUtilsProvider, offerServiceProvider);
  }

  public static StreamsRepository newInstance(ShareUtils shareUtils) {
    return new StreamsRepository(shareUtils);
  }
}
