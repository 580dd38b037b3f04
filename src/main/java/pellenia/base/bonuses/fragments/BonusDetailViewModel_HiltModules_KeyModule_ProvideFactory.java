/*
 * Exposes KeyModule's key string as a Dagger Factory. One shared instance is created lazily
 * through the holder class, the first time create is called. Before returning, provide passes the
 * string through a non-null check, so a null from KeyModule fails there.
 */
package pellenia.base.bonuses.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BonusDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on first access, so this single instance is built lazily and
     * once.
     */
    private static final BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
