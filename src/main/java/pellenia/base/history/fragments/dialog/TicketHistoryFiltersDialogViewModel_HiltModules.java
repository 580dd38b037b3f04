/*
 * Registers TicketHistoryFiltersDialogViewModel with Hilt's view model machinery. BindsModule puts
 * the view model into a map of ViewModel keyed by its class-name string, and KeyModule adds that
 * same string to a set of keys.
 */
package pellenia.base.history.fragments.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketHistoryFiltersDialogViewModel_HiltModules {
  private TicketHistoryFiltersDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide, or the two registrations no
     * longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel")
    public abstract ViewModel binds(TicketHistoryFiltersDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class-name key to a string set, one entry per registered view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel";
    }
  }
}
