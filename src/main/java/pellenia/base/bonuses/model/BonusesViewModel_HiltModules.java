/*
 * Registers BonusesViewModel with Hilt's ViewModel lookup. BindsModule adds the instance to a
 * ViewModel map under the class's fully qualified name, and KeyModule adds that same name to a key
 * set. The two must stay identical for lookup to resolve.
 */
package pellenia.base.bonuses.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusesViewModel_HiltModules {
  /**
   * Not instantiable; it exists only to hold the two modules.
   */
  private BonusesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.bonuses.model.BonusesViewModel")
    public abstract ViewModel binds(BonusesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds exactly.
      return "pellenia.base.bonuses.model.BonusesViewModel";
    }
  }
}
