/*
 * Registers RegistrationViewModel with the ViewModel lookup. BindsModule puts the ViewModel into a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a set of keys.
 * Both string literals must stay identical, and must change with any rename, or the lookup will
 * not find the binding.
 */
package pellenia.base.registration.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.registration.model.RegistrationViewModel")
    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.registration.model.RegistrationViewModel";
    }
  }
}
