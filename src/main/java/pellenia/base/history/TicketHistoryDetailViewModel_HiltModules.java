/*
 * Registers TicketHistoryDetailViewModel for Hilt view model lookup. BindsModule puts it into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to a
 * set of strings.
 */
package pellenia.base.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketHistoryDetailViewModel_HiltModules {
  private TicketHistoryDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.history.TicketHistoryDetailViewModel")
    public abstract ViewModel binds(TicketHistoryDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.history.TicketHistoryDetailViewModel";
    }
  }
}
