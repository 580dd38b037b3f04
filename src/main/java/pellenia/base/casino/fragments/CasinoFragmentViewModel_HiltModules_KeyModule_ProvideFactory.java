/*
 * A Dagger factory for the view model key string: get and provide return the value of
 * KeyModule.provide after a non-null check, and create hands out one shared instance.
 */
package pellenia.base.casino.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CasinoFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create call, so the single instance is built lazily
   * and only once, under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
