/*
 * Registers `CasinoHistoryViewModel` with Dagger multibindings under its fully qualified class
 * name. One module binds it into a map of view models, and the other adds the same name to a set
 * of keys. Both strings must stay identical for the two entries to match.
 */
package pellenia.base.casino;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CasinoHistoryViewModel_HiltModules {
  private CasinoHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.casino.CasinoHistoryViewModel")
    public abstract ViewModel binds(CasinoHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.casino.CasinoHistoryViewModel";
    }
  }
}
