/*
 * Registers OfferViewModel with Hilt's view model lookup. BindsModule adds it to a map keyed by
 * its fully qualified class name, and KeyModule adds the same name to a set. Both strings must
 * stay identical.
 */
package pellenia.base.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferViewModel_HiltModules {
  private OfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.offer.OfferViewModel")
    public abstract ViewModel binds(OfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.offer.OfferViewModel";
    }
  }
}
