/*
 * Registers VirtualGamesListViewModel under its fully qualified class name. BindsModule puts the
 * instance into a ViewModel map keyed by that string, and KeyModule adds the same string to a set
 * of keys. Both strings must stay identical for a lookup by key to find the binding.
 */
package pellenia.base.virtualgames;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VirtualGamesListViewModel_HiltModules {
  private VirtualGamesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.virtualgames.VirtualGamesListViewModel")
    public abstract ViewModel binds(VirtualGamesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "pellenia.base.virtualgames.VirtualGamesListViewModel";
    }
  }
}
