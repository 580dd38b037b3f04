/*
 * Singleton Factory that supplies the key string declared in
 * TicketsHistoryViewModel_HiltModules.KeyModule.
 */
package pellenia.base.history.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance held by InstanceHolder, which is created when that holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide() returns null. Here provide() returns a constant
    // string, so the check passes.
    return Preconditions.checkNotNullFromProvides(TicketsHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
