/*
 * Registers ResultsViewModel with Dagger as a ViewModel entry in a map keyed by its fully
 * qualified class name, and adds the same name to a set of strings.
 */
package pellenia.base.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResultsViewModel_HiltModules {
  private ResultsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.results.ResultsViewModel")
    public abstract ViewModel binds(ResultsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.results.ResultsViewModel";
    }
  }
}
