/*
 * Exposes the OfferSettingsViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide and checking the result for null.
 */
package pellenia.base.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazily built INSTANCE is shared by every create() call, since the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
