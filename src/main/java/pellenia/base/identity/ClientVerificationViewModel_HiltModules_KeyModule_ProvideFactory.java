/*
 * Supplies the view model's class-name key from KeyModule as a Dagger factory with one shared
 * instance.
 */
package pellenia.base.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the single instance is created lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ClientVerificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
