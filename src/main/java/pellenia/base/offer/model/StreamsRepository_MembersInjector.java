/*
 * Sets the offerService field on an existing StreamsRepository. The value comes either from the
 * stored provider, via injectMembers, or is passed straight to the static injectOfferService,
 * which StreamsRepository_Factory also calls.
 */
package pellenia.base.offer.model;

import dagger.MembersInjector;

import pellenia.base.offer.service.OfferService2;

import javax.inject.Provider;

public final class StreamsRepository_MembersInjector implements MembersInjector<StreamsRepository> {
  private final Provider<OfferService2> offerServiceProvider;

  public StreamsRepository_MembersInjector(Provider<OfferService2> offerServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
  }

  public static MembersInjector<StreamsRepository> create(
      Provider<OfferService2> offerServiceProvider) {
    return new StreamsRepository_MembersInjector(offerServiceProvider);
  }

  @Override
  public void injectMembers(StreamsRepository instance) {
    injectOfferService(instance, offerServiceProvider.get());
  }

  public static void injectOfferService(StreamsRepository instance,
      OfferService2 offerService) {
    // Writes the field directly, so it must be visible from this package; any value already there
    // is overwritten.
    instance.offerService = offerService;
  }
}
