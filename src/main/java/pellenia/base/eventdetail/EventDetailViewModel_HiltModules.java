/*
 * Holds two Dagger modules for EventDetailViewModel. KeyModule adds the class name to a set of
 * strings. BindsModule puts the view model into a map of ViewModel keyed by that same string.
 */
package pellenia.base.eventdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventDetailViewModel_HiltModules {
  private EventDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // The same literal is the StringKey on binds below, so the set entry and the map key name
      // the same class.
      return "pellenia.base.eventdetail.EventDetailViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pellenia.base.eventdetail.EventDetailViewModel")
    public abstract ViewModel binds(EventDetailViewModel vm);

    private BindsModule() {
    }
  }
}
