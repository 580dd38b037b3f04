/*
 * Registers CasinoFragmentViewModel with Dagger under its fully qualified class name. KeyModule
 * adds that name to a set of strings, and BindsModule maps the same name to the view model typed
 * as ViewModel.
 */
package pellenia.base.casino.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CasinoFragmentViewModel_HiltModules {
  private CasinoFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.casino.fragments.CasinoFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.casino.fragments.CasinoFragmentViewModel")
    public abstract ViewModel binds(CasinoFragmentViewModel vm);
  }
}
