/*
 * Supplies the view model key string from `KeyModule` as a Dagger factory. `create` returns one
 * shared stateless instance, and `provide` delegates to the module while rejecting a null result.
 */
package pellenia.base.casino;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CasinoHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until `create` first touches it.
   */
  private static final class InstanceHolder {
    private static final CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
