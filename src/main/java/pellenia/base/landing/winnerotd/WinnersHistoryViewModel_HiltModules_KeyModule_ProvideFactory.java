/*
 * Supplies the key string from WinnersHistoryViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory of String. Both get() and the static provide() route to that module method and reject a
 * null result, and create() hands out one shared instance.
 */
package pellenia.base.landing.winnerotd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WinnersHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
