/*
 * Registers MainActivityViewModel with Hilt under its fully qualified name. KeyModule adds that
 * name to a multibound string set, and BindsModule maps the same string to the view model in a
 * ViewModel map.
 */
package pellenia.base.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, or the key set and the map would not
      // line up.
      return "pellenia.base.model.MainActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.model.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }
}
