/*
 * Registers TicketViewModel with Hilt's view-model lookup. BindsModule places the model into a map
 * of ViewModel bindings keyed by its class-name string. KeyModule adds that same string to a set
 * of keys, and both modules use an identical literal.
 */
package pellenia.base.ticket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class only as a holder for the two nested modules.
   */
  private TicketViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.ticket.TicketViewModel")
    public abstract ViewModel binds(TicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.ticket.TicketViewModel";
    }
  }
}
