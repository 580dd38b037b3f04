/*
 * Registers WinnersHistoryViewModel with Hilt's view model lookup. BindsModule maps the model into
 * a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a set
 * of keys. The two strings must stay identical for the model to be found.
 */
package pellenia.base.landing.winnerotd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WinnersHistoryViewModel_HiltModules {
  private WinnersHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.landing.winnerotd.WinnersHistoryViewModel")
    public abstract ViewModel binds(WinnersHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.landing.winnerotd.WinnersHistoryViewModel";
    }
  }
}
