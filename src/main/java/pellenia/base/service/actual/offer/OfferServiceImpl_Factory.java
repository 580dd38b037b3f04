/*
 * Supplies OfferServiceImpl to Dagger. create() returns one shared factory, built lazily by the
 * nested holder class on first use, while get() and newInstance() construct a new service on every
 * call.
 */
package pellenia.base.service.actual.offer;

import dagger.internal.Factory;

public final class OfferServiceImpl_Factory implements Factory<OfferServiceImpl> {
  @Override
  public OfferServiceImpl get() {
    return newInstance();
  }

  public static OfferServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferServiceImpl newInstance() {
    return new OfferServiceImpl();
  }

  private static final class InstanceHolder {
    private static final OfferServiceImpl_Factory INSTANCE = new OfferServiceImpl_Factory();
  }
}
