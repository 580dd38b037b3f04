/*
 * Exposes the ClientPersonalInformationViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and rejects a null result.
 */
package pellenia.base.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientPersonalInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless INSTANCE is created on first use of create() and reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
