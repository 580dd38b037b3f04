/*
 * Supplies MenuServiceImpl to Dagger. create() returns one shared factory, built lazily by the
 * nested holder class on first use, while get() and newInstance() construct a new service on every
 * call.
 */
package pellenia.base.service.actual.menu;

import dagger.internal.Factory;

public final class MenuServiceImpl_Factory implements Factory<MenuServiceImpl> {
  @Override
  public MenuServiceImpl get() {
    return newInstance();
  }

  public static MenuServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuServiceImpl newInstance() {
    return new MenuServiceImpl();
  }

  private static final class InstanceHolder {
    private static final MenuServiceImpl_Factory INSTANCE = new MenuServiceImpl_Factory();
  }
}
