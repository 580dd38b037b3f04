/*
 * Dagger factory for BonusesServiceImpl, which takes no dependencies, so one shared factory serves
 * all callers.
 */
package pellenia.base.service.actual.bonuses;

import dagger.internal.Factory;

public final class BonusesServiceImpl_Factory implements Factory<BonusesServiceImpl> {
  @Override
  public BonusesServiceImpl get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by the lazily initialized holder class; get still builds a new
   * service on every call.
   */
  public static BonusesServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusesServiceImpl newInstance() {
    return new BonusesServiceImpl();
  }

  private static final class InstanceHolder {
    private static final BonusesServiceImpl_Factory INSTANCE = new BonusesServiceImpl_Factory();
  }
}
