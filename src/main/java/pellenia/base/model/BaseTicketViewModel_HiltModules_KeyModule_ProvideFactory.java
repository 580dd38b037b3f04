/*
 * Exposes KeyModule's BaseTicketViewModel key string as a Dagger Factory of String. get() and
 * provide() both return the module's literal after a non-null check, and create() returns one
 * shared instance.
 */
package pellenia.base.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseTicketViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, on the first create() call, and only once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
