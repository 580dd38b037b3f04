package pellenia.base.ticket.stored.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers StoredTicketsViewModel with Hilt. The map key and the KeyModule string are both the full class name and
 * must stay identical if the class moves.
 */
public final class StoredTicketsViewModel_HiltModules {
  private StoredTicketsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel")
    public abstract ViewModel binds(StoredTicketsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel";
    }
  }
}
