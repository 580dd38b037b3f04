/*
 * Registers LandingViewModel with Hilt's view model lookup. BindsModule puts the model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of keys. The two strings must stay identical for the lookup to match.
 */
package pellenia.base.landing.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LandingViewModel_HiltModules {
  private LandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.landing.model.LandingViewModel")
    public abstract ViewModel binds(LandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.landing.model.LandingViewModel";
    }
  }
}
