/*
 * Registers ActivateBonusViewModel with Hilt's ViewModel lookup under its fully qualified class
 * name. BindsModule puts the instance into a ViewModel map keyed by that string, and KeyModule
 * adds the same string to a set of keys. The two strings must match for lookup to reach the
 * binding.
 */
package pellenia.base.bonuses.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivateBonusViewModel_HiltModules {
  /**
   * Not instantiable; it only groups the two nested modules.
   */
  private ActivateBonusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.bonuses.model.ActivateBonusViewModel")
    public abstract ViewModel binds(ActivateBonusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds above, or the key set and the map would disagree.
      return "pellenia.base.bonuses.model.ActivateBonusViewModel";
    }
  }
}
