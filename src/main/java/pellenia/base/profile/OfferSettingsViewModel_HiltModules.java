/*
 * Registers OfferSettingsViewModel with Hilt's view-model lookup. BindsModule adds it to a
 * String-keyed ViewModel map, and KeyModule adds the matching key to a set of strings.
 */
package pellenia.base.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferSettingsViewModel_HiltModules {
  private OfferSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string must match exactly for the binding to be found.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.profile.OfferSettingsViewModel")
    public abstract ViewModel binds(OfferSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.profile.OfferSettingsViewModel";
    }
  }
}
