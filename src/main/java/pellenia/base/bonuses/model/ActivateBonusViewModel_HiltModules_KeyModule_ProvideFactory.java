/*
 * Supplies the ActivateBonusViewModel key string from KeyModule.provide as a Dagger Factory.
 * create hands out one shared, stateless instance, and both get and the static provide route
 * through KeyModule with a not-null check.
 */
package pellenia.base.bonuses.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(ActivateBonusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first touches it, so the JVM's
   * class-initialization rules give a lazy, one-time construction.
   */
  private static final class InstanceHolder {
    private static final ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
