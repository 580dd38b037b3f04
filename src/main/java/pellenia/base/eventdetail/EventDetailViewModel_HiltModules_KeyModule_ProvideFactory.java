package pellenia.base.eventdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the KeyModule string through a single shared factory. Both get() and provide() return
 * that string after a non-null check.
 */
public final class EventDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returned null, rather than letting
    // null enter the set.
    return Preconditions.checkNotNullFromProvides(EventDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialized on the first create() call, so the one instance is built
   * lazily and safely across threads by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final EventDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
