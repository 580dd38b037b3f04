/*
 * Serves the key string from ActualityViewModel_HiltModules.KeyModule as a Dagger Factory.
 * create() returns one shared instance, which the nested holder class builds on first use.
 * provide() fails through Preconditions if the module returns null.
 */
package pellenia.base.landing.actuality;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActualityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActualityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
