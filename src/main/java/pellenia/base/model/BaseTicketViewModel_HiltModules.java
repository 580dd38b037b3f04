/*
 * Registers BaseTicketViewModel with Hilt under its fully qualified name. KeyModule contributes
 * the name to a set of strings, and BindsModule maps that same string to the view model in a
 * ViewModel map.
 */
package pellenia.base.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseTicketViewModel_HiltModules {
  private BaseTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, or the key set and the map would disagree.
      return "pellenia.base.model.BaseTicketViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.model.BaseTicketViewModel")
    public abstract ViewModel binds(BaseTicketViewModel vm);
  }
}
