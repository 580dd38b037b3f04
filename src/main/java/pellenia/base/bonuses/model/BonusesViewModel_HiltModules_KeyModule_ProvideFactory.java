/*
 * Exposes the BonusesViewModel key string from KeyModule.provide as a Dagger Factory. create
 * returns a single shared instance, and get delegates to the static provide, which rejects a null
 * result.
 */
package pellenia.base.bonuses.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(BonusesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the shared instance on the first create call, relying on JVM
   * class-initialization.
   */
  private static final class InstanceHolder {
    private static final BonusesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
