/*
 * Registers ActualityViewModel through two Dagger modules. BindsModule puts the instance into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same string to a
 * set of keys. The two strings must stay identical, so that the map entry and the set entry name
 * the same view model.
 */
package pellenia.base.landing.actuality;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActualityViewModel_HiltModules {
  private ActualityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.landing.actuality.ActualityViewModel")
    public abstract ViewModel binds(ActualityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.landing.actuality.ActualityViewModel";
    }
  }
}
