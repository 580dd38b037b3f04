/*
 * Registers CasinoResponsibleGamingViewModel with Dagger under Hilt's view model qualifier: the
 * instance goes into a map keyed by its fully qualified class name and the name itself into a
 * qualified key set.
 */
package pellenia.base.responsiblegaming.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CasinoResponsibleGamingViewModel_HiltModules {
  private CasinoResponsibleGamingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * HiltViewModelMap places this entry in the qualified map that Hilt's view model lookup reads,
     * separate from any plain Map of ViewModel; the key must match KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CasinoResponsibleGamingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel";
    }
  }
}
