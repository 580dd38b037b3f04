/*
 * Exposes the view model key string from KeyModule through a single shared factory; create always
 * returns the one instance held in InstanceHolder.
 */
package pellenia.base.client.lostpwd.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get and provide never
    // hand out null.
    return Preconditions.checkNotNullFromProvides(LostPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
