/*
 * Hands out the VtiViewModel key string through one shared factory instance, created lazily by the
 * holder class on the first create(). provide() rejects a null key through
 * checkNotNullFromProvides.
 */
package pellenia.base.virtualgames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VtiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VtiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VtiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VtiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VtiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
