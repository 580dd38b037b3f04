/*
 * Registers LostPasswordViewModel under its fully qualified class name in two ways: KeyModule adds
 * the name to a string set, and BindsModule maps that same name to the view model typed as
 * ViewModel. Both use the identical string, so the set entry and the map key match.
 */
package pellenia.base.client.lostpwd.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LostPasswordViewModel_HiltModules {
  private LostPasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel")
    public abstract ViewModel binds(LostPasswordViewModel vm);
  }
}
