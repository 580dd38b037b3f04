/*
 * Dagger modules that register BuyBackDialogViewModel under its fully qualified class name, used
 * as a string key.
 */
package pellenia.base.history.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyBackDialogViewModel_HiltModules {
  private BuyBackDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the ViewModel to a map keyed by this string, so it can be looked up by class name.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.history.fragments.BuyBackDialogViewModel")
    public abstract ViewModel binds(BuyBackDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same string to a set of keys. It must stay identical to the map key above, or the
     * two registrations would not match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.history.fragments.BuyBackDialogViewModel";
    }
  }
}
