/*
 * Serves the WinnerOfTheDayViewModel key string as a Dagger factory by delegating to
 * KeyModule.provide. It throws if that method returns null. One shared instance is created lazily
 * through the holder class when create is first called.
 */
package pellenia.base.landing.winnerotd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WinnerOfTheDayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
