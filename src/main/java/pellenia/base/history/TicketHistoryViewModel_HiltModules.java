/*
 * Registers TicketHistoryViewModel for Hilt view model lookup. BindsModule maps its fully
 * qualified class name to the view model, and KeyModule adds the same name to a string set, so the
 * two strings line up.
 */
package pellenia.base.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketHistoryViewModel_HiltModules {
  private TicketHistoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.history.TicketHistoryViewModel")
    public abstract ViewModel binds(TicketHistoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.history.TicketHistoryViewModel";
    }
  }
}
