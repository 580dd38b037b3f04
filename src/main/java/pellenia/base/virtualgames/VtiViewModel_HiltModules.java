/*
 * Registers VtiViewModel under its fully qualified class name: BindsModule adds the instance to a
 * ViewModel map under that key, and KeyModule adds the same string to a key set. The two strings
 * must stay identical for a lookup by key to succeed.
 */
package pellenia.base.virtualgames;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VtiViewModel_HiltModules {
  private VtiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.virtualgames.VtiViewModel")
    public abstract ViewModel binds(VtiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "pellenia.base.virtualgames.VtiViewModel";
    }
  }
}
