/*
 * Registers BonusDetailViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into a map of ViewModel entries keyed by a class-name string. KeyModule adds the identical
 * string to a set of keys, which ties the set entry to the map entry.
 */
package pellenia.base.bonuses.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusDetailViewModel_HiltModules {
  private BonusDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Private, since the module is only ever read for its abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.bonuses.fragments.BonusDetailViewModel")
    public abstract ViewModel binds(BonusDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * Private, because the only member is static and no instance is needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.bonuses.fragments.BonusDetailViewModel";
    }
  }
}
